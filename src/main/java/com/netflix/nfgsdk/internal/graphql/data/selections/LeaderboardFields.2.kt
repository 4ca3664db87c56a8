package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.LeaderboardEntryFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.IdScalar
import com.netflix.nfgsdk.internal.graphql.data.type.NgpLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.NgpLeaderboardEntry
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar
import y5.k_2
import y5.o_2
import y5.q_2

/**
 * Compiled selections for the ngpLeaderboard field.
 */
public object LeaderboardFields {
  /**
   * Declared first because object properties initialize top to bottom: a list must come after
   * every list it nests, or it would read an uninitialized value. __typename sits beside each type
   * condition so the concrete type can be matched.
   */
  private val leaderboardFields: List<o_2> = listOf(
    g_2.a_2("__typename", h_2.b(StringScalar.Companion.type())).c(),
    k_2.a_2("NGPLeaderboard_Entry", listOf("NGPLeaderboard_Entry")).b(LeaderboardEntryFieldsSelections.root()).a()
  )

  private val playerEntryFields: List<o_2> = listOf(
    g_2.a_2("name", h_2.b(IdScalar.Companion.type())).c(),
    g_2.a_2("currentPlayerEntry", NgpLeaderboardEntry.Companion.type()).d(leaderboardFields).c()
  )

  private val leaderboardFields1: List<o_2> = listOf(
    g_2.a_2("__typename", h_2.b(StringScalar.Companion.type())).c(),
    k_2.a_2("NGPLeaderboard", listOf("NGPLeaderboard")).b(playerEntryFields).a()
  )

  /**
   * leaderboardName is passed as the whole argument value, not wrapped in a map.
   */
  private val ngpLeaderboardFields: List<o_2> = listOf(
    g_2.a_2("ngpLeaderboard", NgpLeaderboard.Companion.type()).b(listOf(
      f_2.a_2(QueryType.Companion.ngpLeaderboardArgument()).b(q_2("leaderboardName")).a()
    )).d(leaderboardFields1).c()
  )

  /**
   * Java callers see this as CompositeMetrics() instead of getFields().
   */
  @JvmStatic
  @JvmName("CompositeMetrics")
  public fun getFields(): List<o_2> = ngpLeaderboardFields
}
