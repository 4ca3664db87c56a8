package com.netflix.mediaclient.service.nrts.impl.event

import kotlinx.serialization.Serializable

// Raw response item for topics
@Serializable
data class Topic(
    val success: Boolean,
    val subscriptionId: String? = null
)
