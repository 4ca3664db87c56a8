/*
 * Holds an object type descriptor that implements a single interface, reached through the nested
 * set member of CloudSaveWriteType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardPage {

    companion object {

        val compiledField = ObjectType.Builder(
            "PinotStandardContinueEngagingSectionTreatment",
        )
            .interfaces(
                listOf(
                    CloudSaveWriteType.set.type
                )
            )
            .build()
    }
}
