/*
 * Holds one shared GraphQL object type descriptor, created by name, with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AuthCheckFailed {
    companion object {
        val graphqlType: ObjectType = ObjectType.Builder("NGPPlayer_ResetPreferredLanguageError").build()
    }
}
