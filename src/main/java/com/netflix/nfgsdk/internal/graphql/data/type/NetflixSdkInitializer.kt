package com.netflix.nfgsdk.internal.graphql.data.type

import y5.w_2

class NetflixSdkInitializer {
  companion object {
    /**
     * Built once when the companion loads; type() returns this same instance.
     */
    private val metric: y5.w_2 = y5.w_2.a_2("PinotContentMetadataContainer").a()

    fun type(): w_2 = metric
  }
}
