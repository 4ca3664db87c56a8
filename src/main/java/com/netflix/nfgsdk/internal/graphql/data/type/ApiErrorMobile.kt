/*
 * Exposes a single GraphQL object type descriptor, created once by name without interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ApiErrorMobile {
    companion object {
        val graphqlType: ObjectType = ObjectType.Builder("NGPPlayer_GuestPlayerNotFound").build()
    }
}
