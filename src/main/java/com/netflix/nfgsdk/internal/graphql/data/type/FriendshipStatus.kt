/*
 * Describes the GraphQL interface PinotBaseBillboardEntityTreatment, which itself extends three
 * interfaces read from other companions, one of them PinotButtonContainer from GamePlayerList. The
 * descriptor is built once and shared.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * GraphQL type: `PinotBaseBillboardEntityTreatment`
 */
class FriendshipStatus {
  companion object diff {
    private val definition: InterfaceType =
        InterfaceType.Builder("PinotBaseBillboardEntityTreatment")
        .interfaces(
          listOf(
            CloudSaveRequestStatus.CompositeMetrics.type, GamePlayerList.diff.metric, SharingApi.diff.diff
          )
        )
        .build()

    @get:JvmName("diff")
    val metric: InterfaceType
      get() = definition
  }
}
