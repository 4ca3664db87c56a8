/*
 * Declares the UPIHandleAvailable object type by name, with no interfaces listed.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class UPIHandleAvailable {
  companion object {
    val type: ObjectType = ObjectType.Builder("UPIHandleAvailable").build()
  }
}
