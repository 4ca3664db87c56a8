/*
 * Holds an Apollo ObjectType descriptor, with no interfaces, for the named GraphQL object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PreferredLanguageSetCached {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPPlayerGateConfig").build()
    }
}
