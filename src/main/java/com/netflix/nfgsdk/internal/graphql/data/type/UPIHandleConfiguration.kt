package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class UPIHandleConfiguration {
  companion object {
    /**
     * The list holds a single entry, Navigate.fieldSelection.
     */
    val objectType: n_2 = n_2.a_2("UPIHandleConfiguration").b(listOf(Navigate.fieldSelection)).a()
  }
}
