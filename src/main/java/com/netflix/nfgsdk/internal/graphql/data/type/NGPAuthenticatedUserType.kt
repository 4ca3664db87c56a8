/*
 * Builds the authenticated-user object type and declares that it implements the one interface
 * Navigate.type refers to.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPAuthenticatedUserType {
    companion object {
        val objectType: ObjectType = ObjectType.Builder("NGPAuthenticatedUser")
            .interfaces(listOf(Navigate.type))
            .build()
    }
}
