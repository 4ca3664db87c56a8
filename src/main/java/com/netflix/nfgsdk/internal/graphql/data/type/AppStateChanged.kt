/*
 * Keeps a single GraphQL object type descriptor, built from its name without any interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AppStateChanged {
    companion object {
        val graphqlType: ObjectType = ObjectType.Builder("NGPPlayer_ResetPreferredLanguageSuccess").build()
    }
}
