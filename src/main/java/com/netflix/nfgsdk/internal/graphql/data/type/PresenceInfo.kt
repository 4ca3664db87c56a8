package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.n_2

class PresenceInfo {
    companion object {
        val type: n_2 = n_2.a_2("ProfileIcon").b(listOf(Navigate.type)).a()

        /**
         * Only the argument name "size" is given here; nothing else is set.
         */
        val sizeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("size").build()
    }
}
