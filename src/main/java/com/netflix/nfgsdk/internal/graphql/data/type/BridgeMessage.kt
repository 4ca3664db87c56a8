/*
 * Keeps one GraphQL object type descriptor, created from its name without interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class BridgeMessage {
    companion object {
        val graphqlType: ObjectType = ObjectType.Builder("NGPSignupOrderConfirmMode").build()
    }
}
