package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class NetflixTraceStatus {
  companion object {
    /**
     * Created once at class load; type() hands back the same object.
     */
    private val metric: n_2 = n_2.a_2("NGPAccessToken").a()

    fun type(): n_2 = metric
  }
}
