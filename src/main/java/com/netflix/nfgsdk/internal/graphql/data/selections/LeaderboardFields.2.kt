package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.LeaderboardEntryFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.NgpLeaderboardEntry
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID

/**
 * Compiled selections for the ngpLeaderboard field.
 */
public object LeaderboardFields {
  /**
   * Declared first because object properties initialize top to bottom: a list must come after
   * every list it nests, or it would read an uninitialized value. __typename sits beside each type
   * condition so the concrete type can be matched.
   */
  private val leaderboardFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPLeaderboard_Entry", listOf("NGPLeaderboard_Entry")).selections(LeaderboardEntryFieldsSelections.root()).build()
  )

  private val playerEntryFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("currentPlayerEntry", NgpLeaderboardEntry.Companion.type()).selections(leaderboardFields).build()
  )

  private val leaderboardFields1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPLeaderboard", listOf("NGPLeaderboard")).selections(playerEntryFields).build()
  )

  /**
   * leaderboardName is passed as the whole argument value, not wrapped in a map.
   */
  private val ngpLeaderboardFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpLeaderboard", NgpLeaderboard.Companion.type()).arguments(listOf(
      CompiledArgument.Builder(QueryType.Companion.ngpLeaderboardArgument()).value(CompiledVariable("leaderboardName")).build()
    )).selections(leaderboardFields1).build()
  )

  /**
   * Java callers see this as CompositeMetrics() instead of getFields().
   */
  @JvmStatic
  @JvmName("CompositeMetrics")
  public fun getFields(): List<CompiledSelection> = ngpLeaderboardFields
}
