/*
 * Apollo ObjectType descriptor for the named GraphQL object, with AppStateType.fieldSelection as
 * its one interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ProfilesApi {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotScrollToSectionAction").interfaces(listOf(AppStateType.fieldSelection)).build()
    }
}
