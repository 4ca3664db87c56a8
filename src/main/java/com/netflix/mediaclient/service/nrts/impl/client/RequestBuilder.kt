/*
 * Turns subscriptions into a serializable Request whose Payload holds one TopicEntry per
 * subscription. Each entry carries the topic name, the topic's payload converted to a JSON element
 * and the subscription's timestamp. It also computes how many response items can be paired with
 * subscriptions.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.nrts.impl.JSONPayload
import com.netflix.mediaclient.service.nrts.impl.StringPayload
import com.netflix.mediaclient.service.nrts.impl.event.Topic
import com.netflix.mediaclient.service.nrts.impl.util.UnsupportedValueReporter
import kotlin.math.min
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONObject

object RequestBuilder : LogTag("nf_nrts_client") {

    // Only string, boolean and number values are kept; other values are reported and skipped.
    private fun JSONObject.toJsonElement(): JsonElement =
        JsonObject(
            keys().asSequence().mapNotNull { key ->
                when (val value = get(key)) {
                    is String -> JsonPrimitive(value)
                    is Boolean -> JsonPrimitive(value)
                    is Number -> JsonPrimitive(value)
                    else -> {
                        // Nested objects, arrays and JSONObject.NULL land here, so their keys are
                        // missing from the output.
                        UnsupportedValueReporter.report(key, value)
                        null
                    }
                }?.let { key to it }
            }.toMap()
        )

    /**
     * Both branches give the smaller size. For example, 3 topics and 2 subscriptions give 2.
     */
    @JvmStatic
    fun matchCount(topics: List<Topic>, subscriptions: List<Subscription>) =
        if (topics.size == subscriptions.size) topics.size else min(topics.size, subscriptions.size)

    private fun List<Subscription>.toTopicEntries() =
        map {
            // Any other payload type throws IllegalArgumentException, which fails the whole
            // request build.
            TopicEntry(
                it.topic.name,
                when (val payload = it.topic.payload) {
                    is JSONPayload -> payload.data.toJsonElement()
                    is StringPayload -> JsonPrimitive(payload.data)
                    else -> throw IllegalArgumentException("Not supported implementation ${payload.javaClass.name}")
                },
                it.timestamp
            )
        }

    fun buildRequest(operationId: String, subscriptions: List<Subscription>): Request =
        Request(Payload(operationId, subscriptions.toTopicEntries()))
}
