/*
 * Holds an interface type descriptor built with only its schema name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class LocationCompanion {

    companion object {

        val fieldSelection = InterfaceType.Builder(
            "PinotPageTrackingInfo",
        )
        .build()
    }
}
