/*
 * Holds a decoded subscription response; no field has a default, so every field must appear in the
 * JSON or decoding fails.
 */
package com.netflix.mediaclient.service.nrts.impl.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.netflix.mediaclient.service.nrts.impl.event.SubscribeResponseData")
data class SubscribeResponseData(
    var category: String,
    var type: String,
    val operationId: String,
    val topics: List<SubscribedTopic>
)
