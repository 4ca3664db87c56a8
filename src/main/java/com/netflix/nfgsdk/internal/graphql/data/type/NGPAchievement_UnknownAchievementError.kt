/*
 * Declares a GraphQL object type with this name that lists no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPAchievement_UnknownAchievementError
{
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPAchievement_UnknownAchievementError")
            .build();
    }
}
