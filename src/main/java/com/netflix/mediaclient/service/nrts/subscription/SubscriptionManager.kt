/*
 * Keeps one shared event stream per topic, keyed by the topic's hash code, and passes transport
 * events into it. subscribe builds a buffered flow plus a watcher job that tells the handler to
 * subscribe or unsubscribe as collectors come and go. The handler reports back through the
 * callback overrides, and each report is re-emitted from a coroutine in scope. A Closed event is
 * delivered first, and then its subscription is removed. subscribe and unsubscribe are
 * synchronized on the manager.
 */
package com.netflix.mediaclient.service.nrts.subscription

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.nrts.model.ServiceState
import com.netflix.mediaclient.service.nrts.model.SubscriptionStatus
import com.netflix.mediaclient.service.nrts.model.Topic
import com.netflix.mediaclient.service.nrts.model.TopicEvent
import com.netflix.mediaclient.service.nrts.subscription.handler.DefaultTopicHandler
import com.netflix.mediaclient.service.nrts.subscription.handler.TopicHandler
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class SubscriptionManager(
    source: TopicTransport,
    private val settings: SubscriptionSettings,
    private val scope: CoroutineScope
) : SubscriptionCallback {

    private companion object : LogTag("nf_nrts_SubscriptionManager")

    /**
     * This manager is passed as the callback, so handler results come back through onEvent,
     * onSubscriptionResult and onStateChanged.
     */
    private val topicHandler: TopicHandler = DefaultTopicHandler(source, settings, this)
    /**
     * Keyed by topic.hashCode(), so two topics with equal hash codes share one entry.
     */
    private val subscriptions: ConcurrentHashMap<Int, Subscription> = ConcurrentHashMap()
    /**
     * It has no buffer: emit drops the value when nothing collects, and otherwise suspends until
     * every collector has taken it.
     */
    private val subscribeSink = MutableSharedFlow<SubscriptionStatus>()
    @JvmField
    val subscribeEvents: SharedFlow<SubscriptionStatus> = subscribeSink

    private val unsubscribeSink = MutableSharedFlow<ServiceState>()
    @JvmField
    val unsubscribeEvents: SharedFlow<ServiceState> = unsubscribeSink

    @Synchronized
    fun removeMatching(topicName: String) {
        // unsubscribe removes entries during this loop; ConcurrentHashMap iteration tolerates
        // that.
        subscriptions.values.forEach {
            if (it.topic.name == topicName) {
                unsubscribe(it.topic)
            }
        }
    }

    @Synchronized
    fun subscribe(topic: Topic): Flow<TopicEvent> {
        // An existing entry is reused, so every caller shares one flow and one watcher job.
        val metrics = subscriptions[topic.hashCode()]
        if (metrics != null) {
            Log.d(logTag, "subscribe: subscription exist topic: $topic, just return shared flow")
            return metrics.events.asSharedFlow()
        }
        // With one extra slot and DROP_OLDEST, emit never suspends, and a slow collector can miss
        // older events.
        val sink = MutableSharedFlow<TopicEvent>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
        // Follows whether the flow has collectors: ignores the idle start, then reacts to every change.
        val job = sink.subscriptionCount
            .map { it > 0 }
            .dropWhile { !it }
            .distinctUntilChanged()
            .onEach { subscribed ->
                if (!subscribed && topicHandler.isConnected()) {
                    topicHandler.unsubscribe(topic)
                } else if (subscribed) {
                    topicHandler.subscribe(topic)
                }
            }
            .launchIn(scope)
        val subscription = Subscription(topic, sink, job)
        subscriptions.put(topic.hashCode(), subscription)
        return subscription.events.asSharedFlow()
    }

    @Synchronized
    private fun unsubscribe(topic: Topic) {
        // Cancelling the job stops the watcher, so later collector changes no longer reach the
        // handler; handler.unsubscribe runs even when no entry existed.
        val metrics = subscriptions.remove(topic.hashCode())
        metrics?.job?.cancel()
        topicHandler.unsubscribe(topic)
    }

    fun clear() = topicHandler.clear()

    override fun onEvent(event: TopicEvent) {
        val statusToNotify = subscriptions[event.topic.hashCode()]
        if (statusToNotify != null) {
            scope.launch {
                statusToNotify.events.emit(event)
                // Removal comes after emit, so collectors still receive the Closed event.
                if (event is TopicEvent.Closed) {
                    unsubscribe(event.topic)
                }
            }
        } else {
            Log.w(logTag, "Did not find subscription for event received for topic ${event.topic}")
        }
    }

    override fun onSubscriptionResult(topic: Topic, subscribe: Boolean) {
        scope.launch {
            val event = when (subscribe) {
                true -> SubscriptionStatus.Subscribed(topic.name)
                // No failure reason is passed in, so the reason is always "unknown".
                false -> SubscriptionStatus.Failed(topic.name, "unknown")
            }
            subscribeSink.emit(event)
        }
    }

    override fun onStateChanged(enabled: Boolean) {
        scope.launch {
            val event = if (enabled) {
                ServiceState.Enabled()
            } else {
                ServiceState.Disabled()
            }
            // Enabled and disabled state changes are published on unsubscribeEvents.
            unsubscribeSink.emit(event)
        }
    }
}
