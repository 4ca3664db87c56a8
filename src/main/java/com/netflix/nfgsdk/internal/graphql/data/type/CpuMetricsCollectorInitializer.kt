package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class CpuMetricsCollectorInitializer {
  companion object {
    /**
     * Evaluated once, on first companion access, which also initializes CloudSaveWriteType's
     * companion.
     */
    val definition: n_2 = n_2.a_2("ab67034_PinotVerticalClipFanSectionTreatment")
          .b(listOf(
      CloudSaveWriteType.definition
    )).a()
  }
}
