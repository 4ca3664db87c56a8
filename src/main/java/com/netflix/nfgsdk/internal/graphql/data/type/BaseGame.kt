/*
 * Holds the compiled GraphQL interface type BaseGame, built once in the companion with
 * EditProfile's interface as its parent, and hands it out through getFieldSelection.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class BaseGame {
  public companion object {
    private val fieldSelection: InterfaceType = InterfaceType.Builder("BaseGame")
        .interfaces(listOf(EditProfile.fieldSelection)).build()

    public fun getFieldSelection(): InterfaceType = fieldSelection
  }
}
