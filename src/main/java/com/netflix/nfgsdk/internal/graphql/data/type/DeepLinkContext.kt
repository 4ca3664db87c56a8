package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class DeepLinkContext {
  companion object {
    /**
     * Holds no references to other definitions, so its initialization never cascades.
     */
    val definition: n_2 = n_2.a_2("PinotCountdownHawkinsButton").a()
  }
}
