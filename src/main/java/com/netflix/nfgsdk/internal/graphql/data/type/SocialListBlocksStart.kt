package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class SocialListBlocksStart {
    companion object {
        /**
         * Built once from this name string plus BlockInterface.type, unlike its sibling types.
         */
        private val playerBlock: n_2 = n_2
            .a_2("NGPPlayerPrivacy_PlayerBlock")
            .b(listOf(BlockInterface.type))
            .a()

        /**
         * Always returns that same companion instance.
         */
        val type: n_2
            get() = playerBlock
    }
}
