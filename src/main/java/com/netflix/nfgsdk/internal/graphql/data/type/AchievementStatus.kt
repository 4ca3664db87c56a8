/*
 * Describes the GraphQL object type PinotSpecialLaunchBillboardEntityTreatment together with the
 * four interface descriptors it implements, read from sibling companions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The PinotSpecialLaunchBillboardEntityTreatment object type
 */
class AchievementStatus {
  companion object {
    /**
     * The descriptor is built once, and status() returns the same instance on each call.
     */
    private val statusValue =
      ObjectType.Builder("PinotSpecialLaunchBillboardEntityTreatment").interfaces(listOf(FriendshipStatus.diff.metric, CloudSaveRequestStatus.CompositeMetrics.type, GamePlayerList.diff.metric, SharingApi.diff.diff)).build()

    fun status(): ObjectType = statusValue
  }
}
