/*
 * Defines the union UPISetHandleOutcome, whose possible members are the four object types listed,
 * since UnionType accepts only ObjectType values.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class UPISetHandleOutcome {
  companion object {
    val type =
        UnionType(
          "UPISetHandleOutcome",
          UPISetHandleSuccess.type,
          UPIHandleModerationError.objectType,
          UPIHandleUnavailableError.type,
          UPIHandleValidationError.type
        )
  }
}
