/*
 * Exposes the realtime service as an agent by forwarding every NrtsService call to one NrtsClient.
 * That client is built on first use, with a transport that reaches the connection agent through
 * this agent. doInit forces the client into existence, initializes it and only then reports
 * success. Because the client is lazy, calling statusUpdates, events, sendText or subscribe before
 * doInit also builds it, but it has not yet been initialized. The enabled flag is read from the
 * config once, at construction.
 */
package com.netflix.mediaclient.service.nrts.impl

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus as Statuses
import com.netflix.mediaclient.service.BaseAgent
import com.netflix.mediaclient.service.nrts.api.NrtsEvent
import com.netflix.mediaclient.service.nrts.api.NrtsMessage
import com.netflix.mediaclient.service.nrts.api.NrtsService
import com.netflix.mediaclient.service.nrts.api.NrtsStatus
import com.netflix.mediaclient.service.nrts.api.NrtsTopic
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

internal class NrtsAgent(
    api: PlatformClientContext,
    scope: List<String>,
    overallAgent: NrtsAgentConfig,
    logSession: ClLogger,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()
): BaseAgent(api, scope, logSession), NrtsService {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still produce a single
     * client shared by all forwarding methods.
     */
    private val delegate = lazy { createClient(this, overallAgent) }

    @JvmField
    var enabled: Boolean

    override val agentName: String
        get() = "NrtsAgent"
    override fun statusUpdates(): Flow<NrtsStatus> = delegate.value.statusUpdates
    override fun events(): Flow<NrtsEvent> = delegate.value.events
    override fun sendText(text: String) {
        delegate.value.sendText(text)
    }
    override fun subscribe(topic: NrtsTopic): Flow<NrtsMessage> = delegate.value.subscribe(topic)
    /**
     * If initialize throws, initCompleted is never reached and no success status is sent.
     */
    override fun doInit() {
        Log.d("nf_nrts_agent", "doInit ${hashCode()}")
        delegate.value.initialize()
        initCompleted(Statuses.SUCCESS)
    }

    companion object {
        private fun createClient(caller: NrtsAgent, overallAgent: NrtsAgentConfig) = NrtsClient(
            NrtsTransportImpl(caller),
            overallAgent,
            caller
        )
    }

    init {
        // Read once; later config changes are not picked up here.
        enabled = overallAgent.isEnabled()
    }
}
