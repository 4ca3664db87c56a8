/*
 * Holds an object type descriptor that implements one interface, read from AppStateType's
 * fieldSelection.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Location {

    companion object {

        val compiledField = ObjectType.Builder(
            "PinotNavigateToNetflixAppAction",
        )
        .interfaces(
            listOf(
                AppStateType.fieldSelection
            )
        )
        .build()
    }
}
