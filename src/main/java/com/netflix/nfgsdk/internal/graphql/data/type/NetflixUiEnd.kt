package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class NetflixUiEnd {
  companion object {
    /**
     * SlotConflictErrorInterface's type is read here, so its companion initialises first.
     */
    private val metric: n_2 = n_2.a_2("NGPProgress_SlotConflictError").b(listOf(SlotConflictErrorInterface.Companion.type())).a()

    fun type(): n_2 = metric
  }
}
