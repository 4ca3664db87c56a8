package com.netflix.nfgsdk.internal.graphql.data.type

import schema.SchemaInterfaceType

class PromotableVideo {
  companion object {
    /**
     * An interface type built from its name alone, with nothing else chained.
     */
    val type = SchemaInterfaceType.Builder("PromotableVideo").build()
  }
}
