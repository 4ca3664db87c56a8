package com.netflix.nfgsdk.internal.graphql.data.type

import schema.FieldSelection

/**
 * GraphQL type: `PinotMessagingBaseSectionTreatment`
 */
class FirstTimeUserExperienceStart {
  companion object set {
    /**
     * A FieldSelection carrying only the type name. metric returns this one instance.
     */
    private val definition: FieldSelection =
        FieldSelection.Builder("PinotMessagingBaseSectionTreatment")
        .build()

    val metric: FieldSelection
      get() = definition
  }
}
