package com.netflix.nfgsdk.internal.graphql.data.type

import schema.FieldSelection

public class InterfaceProxyHelper {
  public companion object {
    /**
     * Field selection built by name only, with no arguments attached.
     */
    public val metric: FieldSelection = FieldSelection.Builder("Advisory").build()
  }
}
