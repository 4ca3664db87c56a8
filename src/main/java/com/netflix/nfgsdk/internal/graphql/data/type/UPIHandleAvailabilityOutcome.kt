package com.netflix.nfgsdk.internal.graphql.data.type

import y5.d0_2

class UPIHandleAvailabilityOutcome {
  companion object {
    /**
     * Three outcome types are passed here; keep them aligned with the schema's outcomes.
     */
    val type: d0_2 = d0_2("UPIHandleAvailabilityOutcome",
        AvailableHandleOutcome.type, UnavailableHandleOutcome.type,
        FailedHandleOutcome.type)
  }
}
