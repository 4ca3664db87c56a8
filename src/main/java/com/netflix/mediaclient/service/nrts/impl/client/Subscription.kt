package com.netflix.mediaclient.service.nrts.impl.client

import com.netflix.mediaclient.service.nrts.model.SubscriptionTopic

/**
 * Represents a subscription entry in the [SubscriptionRegistry].
 */
data class Subscription(val topic: SubscriptionTopic, var subscriptionId: String? = null, var updatedAt: Long? = null)
