/*
 * Holds the descriptor for the GraphQL interface PinotButtonContainer, which FriendshipStatus and
 * FriendshipStatusAsync include among their implemented interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * GraphQL type: `PinotButtonContainer`
 */
class GamePlayerList {
  companion object diff {
    private val definition: InterfaceType =
        InterfaceType.Builder("PinotButtonContainer")
        .build()

    @get:JvmName("set")
    val metric: InterfaceType
      get() = definition
  }
}
