/*
 * Declares the NGPFriendship_InvitedPlayerBlockedError GraphQL object type descriptor, whose
 * builder is given no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_InvitedPlayerBlockedError {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("NGPFriendship_InvitedPlayerBlockedError")
                .build()
    }
}
