/*
 * Describes the object type PinotBoxShotEntityTreatment with two interfaces read from other
 * companions. The descriptor is built once, and Java sees its getter as set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * GraphQL type: `PinotBoxShotEntityTreatment`
 */
class GameSdkType {
  companion object putMetric {
    private val definition: ObjectType =
        ObjectType.Builder("PinotBoxShotEntityTreatment")
        .interfaces(
          listOf(
            CloudSaveRequestStatus.CompositeMetrics.type, SharingApi.diff.diff
          )
        )
        .build()

    @get:JvmName("set")
    val metric: ObjectType
      get() = definition
  }
}
