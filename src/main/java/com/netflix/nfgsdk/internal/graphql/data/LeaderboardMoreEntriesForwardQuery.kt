/*
 * Builds an Apollo GraphQL query that asks for a named leaderboard's entries after a cursor,
 * paging forward. The three constructor values are the query variables. serializeVariables hands
 * this instance to LeaderboardFirstAfterWriter, document() supplies the full query text with its
 * fragments, and rootField() pairs the root "data" field with LeaderboardMoreEntriesSelections.
 * NgpLeaderboardResponseAdapter.LeaderboardAdapter reads the reply into the nested Data,
 * NgpLeaderboard, OnNGPLeaderboard and MoreEntries classes.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpLeaderboardResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardFirstAfterWriter
import com.netflix.nfgsdk.internal.graphql.data.fragment.CpuFrequencyMetricsCollectorInitializer1 as LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardMoreEntriesSelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

/**
 * leaderboardName fills the required ID! variable. first and after may be null because their Int
 * and String variables are optional. The returned pageInfo carries endCursor and hasNextPage for a
 * following request.
 */
data class LeaderboardMoreEntriesForwardQuery(
  val leaderboardName: String,
  val first: Int?,
  val after: String?,
) : Query<LeaderboardMoreEntriesForwardQuery.Data> {

  /**
   * Fixed operation identifier, the same for every instance whatever its variables.
   */
  override fun id(): String = "2c28166c-772b-4911-97ff-fb851ec12894"

  override fun document(): String = queryString()

  override fun name(): String = "LeaderboardMoreEntriesForward"

  override fun adapter(): Adapter<Data> = NgpLeaderboardResponseAdapter.LeaderboardAdapter.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is not passed on, so the written variables do not depend on it.
    LeaderboardFirstAfterWriter.write(writer, this, customScalarAdapters)
  }

  /** Root "data" field of the query type with this query's selections. */
  override fun rootField(): CompiledField =
    CompiledField.Builder(
      "data",
      QueryArguments.query
    )
      .selections(
        LeaderboardMoreEntriesSelections.root
      ).build()

  /**
   * @param ngpLeaderboard Retrieves the leaderboard details for the specified name
   */
  data class Data(
    val ngpLeaderboard: NgpLeaderboard?,
  ) : Query.Data

  /**
   * Mirrors the "... on NGPLeaderboard" inline fragment: __typename names the concrete type, and
   * onNGPLeaderboard holds the fields that fragment selects.
   */
  data class NgpLeaderboard(
    val __typename: String,
    val onNGPLeaderboard: OnNGPLeaderboard?,
  )

  data class OnNGPLeaderboard(
    /** Name of the leaderboard */
    val name: String,
    /** Forward paginates the leaderboard entries after the specified cursor. */
    val moreEntries: MoreEntries?,
  )

  /**
   * leaderboardEntries is not nullable and holds the fields of the leaderboardEntries fragment
   * spread.
   */
  data class MoreEntries(
    val __typename: String,
    val leaderboardEntries: LeaderboardEntries,
  )

  companion object {
    /**
     * The text declares leaderboardName as ID!, which goes to ngpLeaderboard, while first and
     * after go to moreEntries. The four fragments it relies on follow the operation.
     */
    fun queryString(): String =
      "query LeaderboardMoreEntriesForward(\$leaderboardName: ID!, \$first: Int, \$after: String) { ngpLeaderboard(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name moreEntries(first: \$first, after: \$after) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"
  }
}
