package com.netflix.nfgsdk.internal.graphql.data.type

import schema.FieldSelection

public class ErrorOutcome {
  public companion object {
    /**
     * Built with no selections, so this selection carries only its type name.
     */
    private val fieldSelection: FieldSelection = FieldSelection.Builder("ErrorOutcome").build()

    public fun getFieldSelection(): FieldSelection = fieldSelection
  }
}
