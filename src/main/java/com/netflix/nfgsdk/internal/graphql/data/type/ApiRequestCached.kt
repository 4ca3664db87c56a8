/*
 * Keeps one shared GraphQL object type descriptor built only from its name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ApiRequestCached {
    companion object {
        val graphqlType: ObjectType = ObjectType.Builder("NGPLinks_GeneratedLink").build()
    }
}
