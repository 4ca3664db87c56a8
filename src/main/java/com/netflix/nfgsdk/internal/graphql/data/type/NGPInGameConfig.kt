package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class NGPInGameConfig {
  companion object {
    /**
     * Built from its name alone, with no field selection list.
     */
    val objectType: n_2 = n_2.a_2("NGPInGameConfig").a()
  }
}
