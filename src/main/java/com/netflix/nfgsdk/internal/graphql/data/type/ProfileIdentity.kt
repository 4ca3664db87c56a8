/*
 * Holds the Apollo ObjectType descriptor, without interfaces, for the named GraphQL object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ProfileIdentity {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPStat_StatValueSuccess").build()
    }
}
