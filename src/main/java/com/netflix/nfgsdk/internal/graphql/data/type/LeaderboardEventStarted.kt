/*
 * Holds an argument descriptor and an object type descriptor; neither one refers to the other
 * here.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class LeaderboardEventStarted {

    companion object {

        /**
         * Carries only the argument name; the builder sets no default value.
         */
        val argumentDefinition = CompiledArgumentDefinition.Builder("input")
            .build()

        /**
         * Declares a single interface, read from Navigate's companion.
         */
        val compiledField = ObjectType.Builder(
            "NGPPlayer",
        )
        .interfaces(
            listOf(
                Navigate.type
            )
        )
        .build()
    }
}
