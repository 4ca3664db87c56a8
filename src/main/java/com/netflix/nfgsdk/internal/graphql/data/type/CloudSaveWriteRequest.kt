/*
 * Describes the GraphQL union NGPPlayer_ProfileIconOutcome, whose two member types come from
 * AchievementSelected.profileIcon() and AuthCheckSucceeded.graphqlType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class CloudSaveWriteRequest {
    companion object putMetric {
        @get:JvmName("CompositeMetrics")
        val type: UnionType = UnionType(
            "NGPPlayer_ProfileIconOutcome",
            AchievementSelected.profileIcon(),
            AuthCheckSucceeded.graphqlType,
        )
    }
}
