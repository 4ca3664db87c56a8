/*
 * Interface type UPIHandleError, which UPIHandleUnavailableError lists as an implemented
 * interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class UPIHandleError {
  companion object {
    val type = InterfaceType.Builder("UPIHandleError").build()
  }
}
