/*
 * Holds an object type descriptor whose three interfaces are the same ones used by
 * LeaderboardOption and LeaderboardOptionCompanion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardService {

    companion object {

        val compiledField = ObjectType.Builder(
            "PinotBoxshotDestinationEntityTreatment",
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
