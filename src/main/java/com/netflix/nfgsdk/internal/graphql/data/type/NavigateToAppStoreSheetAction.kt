/*
 * Builds the app-store sheet action object type, declaring the interface given by
 * AppStateType.fieldSelection as its only supertype.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NavigateToAppStoreSheetAction {
    companion object {
        val objectType: ObjectType = ObjectType.Builder("PinotNavigateToAppStoreSheetAction")
            .interfaces(listOf(AppStateType.fieldSelection)).build()
    }
}
