/*
 * Holds the Apollo descriptor for the GraphQL object type NGPAchievement_ArchivedAchievementError,
 * which declares no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PushNotificationsRegistrationType {
  public companion object {
    public val metric: ObjectType = ObjectType.Builder("NGPAchievement_ArchivedAchievementError").build()
  }
}
