/*
 * Declares the UPIHandleModerationError object type, implementing UPIHandleError.type just as
 * UPIHandleUnavailable does.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class UPIHandleModerationError {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("UPIHandleModerationError").interfaces(listOf(UPIHandleError.type)).build()
  }
}
