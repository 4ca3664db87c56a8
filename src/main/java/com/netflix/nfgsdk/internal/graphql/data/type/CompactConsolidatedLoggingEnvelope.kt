/*
 * Describes the GraphQL object type NGPFriendship_InvitationNotFoundError, built with no
 * interfaces or other settings.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CompactConsolidatedLoggingEnvelope {
    companion object CompositeMetrics {
        @get:JvmName("set")
        val type: ObjectType = ObjectType.Builder("NGPFriendship_InvitationNotFoundError").build()
    }
}
