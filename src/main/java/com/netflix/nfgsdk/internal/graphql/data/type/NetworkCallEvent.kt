package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class NetworkCallEvent {
  companion object {
    /**
     * Created once at class load; every type() call returns this object.
     */
    private val metric: n_2 = n_2.a_2("NGPAchievement_Definition").a()

    fun type(): n_2 = metric
  }
}
