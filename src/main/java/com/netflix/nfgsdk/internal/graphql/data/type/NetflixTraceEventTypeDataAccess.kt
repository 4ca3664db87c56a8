package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class NetflixTraceEventTypeDataAccess {
  companion object {
    /**
     * Created at class load; every type() call returns this one shared object.
     */
    private val metric: n_2 = n_2.a_2("NGPAchievement").a()

    fun type(): n_2 = metric
  }
}
