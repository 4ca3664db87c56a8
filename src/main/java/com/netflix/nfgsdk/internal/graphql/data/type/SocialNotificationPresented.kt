package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class SocialNotificationPresented {
    companion object {
        /**
         * The name string is kept exactly as written and does not match the class name.
         */
        private val playerToBeBlockedNotFoundError: n_2 = n_2
            .a_2("NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError")
            .a()

        /**
         * Always returns the same instance.
         */
        val type: n_2
            get() = playerToBeBlockedNotFoundError
    }
}
