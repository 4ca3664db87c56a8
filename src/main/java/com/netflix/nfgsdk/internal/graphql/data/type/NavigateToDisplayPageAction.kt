/*
 * Builds the display-page action object type with two interfaces: AppStateType.fieldSelection,
 * which the app-store sheet action also declares, and Stat.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NavigateToDisplayPageAction {
    companion object {
        val objectType: ObjectType = ObjectType.Builder("PinotNavigateToDisplayPageAction")
            .interfaces(
                listOf(
                    AppStateType.fieldSelection,
                    Stat.type,
                ),
            ).build()
    }
}
