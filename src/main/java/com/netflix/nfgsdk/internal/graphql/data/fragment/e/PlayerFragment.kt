/*
 * Describes one leaderboard entry: its position, its rank, an integer stat value and the player
 * object. The player's own fields come from start.diff() and apply only when the player's
 * __typename is NGPPlayer. LeaderboardConnection attaches player under each edge's node.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEventStarted
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Compiled selections of a leaderboard entry and its player.
 */
public object PlayerFragment {
    /**
     * __typename is requested next to the fragment so the runtime can tell whether the player is
     * an NGPPlayer. A player of any other type gets no fields from start.diff().
     */
    private val playerType: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", StringType.type().notNull()).build(),
      CompiledFragment.Builder("NGPPlayer", listOf("NGPPlayer")).selections(start.diff()).build()
    )

    /**
     * All four fields are non-null, so an entry must report position, rank, statValueAsInt and a
     * player.
     */
    public val player: List<CompiledSelection> = listOf(
      CompiledField.Builder("position", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("rank", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("statValueAsInt", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("player", LeaderboardEventStarted.compiledField.notNull()).selections(playerType).build()
    )
}
