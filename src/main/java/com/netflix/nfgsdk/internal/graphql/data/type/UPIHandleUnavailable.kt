package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class UPIHandleUnavailable {
  companion object {
    /**
     * Shares UPIHandleError.fieldSelection with the moderation error type.
     */
    val objectType: n_2 = n_2.a_2("UPIHandleUnavailable").b(listOf(UPIHandleError.fieldSelection)).a()
  }
}
