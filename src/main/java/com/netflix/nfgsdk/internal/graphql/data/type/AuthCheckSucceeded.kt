/*
 * Exposes a single GraphQL object type descriptor built from its name without interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AuthCheckSucceeded {
    companion object {
        val graphqlType: ObjectType = ObjectType.Builder("NGPPlayer_ProfileIconUnavailableError").build()
    }
}
