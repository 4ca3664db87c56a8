package com.netflix.nfgsdk.internal.graphql.data.type

import schema.FieldSelection

/**
 * GraphQL type: `PinotButtonContainer`
 */
class GamePlayerList {
  companion object diff {
    private val definition: FieldSelection =
        FieldSelection.Builder("PinotButtonContainer")
        .build()

    /**
     * Exposed to JVM callers as set(). FriendshipStatus reads it as metric.
     */
    @get:JvmName("set")
    val metric: FieldSelection
      get() = definition
  }
}
