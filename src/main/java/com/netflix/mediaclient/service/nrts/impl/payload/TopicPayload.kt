package com.netflix.mediaclient.service.nrts.impl.payload

import kotlinx.serialization.encodeToString

class TopicPayload(
    val topicName: String,
    val parameters: List<MetricWithData>,
) {
    /**
     * Mapped once at construction, so every encode call serializes the same descriptor.
     */
    private val descriptor: TopicPayloadData = TopicPayloadMapper.map(topicName, parameters)

    /**
     * Serializes the payload built from the topic name and its parameters to JSON.
     */
    fun encode(): String {
        val json = NrtsJson.get()
        return json.encodeToString(descriptor)
    }
}
