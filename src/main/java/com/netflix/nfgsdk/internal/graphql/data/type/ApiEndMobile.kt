/*
 * Holds one shared GraphQL object type descriptor, built from its name with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ApiEndMobile {
    companion object {
        val graphqlType: ObjectType = ObjectType.Builder("NGPPlayer_HandleSuggestionsPoolExhaustedError").build()
    }
}
