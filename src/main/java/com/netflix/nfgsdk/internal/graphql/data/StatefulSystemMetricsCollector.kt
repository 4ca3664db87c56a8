/*
 * Describes the GraphQL query that fetches one leaderboard by name with its first few entries, in
 * the form the Apollo runtime expects. The runtime takes the identifier and text from id and
 * document, writes the two constructor values as variables through serializeVariables, then parses
 * the reply with adapter into Data. Data holds a chain of nested classes that follows the
 * selection set in operationDocument level by level.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.c.CpuFrequencyMetricsCollectorInitializer
import com.netflix.nfgsdk.internal.graphql.data.c.CpuFrequencyMetricsCollectorInitializer1
import com.netflix.nfgsdk.internal.graphql.data.fragment.CpuFrequencyMetricsCollectorInitializer1 as LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The LeaderboardTopEntries query: the first [maxEntries] entries of the leaderboard named [leaderboardName].
 */
data class StatefulSystemMetricsCollector(
  val leaderboardName: String,
  val maxEntries: Int
) : Query<StatefulSystemMetricsCollector.Data> {

  /**
   * Fixed identifier returned alongside the text from operationDocument, so the two have to stay
   * in step.
   */
  override fun id(): String = "b82e0099-0de0-4dae-9893-070b28fb0a77"

  override fun document() = operationDocument()

  override fun name() = "LeaderboardTopEntries"

  /**
   * Variable output is handed to writeLeaderboard with this instance as the source; withDefaults
   * is not read here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: kotlin.Boolean) {
    CpuFrequencyMetricsCollectorInitializer1.writeLeaderboard(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = CpuFrequencyMetricsCollectorInitializer.NgpLeaderboardAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryArguments.query).selections(com.netflix.nfgsdk.internal.graphql.data.d.StatefulSystemMetricsCollector.putMetric()).build()

  override fun toString(): String = "LeaderboardTopEntriesQuery(leaderboardName=$leaderboardName, maxEntries=$maxEntries)"

  data class Data(
    val ngpLeaderboard: NgpLeaderboard?
  ) : Query.Data

  /**
   * onNGPLeaderboard corresponds to the inline fragment on NGPLeaderboard in the document, which
   * is why it is nullable next to the always-present __typename.
   */
  data class NgpLeaderboard(
    val __typename: kotlin.String,
    val onNGPLeaderboard: OnNGPLeaderboard?
  )

  data class OnNGPLeaderboard(
    val name: kotlin.String,
    val topEntries: TopEntries?
  )

  /**
   * leaderboardEntries carries the leaderboardEntries fragment read on this connection: its
   * pageInfo plus the edge nodes with position, rank, value and player.
   */
  data class TopEntries(
    val __typename: kotlin.String,
    val leaderboardEntries: LeaderboardEntries
  )

  companion object {
    /**
     * Both variables are declared non-null, matching the non-null constructor parameters;
     * maxEntries feeds topEntries(first:), so maxEntries = 10 asks for at most ten entries.
     */
    fun operationDocument(): String = "query LeaderboardTopEntries(\$leaderboardName: ID!, \$maxEntries: Int!) { ngpLeaderboard(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name topEntries(first: \$maxEntries) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"
  }
}
