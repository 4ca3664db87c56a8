/*
 * Declares the UPIConfiguration object type by name, with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class UPIConfiguration {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("UPIConfiguration").build()
  }
}
