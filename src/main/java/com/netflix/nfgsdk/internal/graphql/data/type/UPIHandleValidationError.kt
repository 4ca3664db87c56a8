/*
 * Apollo descriptor for the object type UPIHandleValidationError, which declares two interfaces:
 * the one from ErrorOutcome.getFieldSelection() and UPIHandleError.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class UPIHandleValidationError {
  companion object {
    val type: ObjectType = ObjectType
        .Builder("UPIHandleValidationError")
        .interfaces(listOf(ErrorOutcome.getFieldSelection(),
            UPIHandleError.type)).build()
  }
}
