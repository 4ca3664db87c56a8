/*
 * Holds the descriptor for the GraphQL interface PinotMessagingBaseSectionTreatment, which
 * GameComplete lists as an interface; metric always returns the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * GraphQL type: `PinotMessagingBaseSectionTreatment`
 */
class FirstTimeUserExperienceStart {
  companion object set {
    private val definition: InterfaceType =
        InterfaceType.Builder("PinotMessagingBaseSectionTreatment")
        .build()

    val metric: InterfaceType
      get() = definition
  }
}
