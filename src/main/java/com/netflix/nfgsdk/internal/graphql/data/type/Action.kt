package com.netflix.nfgsdk.internal.graphql.data.type

import y5.FieldSelection

/**
 * Represents a Feature Flag
 */
class Action {
  companion object {
    /**
     * Built once on first use, and every action() call shares it.
     */
    private val fieldValue = FieldSelection.Builder("NGP_FeatureFlag").build()

    fun action(): FieldSelection = fieldValue
  }
}
