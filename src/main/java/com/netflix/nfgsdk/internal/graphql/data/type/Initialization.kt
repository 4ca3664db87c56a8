package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

public class Initialization {
  public companion object {
    /**
     * Declares one interface, taken from CloudSaveWriteType.metric.
     */
    public val metric: n_2 = n_2.Builder("PinotAccessibilityEmptySectionTreatment").interfaces(listOf(CloudSaveWriteType.metric)).build()
  }
}
