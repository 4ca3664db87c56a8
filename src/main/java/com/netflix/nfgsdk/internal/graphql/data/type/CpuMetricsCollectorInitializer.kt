/*
 * Declares an Apollo schema object type with one interface, built once when the companion object
 * initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CpuMetricsCollectorInitializer {
  companion object {
    val definition: ObjectType = ObjectType.Builder("ab67034_PinotVerticalClipFanSectionTreatment")
          .interfaces(listOf(
      CloudSaveWriteType.set.type
    )).build()
  }
}
