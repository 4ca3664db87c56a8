/*
 * Provides one shared GraphQL object type descriptor, built by name with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class BridgeMessageSent {
    companion object {
        val graphqlType: ObjectType = ObjectType.Builder("NGPSocial_AcknowledgeNotificationSuccess").build()
    }
}
