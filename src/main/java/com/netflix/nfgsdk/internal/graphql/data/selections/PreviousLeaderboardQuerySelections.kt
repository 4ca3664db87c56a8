package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.RecurringStateFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardTypes
import com.netflix.nfgsdk.internal.graphql.data.type.NameTypes
import com.netflix.nfgsdk.internal.graphql.data.type.RecurringStateTypes
import com.netflix.nfgsdk.internal.graphql.data.type.StringTypes
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID

object PreviousLeaderboardQuerySelections {
  /**
   * This mirrors LeaderboardQuerySelections; keep the two in step when the recurring-state fields
   * change.
   */
  private val recurringStateSelections = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPLeaderboard_RecurringState", listOf("NGPLeaderboard_RecurringState"))
      .selections(RecurringStateFragmentSelections.fragment()).build()
  )

  private val recurringStateFields = listOf(
    CompiledField.Builder("name", NameTypes.name.notNull()).build(),
    CompiledField.Builder("totalPlayerEntries", GraphQLID.type).build(),
    CompiledField.Builder("recurringState", RecurringStateTypes.recurringState)
      .selections(recurringStateSelections)
      .build()
  )

  private val leaderboardSelections = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPLeaderboard", listOf("NGPLeaderboard"))
      .selections(recurringStateFields).build()
  )

  /**
   * This has the same shape as LeaderboardQuerySelections but asks for the previous occurrence.
   * The argument type differs, while the variable keeps the name leaderboardName.
   */
  private val leaderboardQuery = listOf(
    CompiledField.Builder("ngpLeaderboard_previousOccurrence", LeaderboardTypes.leaderboard)
      .arguments(listOf(CompiledArgument.Builder(StringTypes.previousLeaderboardName).value(CompiledVariable("leaderboardName")).build()))
      .selections(leaderboardSelections)
      .build()
  )

  @JvmStatic
  fun query(): List<CompiledSelection> = leaderboardQuery
}
