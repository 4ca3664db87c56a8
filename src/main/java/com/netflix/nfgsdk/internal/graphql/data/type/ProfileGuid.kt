/*
 * Apollo ObjectType descriptor, with no interfaces, for the GraphQL object named in type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ProfileGuid {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPStat_StatValueNotFoundError").build()
    }
}
