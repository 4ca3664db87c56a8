package com.netflix.nfgsdk.internal.graphql.data.type

import schema.UnionType

class SampleEventArgs {
  companion object {
    /**
     * Exactly these three member types make up the union, so a schema change means editing this
     * list.
     */
    val type: UnionType = UnionType("NGPAchievement_UnlockOutcome", Tracked.type, UnlockOutcomeMember.type, PushNotificationsRegistrationType.type)
  }
}
