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

object PreviousLeaderboardQuerySelections {
  /**
   * This mirrors LeaderboardQuerySelections; keep the two in step when the recurring-state fields
   * change.
   */
  private val recurringStateSelections = listOf(
    g_2.a_2("__typename", h_2.b(GraphQlTypes.string)).c(),
    InlineFragment.Builder("NGPLeaderboard_RecurringState", listOf("NGPLeaderboard_RecurringState"))
      .selections(RecurringStateFragmentSelections.fragment()).build()
  )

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
   * This has the same shape as LeaderboardQuerySelections but asks for the previous occurrence.
   * The argument type differs, while the variable keeps the name leaderboardName.
   */
  private val leaderboardQuery = listOf(
    g_2.a_2("ngpLeaderboard_previousOccurrence", LeaderboardTypes.leaderboard)
      .b(listOf(f_2.a_2(StringTypes.previousLeaderboardName).b(Variable("leaderboardName")).a()))
      .d(leaderboardSelections)
      .c()
  )

  @JvmStatic
  fun query(): List<Selection> = leaderboardQuery
}
