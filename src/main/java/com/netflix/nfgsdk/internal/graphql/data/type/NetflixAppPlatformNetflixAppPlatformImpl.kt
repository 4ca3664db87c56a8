package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class NetflixAppPlatformNetflixAppPlatformImpl {
  companion object {
    /**
     * Built a single time at class load and shared by every type() call.
     */
    private val definition:
        n_2 = n_2.a_2("GrowthSupportUrl").a()

    fun type(): n_2 = definition
  }
}
