package com.netflix.nfgsdk.internal.graphql.data.type

import schema.FieldSelection

class ErrorType {
  companion object Selections {
    /**
     * Built once when the companion loads, and getType() returns this instance.
     */
    private val type: FieldSelection = FieldSelection.Builder("PinotBaseSection").build()

    fun getType(): FieldSelection = type
  }
}
