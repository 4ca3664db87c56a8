/*
 * Describes the object type PinotChannelBoxshotEntityTreatment, which implements the same two
 * interface references as GameSdkType and FirstTimeUserExperienceComplete. The built descriptor is
 * cached in the companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * GraphQL type: `PinotChannelBoxshotEntityTreatment`
 */
class GameConfigurationApi {
  companion object diff {
    private val definition: ObjectType =
        ObjectType.Builder("PinotChannelBoxshotEntityTreatment")
        .interfaces(
          listOf(
            CloudSaveRequestStatus.CompositeMetrics.type, SharingApi.diff.diff
          )
        )
        .build()

    @get:JvmName("putMetric")
    val metric: ObjectType
      get() = definition
  }
}
