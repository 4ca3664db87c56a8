/*
 * Holds six argument descriptors and one object type descriptor; each one carries only a name, and
 * none of them refer to the others in this code.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class LocalNotificationScheduled {

    companion object {

        /**
         * Argument descriptors are plain values here, so code that builds field definitions must
         * refer to them by these property names.
         */
        val first = CompiledArgumentDefinition.Builder("first")
            .build()

        val firstAgain = CompiledArgumentDefinition.Builder("first")
            .build()

        val last = CompiledArgumentDefinition.Builder("last")
            .build()

        val before = CompiledArgumentDefinition.Builder("before")
            .build()

        val after = CompiledArgumentDefinition.Builder("after")
            .build()

        val maxEntries = CompiledArgumentDefinition.Builder("maxEntries")
            .build()

        /**
         * Built with no interfaces.
         */
        val leaderboardNode = ObjectType.Builder("NGPLeaderboard")
            .build()
    }
}
