/*
 * Declares the GraphQL union NGPAchievement_UnlockOutcome, whose possible members are the three
 * types passed after its name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class SampleEventArgs {
  companion object {
    val type: UnionType = UnionType("NGPAchievement_UnlockOutcome", Tracked.Type.type, NGPAchievement_UnknownAchievementError.type, PushNotificationsRegistrationType.metric)
  }
}
