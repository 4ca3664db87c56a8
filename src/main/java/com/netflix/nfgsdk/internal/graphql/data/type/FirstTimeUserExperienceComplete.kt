/*
 * Describes the GraphQL object type PinotMessagingContentBlockEntityTreatment together with the
 * two interface types it implements. The descriptor is built once, when this companion
 * initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * GraphQL type: `PinotMessagingContentBlockEntityTreatment`
 */
class FirstTimeUserExperienceComplete {
  companion object putMetric {
    /**
     * Reading the interface list touches other companions, so those descriptors are initialized
     * before this one finishes.
     */
    private val definition: ObjectType =
        ObjectType.Builder("PinotMessagingContentBlockEntityTreatment")
        .interfaces(
          listOf(
            CloudSaveRequestStatus.CompositeMetrics.type, SharingApi.diff.diff
          )
        )
        .build()

    @get:JvmName("diff")
    val metric: ObjectType
      get() = definition
  }
}
