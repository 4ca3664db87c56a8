/*
 * Builds, when the companion initializes, an Apollo ObjectType named PinotNavigateToAppStoreAction
 * with AppStateType.fieldSelection as its one interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotNavigateToAppStoreAction {
    companion object {
        val definition: ObjectType = ObjectType.Builder("PinotNavigateToAppStoreAction")
            .interfaces(listOf(
                    AppStateType.fieldSelection
                ))
            .build()
    }
}
