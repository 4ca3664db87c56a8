/*
 * Declares the GraphQL object type with this name and the two interface types it implements.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_ReceivedInvitation
{
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPFriendship_ReceivedInvitation")
            .interfaces(listOf(NGPSocial_Node.type, Log.fieldSelection))
            .build();
    }
}
