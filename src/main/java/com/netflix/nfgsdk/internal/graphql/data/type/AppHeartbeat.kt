/*
 * Exposes a shared GraphQL object type descriptor built by name and declaring no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AppHeartbeat {
    companion object {
        val graphqlType: ObjectType = ObjectType.Builder("NGPFriendship_RejectInvitationSuccess").build()
    }
}
