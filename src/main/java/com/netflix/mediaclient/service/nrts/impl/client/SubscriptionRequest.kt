package com.netflix.mediaclient.service.nrts.impl.client

import kotlinx.serialization.Serializable

/**
 * Describes payload shape for subscription message being sent to NRTS
 */
@Serializable
data class SubscriptionRequest(var payload: Payload, var category: String = "nrts", var type: String = "subscribe")
