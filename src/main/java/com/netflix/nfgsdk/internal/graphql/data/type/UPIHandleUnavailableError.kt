/*
 * Object type UPIHandleUnavailableError, which implements UPIHandleError and is one of the members
 * of the UPISetHandleOutcome union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class UPIHandleUnavailableError {
  companion object {
    val type =
        ObjectType.Builder("UPIHandleUnavailableError").interfaces(listOf(
          UPIHandleError.type
        )).build()
  }
}
