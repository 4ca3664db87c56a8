package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class SocialNotificationSelected {
    companion object {
        /**
         * The name string is kept exactly as written and does not match the class name.
         */
        private val selfPlayerBlockError: n_2 = n_2
            .a_2("NGPPlayerPrivacy_SelfPlayerBlockError")
            .a()

        /**
         * Always returns the same instance.
         */
        val type: n_2
            get() = selfPlayerBlockError
    }
}
