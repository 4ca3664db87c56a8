/*
 * Holds an object type descriptor that implements three interfaces taken from other companions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardOption {

    companion object {

        /**
         * LeaderboardOptionCompanion and LeaderboardService declare this same interface list, so a
         * change here may need matching there.
         */
        val compiledField = ObjectType.Builder(
            "PinotStandardEducationEntityTreatment",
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
