/*
 * Apollo ObjectType descriptor, without interfaces, for the GraphQL object named in type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Presented {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPLeaderboard_Entry").build()
    }
}
