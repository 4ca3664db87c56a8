package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class NetflixAccessButtonRequest {
  companion object {
    /**
     * Created once when the companion loads; type() always returns this same object.
     */
    private val definition: n_2 = n_2.a_2("NGPProgress_SaveSlotSuccess").a()

    fun type(): n_2 = definition
  }
}
