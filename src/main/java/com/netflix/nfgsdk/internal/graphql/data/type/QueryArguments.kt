/*
 * Gathers the argument definitions for fields on the Query type, each built once by name when the
 * companion initialises, plus the Query object type itself. Some argument names appear twice as
 * separate definitions that share one name, so the Kotlin property, not the argument name, tells
 * them apart. One property, gamesGameId, returns an existing definition rather than building a new
 * one.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class QueryArguments {
  companion object {
    val slotClientId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("slotClientId").build()

    val leaderboardName: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("leaderboardName").build()

    /**
     * Builds a second definition under the same name "leaderboardName", so it is a separate
     * instance from leaderboardName above.
     */
    val secondLeaderboardName: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("leaderboardName").build()

    val statDefinitionName: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("statDefinitionName").build()

    val id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    @JvmField
    val options: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("options").build()

    /**
     * Like secondLeaderboardName, this reuses the name "options" in a separate instance.
     */
    val secondOptions: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("options").build()

    val videoIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("videoIds").build()

    val gameIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("gameIds").build()

    /** [gameIds] under the name the game detail page's selections give it. */
    val gamesGameId: CompiledArgumentDefinition
      get() = gameIds

    val params: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("params").build()

    val customContext: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("customContext").build()

    val url: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("url").build()

    val handle: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("handle").build()

    val userIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("userIds").build()

    val playerIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("playerIds").build()

    val input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * The Query object type is built by name alone, with no interfaces listed.
     */
    val query: ObjectType = ObjectType.Builder(
        name = "Query"
    ).build()
  }
}
