package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEventStarted
import compiled.InlineFragment
import compiled.Selection

/**
 * Compiled selections of a leaderboard entry and its player.
 */
public object PlayerFragment {
    private val playerType: List<Selection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      InlineFragment.Builder("NGPPlayer", listOf("NGPPlayer")).selections(PlayerFields.selections).build()
    )

    /**
     * All four fields are declared non-null. The player's own fields apply only when its
     * __typename is NGPPlayer.
     */
    public val player: List<Selection> = listOf(
      CompiledField.Builder("position", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("rank", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("statValueAsInt", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("player", LeaderboardEventStarted.type.notNull()).selections(playerType).build()
    )
}
