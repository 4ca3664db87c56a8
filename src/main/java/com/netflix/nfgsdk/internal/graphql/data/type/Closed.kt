/*
 * Describes the GraphQL object type NGPFriendship_SentInvitation, declared as implementing the
 * NGPSocial_Node interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Closed {
    companion object set {
        @get:JvmName("set")
        val type: ObjectType = ObjectType.Builder("NGPFriendship_SentInvitation")
            .interfaces(listOf(NGPSocial_Node.type))
            .build()
    }
}
