package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * GraphQL type: `PinotMessagingContentBlockSectionTreatment`
 */
class GameComplete {
  companion object set {
    /**
     * Two entries. Reading FirstTimeUserExperienceStart.metric initializes that companion before
     * this definition is built.
     */
    private val definition: ObjectType =
        ObjectType.Builder("PinotMessagingContentBlockSectionTreatment")
        .b(
          listOf(
            CloudSaveWriteType.set.putMetric(), FirstTimeUserExperienceStart.metric
          )
        )
        .build()

    @get:JvmName("diff")
    val metric: ObjectType
      get() = definition
  }
}
