package com.netflix.nfgsdk.internal.graphql.data.type

import schema.SchemaInterfaceType

class UPIHandleError {
  companion object {
    /**
     * Built from its name alone; UPIHandleUnavailableError passes this value in its list.
     */
    val type = SchemaInterfaceType.Builder("UPIHandleError").build()
  }
}
