/*
 * Declares the GraphQL object type NGPCreateGamingWebSocketAccessTokenSuccess, built from its name
 * alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class DeviceLocale {
    companion object {
        val definition: ObjectType = ObjectType.Builder("NGPCreateGamingWebSocketAccessTokenSuccess").build()
    }
}
