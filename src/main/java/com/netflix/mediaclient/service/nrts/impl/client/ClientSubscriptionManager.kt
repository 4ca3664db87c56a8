/*
 * Tracks the client's topic subscriptions and the operations awaiting a server answer, keyed by
 * ids such as "O-1" from a shared counter. subscribe adds a subscription, records a one-topic
 * pending request and hands its message to onSubscribe. createSubscriptionRequest builds a single
 * request covering every current subscription. onResponse then consumes the pending entry and
 * copies server ids onto subscriptions by position. All methods except getSubscription lock on the
 * instance.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.nrts.api.TopicName
import com.netflix.mediaclient.service.nrts.impl.event.Topic
import java.util.concurrent.atomic.AtomicInteger

class ClientSubscriptionManager(
    private val onSubscribe: (String) -> Boolean,
    private val onUnsubscribe: (String) -> Boolean
) {
    private val pending = mutableMapOf<String, PendingRequest>()
    private val subscriptions = mutableListOf<Subscription>()
    private val nextId = AtomicInteger(1)

    @Synchronized
    fun onResponse(operationId: String, responses: List<Topic>) {
        // Removing the entry means a repeated or unknown operation id is ignored.
        val request = pending.remove(operationId) ?: return

        if (request.operationId != operationId) {
            return
        }

        // Pairing is by position, and the count comes from the full subscription list. With 3
        // response items and 2 tracked subscriptions, only 2 ids are applied.
        RequestBuilder.matchCount(responses, subscriptions)
            .also {
                for (i in 0 until it) {
                    // The id is stored whether or not success is true, and it may be null.
                    val success = responses[i].success
                    responses[i].subscriptionId.also { id ->
                        Log.d(logTag, "Add subscription, success: $success, id $id, at $i ")
                    }.let { id ->
                        request.subscriptions[i].subscriptionId = id
                    }
                }
            }
    }

    @Synchronized
    fun createSubscriptionRequest(): String? {
        // Clearing first drops older operations, so late responses to them are ignored, even when
        // null is returned.
        pending.clear()
        if (subscriptions.size <= 0) return null
        Log.d(
            "nf_nrts",
            "getSubscriptionRequestForAllSubscribedTopics:${subscriptions.size} , ${subscriptions.toList()
                .joinToString()}"
        )
        // toList passes a snapshot, so later subscribe or unsubscribe calls don't alter this
        // request.
        val request = PendingRequest("O-${nextId.getAndIncrement()}", subscriptions.toList())
        pending[request.operationId] = request

        return request.message
    }

    @Synchronized
    fun subscribe(topic: TopicName) {
        // Duplicates are found by equality here, while unsubscribe matches by identity.
        val subscription = subscriptions.find { it.topic == topic }

        if (subscription != null) {
            Log.e(logTag, "We are already subscribed to topic $topic. This should NOT happen!")
            return
        }

        val newSubscription = Subscription(topic)
        subscriptions.add(newSubscription)

        // The result of onSubscribe is not checked.
        val request = PendingRequest("O-${nextId.getAndIncrement()}", listOf(newSubscription))
        pending[request.operationId] = request

        onSubscribe(request.message)
    }

    @Synchronized
    fun unsubscribe(topic: TopicName) {
        val found = subscriptions.filter { it.topic === topic }.takeIf { it.isNotEmpty() } ?: return

        Log.d(logTag, "unsubscribe:: removing ${found.size} subscriptions of ${topic.name}.")

        subscriptions.removeAll(found)
    }

    /**
     * Returns null until a response has assigned this id.
     */
    fun getSubscription(subscriptionId: String): Subscription? =
        subscriptions.find { it.subscriptionId == subscriptionId }

    private companion object : LogTag("nf_nrts_client_ClientSubscriptionManager")
}
