/*
 * Builds an Apollo GraphQL query for the top entries of the previous occurrence of a named
 * leaderboard, capped at maxEntries. serializeVariables passes this instance to
 * LeaderboardAdapters.write, document() returns the query text with its four fragments, and
 * rootField() pairs the root "data" field with PreviousLeaderboardTopEntriesSelections.
 * PreviousLeaderboardOccurrenceQueryAdapters.DataAdapter reads the reply into Data,
 * NgpLeaderboard_previousOccurrence, OnNGPLeaderboard and TopEntries. TopEntries carries the same
 * leaderboardEntries fragment type as the forward-paging query.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.PreviousLeaderboardOccurrenceQueryAdapters
import com.netflix.nfgsdk.internal.graphql.data.c.LeaderboardAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.CpuFrequencyMetricsCollectorInitializer1 as LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.selections.PreviousLeaderboardTopEntriesSelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

/**
 * maxEntries is a non-null Int because the query declares $maxEntries as Int!. It is sent as the
 * first argument of topEntries, and no cursor variable exists here.
 */
data class LeaderboardTopEntriesPrevOccurrenceQuery(
  val leaderboardName: String,
  val maxEntries: Int,
) : Query<LeaderboardTopEntriesPrevOccurrenceQuery.Data> {

  /**
   * Fixed operation identifier, shared by every instance regardless of leaderboardName or
   * maxEntries.
   */
  override fun id(): String = "d0a424ad-37ba-40ab-83d7-e7721b21ff93"

  override fun document(): String = queryString()

  override fun name(): String = "LeaderboardTopEntriesPrevOccurrence"

  override fun adapter(): Adapter<Data> = PreviousLeaderboardOccurrenceQueryAdapters.DataAdapter.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is not forwarded, so both variables are written the same way either way.
    LeaderboardAdapters.write(
      writer,
      this,
      customScalarAdapters,
    )
  }

  /** Root "data" field of the query type with this query's selections. */
  override fun rootField(): CompiledField =
    CompiledField.Builder(
      "data",
      QueryArguments.query
    )
      .selections(
        PreviousLeaderboardTopEntriesSelections.root
      ).build()

  /**
   * @param ngpLeaderboard_previousOccurrence Retrieves the previous occurrence of the named leaderboard
   */
  data class Data(
    val ngpLeaderboard_previousOccurrence: NgpLeaderboard_previousOccurrence?,
  ) : Query.Data

  /**
   * Mirrors the "... on NGPLeaderboard" inline fragment. __typename names the concrete type, and
   * onNGPLeaderboard holds the name and topEntries that fragment selects.
   */
  data class NgpLeaderboard_previousOccurrence(
    val __typename: String,
    val onNGPLeaderboard: OnNGPLeaderboard?,
  )

  data class OnNGPLeaderboard(
    /** Name of the leaderboard */
    val name: String,
    val topEntries: TopEntries?,
  )

  /**
   * leaderboardEntries is not nullable and carries pageInfo plus the entry edges from the
   * leaderboardEntries fragment.
   */
  data class TopEntries(
    val __typename: String,
    val leaderboardEntries: LeaderboardEntries,
  )

  companion object {
    /**
     * ngpLeaderboard_previousOccurrence takes only leaderboardName, while maxEntries is applied
     * through topEntries(first:). The fragments pageInfo, publicUser, leaderboardEntry and
     * leaderboardEntries are appended after the operation.
     */
    fun queryString(): String =
      "query LeaderboardTopEntriesPrevOccurrence(\$leaderboardName: ID!, \$maxEntries: Int!) { ngpLeaderboard_previousOccurrence(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name topEntries(first: \$maxEntries) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"
  }
}
