/*
 * Describes PinotMessagingContentBlockSectionTreatment as an object type implementing two
 * interfaces, one of them PinotMessagingBaseSectionTreatment from FirstTimeUserExperienceStart.
 * Both are read once, when this companion initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * GraphQL type: `PinotMessagingContentBlockSectionTreatment`
 */
class GameComplete {
  companion object set {
    private val definition: ObjectType =
        ObjectType.Builder("PinotMessagingContentBlockSectionTreatment")
        .interfaces(
          listOf(
            CloudSaveWriteType.set.type, FirstTimeUserExperienceStart.set.metric
          )
        )
        .build()

    @get:JvmName("diff")
    val metric: ObjectType
      get() = definition
  }
}
