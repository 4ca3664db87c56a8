package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class NetlixAppState {
  companion object {
    /**
     * Navigate's type is read here, so its companion initialises before this one.
     */
    private val metric: n_2 = n_2.a_2("NGPAccessDeniedPlayer").b(listOf(Navigate.Companion.type())).a()

    fun type(): n_2 = metric
  }
}
