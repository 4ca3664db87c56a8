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

object LeaderboardQuerySelections {
  /**
   * __typename sits beside the inline fragment so the parser can match
   * NGPLeaderboard_RecurringState before reading the shared recurring-state fragment fields.
   */
  private val recurringStateSelections = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPLeaderboard_RecurringState", listOf("NGPLeaderboard_RecurringState"))
      .selections(RecurringStateFragmentSelections.fragment()).build()
  )

  /**
   * These fields are read only when the returned leaderboard's __typename is NGPLeaderboard.
   */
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
   * The argument reads the operation variable leaderboardName; renaming either side breaks the
   * binding.
   */
  private val leaderboardQuery = listOf(
    CompiledField.Builder("ngpLeaderboard", LeaderboardTypes.leaderboard)
      .arguments(listOf(CompiledArgument.Builder(StringTypes.leaderboardName).value(CompiledVariable("leaderboardName")).build()))
      .selections(leaderboardSelections)
      .build()
  )

  @JvmStatic
  fun query(): List<CompiledSelection> = leaderboardQuery
}
