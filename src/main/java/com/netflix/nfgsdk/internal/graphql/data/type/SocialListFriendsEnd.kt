package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class SocialListFriendsEnd {
    companion object {
        /**
         * The name string is kept exactly as written and does not match the class name.
         */
        private val block: n_2 = n_2
            .a_2("NGPPlayerPrivacy_Block")
            .a()

        /**
         * Returns the single instance created when the companion loads.
         */
        val type: n_2
            get() = block

    }
}
