/*
 * Builds the selection tree for ngpLeaderboard_previousOccurrence, which has the same nested shape
 * as the ngpLeaderboard query. NGPLeaderboard reads name, totalPlayerEntries and recurringState,
 * and recurringState is narrowed by __typename to an NGPLeaderboard_RecurringState fragment built
 * from skipSpaces.getMetric(). Lists are declared innermost first so each is initialized before it
 * is embedded, and query() returns the root list.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.skipSpaces
import com.netflix.nfgsdk.internal.graphql.data.type.PushNotificationAcknowledged
import com.netflix.nfgsdk.internal.graphql.data.type.PushNotificationDismissed
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

object PreviousLeaderboardQuerySelections {
  private val recurringStateSelections = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPLeaderboard_RecurringState", listOf("NGPLeaderboard_RecurringState"))
      .selections(skipSpaces.getMetric()).build()
  )

  /**
   * Mirrors the list in LeaderboardQuerySelections; a field added to one is not picked up by the
   * other.
   */
  private val recurringStateFields = listOf(
    CompiledField.Builder("name", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("totalPlayerEntries", GraphQLID.type).build(),
    CompiledField.Builder("recurringState", PushNotificationDismissed.metric)
      .selections(recurringStateSelections)
      .build()
  )

  private val leaderboardSelections = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPLeaderboard", listOf("NGPLeaderboard"))
      .selections(recurringStateFields).build()
  )

  /**
   * The argument definition is QueryArguments.secondLeaderboardName rather than leaderboardName,
   * yet the value still binds to the variable leaderboardName, so both leaderboard queries need
   * only that one variable.
   */
  private val leaderboardQuery = listOf(
    CompiledField.Builder("ngpLeaderboard_previousOccurrence", PushNotificationAcknowledged.metric)
      .arguments(listOf(CompiledArgument.Builder(QueryArguments.secondLeaderboardName).value(CompiledVariable("leaderboardName")).build()))
      .selections(leaderboardSelections)
      .build()
  )

  @JvmStatic
  fun query(): List<CompiledSelection> = leaderboardQuery
}
