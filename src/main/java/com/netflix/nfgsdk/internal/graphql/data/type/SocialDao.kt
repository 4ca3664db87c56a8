package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class SocialDao {
  companion object {
    /**
     * Evaluated once on first companion access; later reads return this same instance.
     */
    val type: n_2 = n_2.a_2("UPIHandle").a()
  }
}
