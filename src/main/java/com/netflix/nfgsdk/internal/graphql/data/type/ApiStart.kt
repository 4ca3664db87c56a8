/*
 * Provides a shared GraphQL object type descriptor, built by name with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ApiStart {
    companion object {
        val graphqlType: ObjectType = ObjectType.Builder("NGPLinks_GenerateLinkSuccess").build()
    }
}
