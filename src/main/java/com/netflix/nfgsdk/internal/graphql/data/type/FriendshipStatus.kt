package com.netflix.nfgsdk.internal.graphql.data.type

import schema.FieldSelection

/**
 * GraphQL type: `PinotBaseBillboardEntityTreatment`
 */
class FriendshipStatus {
  companion object diff {
    /**
     * Four interface definitions, each read from another type's companion when this companion
     * first initializes.
     */
    private val definition: FieldSelection =
        FieldSelection.Builder("PinotBaseBillboardEntityTreatment")
        .interfaces(
          listOf(
            CloudSaveRequestStatus.CompositeMetrics.getMetric(), GamePlayerList.metric,
            areClassesAvailable.CompositeMetrics.diff(), SharingApi.diff.diff()
          )
        )
        .build()

    @get:JvmName("diff")
    val metric: FieldSelection
      get() = definition
  }
}
