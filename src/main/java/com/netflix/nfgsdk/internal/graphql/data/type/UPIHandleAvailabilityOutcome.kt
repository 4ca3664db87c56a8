/*
 * Apollo descriptor for the GraphQL union UPIHandleAvailabilityOutcome, whose three possible
 * members are UPIHandleUnavailableError, UPIHandleAvailable and UPIHandleUnavailable.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class UPIHandleAvailabilityOutcome {
  companion object {
    val type: UnionType = UnionType("UPIHandleAvailabilityOutcome",
        UPIHandleUnavailableError.type,
        UPIHandleAvailable.type, UPIHandleUnavailable.objectType)
  }
}
