/*
 * Declares the UPIHandleUnavailable object type, sharing the UPIHandleError.type interface with
 * UPIHandleModerationError.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class UPIHandleUnavailable {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("UPIHandleUnavailable").interfaces(listOf(UPIHandleError.type)).build()
  }
}
