/*
 * Builds a shared GraphQL interface type descriptor that extends one parent interface, obtained
 * through a call on another class's field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class AppStateType {
    companion object {
        val fieldSelection: InterfaceType = InterfaceType.Builder("PinotBaseAction").interfaces(listOf(submitStatRecordNow.set.diff())).build()
    }
}
