/*
 * Builds the selection tree for the ngpLeaderboard query, three levels deep. The root field takes
 * the leaderboardName variable and selects __typename plus an NGPLeaderboard fragment that reads
 * name, totalPlayerEntries and recurringState. recurringState in turn narrows by __typename to an
 * NGPLeaderboard_RecurringState fragment whose fields come from skipSpaces.getMetric(). Inner
 * lists are declared first because the object initializes its properties in order, and query()
 * returns the root list.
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

object LeaderboardQuerySelections {
  private val recurringStateSelections = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPLeaderboard_RecurringState", listOf("NGPLeaderboard_RecurringState"))
      .selections(skipSpaces.getMetric()).build()
  )

  /**
   * name is marked non-null while totalPlayerEntries is left nullable, even though both use
   * GraphQLID.type.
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
   * The variable name must match the operation's definition; PreviousLeaderboardQuerySelections
   * binds the same variable name through a different argument definition.
   */
  private val leaderboardQuery = listOf(
    CompiledField.Builder("ngpLeaderboard", PushNotificationAcknowledged.metric)
      .arguments(listOf(CompiledArgument.Builder(QueryArguments.leaderboardName).value(CompiledVariable("leaderboardName")).build()))
      .selections(leaderboardSelections)
      .build()
  )

  @JvmStatic
  fun query(): List<CompiledSelection> = leaderboardQuery
}
