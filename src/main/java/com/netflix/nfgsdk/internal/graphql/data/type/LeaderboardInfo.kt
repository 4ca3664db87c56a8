/*
 * Holds an object type descriptor that implements two interfaces, both also declared by
 * LeaderboardEntry, LeaderboardOption and LeaderboardsApi.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardInfo {

    companion object {

        val compiledField = ObjectType.Builder(
            "PinotStandardChannelEntityTreatment",
        )
            .interfaces(
                listOf(
                    CloudSaveRequestStatus.CompositeMetrics.type,
                    SharingApi.diff.diff
                )
            )
            .build()
    }
}
