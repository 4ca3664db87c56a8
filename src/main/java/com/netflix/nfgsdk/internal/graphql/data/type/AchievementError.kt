/*
 * Builds the union NGPPlayer_AcknowledgeEnforcementOutcome with two members:
 * SummarizeCloudSaveDB.type and the error type from AchievementDelayedDelivery. putMetric and
 * CompositeMetrics.putMetric return the same union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

object AchievementError {
    private val fragment = UnionType(
        "NGPPlayer_AcknowledgeEnforcementOutcome",
        SummarizeCloudSaveDB.type,
        AchievementDelayedDelivery.getMetric(),
    )

    fun putMetric(): UnionType = fragment

    object CompositeMetrics {
        fun putMetric(): UnionType = AchievementError.putMetric()
    }
}
