package com.netflix.nfgsdk.internal.graphql.data.type

import schema.SchemaUnionType

class UPISetHandleOutcome {
  companion object {
    /**
     * A union of these four members, in this order, read when this companion initializes.
     */
    val type =
        SchemaUnionType(
          "UPISetHandleOutcome",
          UPISetHandleSuccess.type,
          UPISetHandleOutcomeMember.type,
          UPIHandleUnavailableError.type,
          UPISetHandleOutcomeLastMember.type
        )
  }
}
