package com.netflix.nfgsdk.internal.graphql.data.type

import y5.d0_2

class NetflixTraceCategory {
  companion object {
    /**
     * Reads three other types here, so their companions initialise before this one.
     */
    private val metric: y5.d0_2 = y5.d0_2("LoginOutcome", MaturityLevel.Companion.type(),
        LoginOutcomeMember.Companion.type(), SummarizeStatDB.Companion.type())

    fun type(): d0_2  = metric
  }
}
