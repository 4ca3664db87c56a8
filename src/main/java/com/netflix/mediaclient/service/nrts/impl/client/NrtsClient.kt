/*
 * Keeps a websocket session to NRTS and manages topic subscriptions through a
 * SubscriptionRegistry, which holds the topics and builds the subscribe payload. The payload is
 * sent at start when the socket is already ready, and again on each onOpen. A connected flag is
 * changed only by onOpen and onClose, and each change is passed on to the StateListener.
 * Subscription updates are stored in the registry, and each matching entry's value is pushed to
 * the listener. handleMessage runs the handler that the MessageRouter returns for a message type.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogEntry
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.websocket.Connection
import com.netflix.mediaclient.service.websocket.ConnectionListener
import com.netflix.mediaclient.service.nrts.impl.NetworkStatus
import com.netflix.mediaclient.service.nrts.impl.StateListener
import com.netflix.mediaclient.service.nrts.impl.WebSocketClient
import com.netflix.mediaclient.service.nrts.impl.handlers.MessageHandlers
import com.netflix.mediaclient.service.nrts.impl.messaging.MessageRouter
import com.netflix.mediaclient.service.nrts.impl.messaging.SubscriptionUpdate
import com.netflix.mediaclient.service.nrts.model.ServerMessage
import com.netflix.mediaclient.service.nrts.model.SubscriptionTopic

/**
 * NRTS client: subscribes to topics over the websocket and routes incoming messages.
 */
class NrtsClient(private val webSocket: WebSocketClient, private val networkStatus: NetworkStatus, private val stateListener: StateListener) : MessageListener, ConnectionListener, SubscriptionManager {
    /**
     * Starts false and stays false until the first onOpen, so isConnected reports false while
     * connect is still in progress.
     */
    private var connected = false
    /**
     * Both callbacks end in webSocket.send, so the registry can send without holding the socket.
     */
    private val registry = SubscriptionRegistry(::sendSubscriptionRequest, ::sendMessage)
    private val router = MessageRouter(this, MessageHandlers)

    override fun start() {
        Log.debug(logTag, "start: NRTS ")
        webSocket.connect(this)
        // If the socket is not ready yet, subscribing waits for onOpen.
        if (webSocket.isReady()) {
            Log.debug(logTag, "start: websocket is ready, subscribe to get devices")
            subscribeToTopics()
        }
    }

    /**
     * Readiness comes from networkStatus and is independent of the connected flag.
     */
    override fun isReady() = networkStatus.isReady()

    override fun onClose() {
        connected = false
        val message = "onClose:: ${connected}"
        Log.debug(logTag, message ?: "null")
        stateListener.setConnected(connected)
    }

    override fun isConnected(): Boolean {
        return connected
    }

    override fun addTopic(topic: SubscriptionTopic) {
        registry.addTopic(topic)
    }

    override fun getSubscription(name: String): Subscription? {
        return registry.findSubscription(name)
    }

    override fun removeTopic(topic: SubscriptionTopic) {
        registry.removeTopic(topic)
    }

    fun sendMessage(message: String): Boolean {
        return webSocket.send(message)
    }

    private fun sendSubscriptionRequest(request: String): Boolean {
        return webSocket.send(request)
    }

    private fun subscribeToTopics() {
        val payload = registry.subscriptionPayload()
        val message = "subscribeToTopics: ${payload}"
        Log.debug(logTag, message ?: "null")
        // A null payload sends nothing, and the send result is ignored.
        payload?.let { webSocket.send(it) }
    }

    override fun onSubscriptionUpdate(update: SubscriptionUpdate) {
        registry.setSubscriptionDetails(update.name, update.entries)
        for (entry in update.entries) {
            // Entries with a null name, or with no subscription registered under that name, are
            // skipped.
            entry.name?.let { key -> registry.findSubscription(key)?.let { sub -> stateListener.setValue(sub.topic, entry.value) } }
        }
    }

    override fun onMessages(messages: List<ServerMessage>) {
        for (message in messages) {
            stateListener.onMessage(message)
        }
    }

    /**
     * Returns true whenever a handler exists, even if it throws, and returns false only when no
     * handler matches the type.
     */
    override fun handleMessage(type: String): Boolean {
        val handler = router.getHandler(type)
        if (handler != null) {
            try {
                handler.execute()
            } catch (t: Throwable) {
                val entry = LogEntry()
                entry.setMessage("Failed to execute ${handler.name}")
                entry.setThrowable(t)
                // Falls back to this class's tag when the entry supplies none.
                val tag = entry.getTag() ?: logTag
                if (entry.getThrowable() != null) {
                    Log.error(tag, requireNotNull(entry.getThrowable()), entry.getMessage())
                } else if (entry.getMessage() != null) {
                    Log.errorMessage(tag, requireNotNull(entry.getMessage()))
                }
            }
        } else {
            val message = " Not handling: ${type}"
            Log.debug(logTag, message ?: "null")
            return false
        }
        return true
    }

    override fun onOpen(info: Connection.Opened) {
        Log.debug(logTag, "onOpen:: ${info}" ?: "null")
        connected = true
        stateListener.setConnected(connected)
        // Subscribing on every open means each new connection gets the registry's current topics.
        subscribeToTopics()
    }

    private companion object : LogTag("nf_nrts_client")
}
