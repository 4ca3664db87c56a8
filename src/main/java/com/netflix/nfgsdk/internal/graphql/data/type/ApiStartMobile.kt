/*
 * Holds one GraphQL object type descriptor, created once from its name, with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ApiStartMobile {
    companion object {
        val graphqlType: ObjectType = ObjectType.Builder("NGPPlayer_PreferredLanguageInvalidError").build()
    }
}
