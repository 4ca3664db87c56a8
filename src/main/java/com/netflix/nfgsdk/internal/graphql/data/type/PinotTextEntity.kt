/*
 * Declares a GraphQL object type by name only, with no interfaces listed.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotTextEntity {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotTextEntity")
            .build()
    }
}
