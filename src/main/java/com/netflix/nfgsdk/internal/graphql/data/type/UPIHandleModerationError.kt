package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class UPIHandleModerationError {
  companion object {
    /**
     * Lists both UPIHandleError and ModerationError selections, one after the other.
     */
    val objectType: n_2 = n_2.a_2("UPIHandleModerationError").b(listOf(UPIHandleError.fieldSelection,
        ModerationError.fieldSelection)).a()
  }
}
