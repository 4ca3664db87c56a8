package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class NGPFriendship_InvitedPlayerBlockedError {
    companion object {
        /**
         * Built from its name alone; unlike its siblings, no b call adds related types.
         */
        val type: n_2 =
            n_2
                .a_2("NGPFriendship_InvitedPlayerBlockedError")
                .a()
    }
}
