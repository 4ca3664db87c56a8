/*
 * Holds an object type descriptor that implements one interface, read from ScreenResolution's
 * companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class LegacyNetflixAccessTokenGetEnd {

    companion object {

        val compiledField = ObjectType.Builder(
            "NGPProgress_SlotLimitExceededError",
        )
        .interfaces(
            listOf(
                ScreenResolution.type
            )
        )
        .build()
    }
}
