package com.netflix.nfgsdk.internal.graphql.data.type

import y5.w_2

class NetworkConnection {
  companion object {
    /**
     * Built a single time when the companion loads and reused by type().
     */
    private val metric: y5.w_2 = y5.w_2.a_2("NGPEnforcement").a()

    fun type(): w_2 = metric
  }
}
