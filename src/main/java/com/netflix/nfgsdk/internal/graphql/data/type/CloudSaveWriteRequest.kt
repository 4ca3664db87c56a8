package com.netflix.nfgsdk.internal.graphql.data.type

import schema.UnionType

class CloudSaveWriteRequest {
    /**
     * Union NGPPlayer_ProfileIconOutcome of the AchievementSelected and AuthCheckSucceeded types.
     */
    companion object putMetric {
        @get:JvmName("CompositeMetrics")
        val type: UnionType = UnionType(
            "NGPPlayer_ProfileIconOutcome",
            AchievementSelected.type,
            AuthCheckSucceeded.type,
        )
    }
}
