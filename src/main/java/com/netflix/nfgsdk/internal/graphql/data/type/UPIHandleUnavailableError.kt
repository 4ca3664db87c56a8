package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class UPIHandleUnavailableError {
  companion object {
    /**
     * Reading each listed .type runs that class's companion initializer before this value.
     */
    val type =
        n_2.a_2("UPIHandleUnavailableError").b(listOf(
          UPIHandleUnavailableErrorInterface.type,
          UPIHandleError.type
        )).a()
  }
}
