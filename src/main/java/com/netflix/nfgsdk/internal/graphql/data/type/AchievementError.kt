package com.netflix.nfgsdk.internal.graphql.data.type

import compiled.UnionType

object AchievementError {
    /**
     * Union of exactly two types. A result of any other type is not covered by this union.
     */
    private val fragment = UnionType(
        "NGPPlayer_AcknowledgeEnforcementOutcome",
        SummarizeCloudSaveDB.putMetric.diff(),
        AchievementDelayedDelivery.CompositeMetrics.diff(),
    )

    fun putMetric(): UnionType = fragment

    object CompositeMetrics {
        fun putMetric(): UnionType = AchievementError.putMetric()
    }
}
