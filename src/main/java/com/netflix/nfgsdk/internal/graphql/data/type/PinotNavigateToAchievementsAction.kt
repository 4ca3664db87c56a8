/*
 * Declares the GraphQL object type PinotNavigateToAchievementsAction, which implements the
 * interface type in AppStateType.fieldSelection.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotNavigateToAchievementsAction {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("PinotNavigateToAchievementsAction").interfaces(listOf(AppStateType.fieldSelection)).build()
  }
}
