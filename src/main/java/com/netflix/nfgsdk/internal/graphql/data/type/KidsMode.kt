/*
 * Declares a GraphQL union type descriptor whose member object types are the ones held by
 * DeviceLocale and Device.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class KidsMode {

    companion object {

        val unionType = UnionType(
            "NGPCreateGamingWebSocketAccessTokenOutcome",
            DeviceLocale.definition,
            Device.definition
        )
    }
}
