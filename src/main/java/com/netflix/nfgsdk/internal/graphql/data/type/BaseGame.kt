package com.netflix.nfgsdk.internal.graphql.data.type

import schema.FieldSelection

public class BaseGame {
  public companion object {
    /**
     * Built once when the companion initializes, so every caller of getFieldSelection gets this
     * same shared instance.
     */
    private val fieldSelection: FieldSelection = FieldSelection.Builder("BaseGame")
        .selections(listOf(EditProfile.getFieldSelection(), SharedGameInterface.getFieldSelection(),
            CommonGameInterface.getFieldSelection())).build()

    public fun getFieldSelection(): FieldSelection = fieldSelection
  }
}
