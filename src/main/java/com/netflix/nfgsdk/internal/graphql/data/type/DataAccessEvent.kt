/*
 * Declares an Apollo schema interface type, which Data lists among its four interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class DataAccessEvent {
  companion object {
    val definition: InterfaceType = InterfaceType
      .Builder("IrmaUnifiedEntityWrapper").build()
  }
}
