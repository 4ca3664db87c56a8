package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.RecurringStateFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQlTypes
import com.netflix.nfgsdk.internal.graphql.data.type.IdTypes
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardTypes
import com.netflix.nfgsdk.internal.graphql.data.type.NameTypes
import com.netflix.nfgsdk.internal.graphql.data.type.RecurringStateTypes
import com.netflix.nfgsdk.internal.graphql.data.type.StringTypes
import y5.InlineFragment
import y5.Selection
import y5.Variable

object LeaderboardQuerySelections {
  /**
   * __typename sits beside the inline fragment so the parser can match
   * NGPLeaderboard_RecurringState before reading the shared recurring-state fragment fields.
   */
  private val recurringStateSelections = listOf(
    g_2.a_2("__typename", h_2.b(GraphQlTypes.string)).c(),
    InlineFragment.Builder("NGPLeaderboard_RecurringState", listOf("NGPLeaderboard_RecurringState"))
      .selections(RecurringStateFragmentSelections.fragment()).build()
  )

  /**
   * These fields are read only when the returned leaderboard's __typename is NGPLeaderboard.
   */
  private val recurringStateFields = listOf(
    g_2.a_2("name", h_2.b(NameTypes.name)).c(),
    g_2.a_2("totalPlayerEntries", IdTypes.id).c(),
    g_2.a_2("recurringState", RecurringStateTypes.recurringState)
      .d(recurringStateSelections)
      .c()
  )

  private val leaderboardSelections = listOf(
    g_2.a_2("__typename", h_2.b(GraphQlTypes.string)).c(),
    InlineFragment.Builder("NGPLeaderboard", listOf("NGPLeaderboard"))
      .selections(recurringStateFields).build()
  )

  /**
   * The argument reads the operation variable leaderboardName; renaming either side breaks the
   * binding.
   */
  private val leaderboardQuery = listOf(
    g_2.a_2("ngpLeaderboard", LeaderboardTypes.leaderboard)
      .b(listOf(f_2.a_2(StringTypes.leaderboardName).b(Variable("leaderboardName")).a()))
      .d(leaderboardSelections)
      .c()
  )

  @JvmStatic
  fun query(): List<Selection> = leaderboardQuery
}
