/*
 * Holds an object type descriptor that implements three interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardOptionCompanion {

    companion object {

        /**
         * Its interface list matches LeaderboardOption and LeaderboardService, and only its schema
         * name sets it apart.
         */
        val compiledField = ObjectType.Builder(
            "PinotStandardDestinationEntityTreatment",
        )
            .interfaces(
                listOf(
                    CloudSaveRequestStatus.CompositeMetrics.type,
                    GamePlayerList.diff.metric,
                    SharingApi.diff.diff
                )
            )
            .build()
    }
}
