/*
 * Serializable request body pairing an operation id with its topic entries.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import kotlinx.serialization.Serializable

@Serializable
data class Payload(
    @JvmField var operationId: String,
    @JvmField var topics: List<TopicEntry>
)
