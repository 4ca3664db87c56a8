package com.netflix.nfgsdk.internal.graphql.data.type

import schema.FieldSelection

public class Navigate {
  public companion object {
    /**
     * NGPAccess and NGPCurrentPlayer both list this Node entry as their interface.
     */
    public val type: FieldSelection = FieldSelection.Builder("Node").build()
  }
}
