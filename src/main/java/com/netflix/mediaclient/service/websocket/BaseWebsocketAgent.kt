/*
 * Wraps one websocket client behind the WebsocketService interface. createClient builds the client
 * from the platform context, the device ID from the DeviceAuthAgent, the user and MSL agents, the
 * agent config and the shared event dispatcher. Until createClient runs, client is null. In that
 * state connect and sendText return false, state reads CLOSED and onPlatformInitialized does
 * nothing. Listeners go to the dispatcher, which exists from construction, so listeners added
 * before the client is built still reach it.
 */
package com.netflix.mediaclient.service.websocket

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.service.BaseAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.msl.MslAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.CpuMetricsCollector
import com.netflix.nfgsdk.internal.PlatformClientContext

open abstract class BaseWebsocketAgent(
    private val platformContext: PlatformClientContext,
    allNetflixAgents: List<String>,
    logger: ClLogger,
) :
    BaseAgent(platformContext, allNetflixAgents, logger),
    WebsocketService {
    private var client: WebsocketClient? = null
    /**
     * Created with the agent and handed to every client createClient builds, so listeners survive
     * a client being replaced.
     */
    private val collector = WebsocketEventDispatcher()

    fun onPlatformInitialized() {
        client?.let { instance ->
            instance.onPlatformInitialized()
        }
    }

    /**
     * Each agent is looked up by name and cast, so a lookup that yields another type throws here.
     * Calling this again replaces the previous client without touching it.
     */
    fun createClient() {
        val config = this.platformContext.getContext()
        client = WebsocketClientFactory.create(
            config,
            CpuMetricsCollector.handler,
            (getAgentProvider().getAgent("DeviceAuthAgent") as DeviceAuthAgent).getDeviceInfo().getDeviceId(),
            getAgentProvider().getAgent("UserAgent") as UserAgent,
            getAgentProvider().getAgent("MSLAgent") as MslAgent,
            getAgentProvider().getConfig(),
            collector
        )
    }

    override fun connect(websocketUrl: String): Boolean {
        return client?.connect(websocketUrl) ?: false
    }

    override fun getConnectionState(): WebsocketService.ConnectionState {
        return client?.getConnectionState() ?: WebsocketService.ConnectionState.CLOSED
    }

    override fun addEventListener(eventListener: WebsocketEventListener) {
        collector.addListener(eventListener)
    }

    /** The socket as the nrts transport uses it (its connection agent): state, text and messages out. */
    fun currentState(): WebsocketService.ConnectionState = getConnectionState()

    /**
     * Returns the client's send result, or false when no client has been built.
     */
    fun sendText(text: String): Boolean = client?.send(text) ?: false

    /**
     * The send result is discarded, so a failed or client-less send is not reported to the caller.
     */
    fun sendMessage(message: com.netflix.mediaclient.service.connection.ConnectionMessage) {
        sendText(message.text)
    }

}
