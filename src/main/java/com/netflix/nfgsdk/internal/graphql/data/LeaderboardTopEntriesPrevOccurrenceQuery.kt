package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.i_2
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardTopEntriesPrevOccurrenceQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardTopEntriesPrevOccurrenceQueryVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardTopEntriesPrevOccurrenceQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType
import y5.a_2
import y5.c0_2
import y5.d

/**
 * Both arguments fill the non-null variables $leaderboardName: ID! and $maxEntries: Int!.
 * maxEntries becomes the first: argument of topEntries.
 */
data class LeaderboardTopEntriesPrevOccurrenceQuery(
  val leaderboardName: String,
  val maxEntries: Int,
) : c0_2<LeaderboardTopEntriesPrevOccurrenceQuery.Data> {

  /**
   * Fixed for this operation, and the same for every instance whatever the variable values.
   */
  override fun id(): String = "d0a424ad-37ba-40ab-83d7-e7721b21ff93"

  override fun document(): String = queryString()

  override fun name(): String = "LeaderboardTopEntriesPrevOccurrence"

  override fun adapter(): a_2<Data> = LeaderboardTopEntriesPrevOccurrenceQueryResponseAdapter.Data.d()

  override fun serializeVariables(
    writer: c6.g_2,
    customScalarAdapters: i_2,
    withDefaultValues: Boolean,
  ) {
    LeaderboardTopEntriesPrevOccurrenceQueryVariablesAdapter.serializeVariables(
      writer,
      this,
      customScalarAdapters,
    )
  }

  /** Root "data" field of the query type with this query's selections. */
  fun rootField(): g_2 =
    g_2.a_2(
      "data",
      QueryType.Companion.type()
    )
      .d(
        LeaderboardTopEntriesPrevOccurrenceQuerySelections.root()
      ).c()

  /**
   * @param ngpLeaderboard_previousOccurrence Retrieves the previous occurrence of the named leaderboard
   */
  data class Data(
    val ngpLeaderboard_previousOccurrence: NgpLeaderboard_previousOccurrence?,
  ) : Operation.Data

  /**
   * onNGPLeaderboard comes from the inline fragment and is filled only when __typename is
   * NGPLeaderboard; otherwise it is null.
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
   * __typename is selected next to the ...leaderboardEntries spread; leaderboardEntries holds that
   * fragment's pageInfo and edges.
   */
  data class TopEntries(
    val __typename: String,
    val leaderboardEntries: LeaderboardEntries,
  )

  companion object {
    /**
     * Every spread fragment is defined in this same text: leaderboardEntries uses pageInfo and
     * leaderboardEntry, which uses publicUser. Dropping one leaves the document invalid. The \$
     * escapes stop Kotlin string templating.
     */
    fun queryString(): String =
      "query LeaderboardTopEntriesPrevOccurrence(\$leaderboardName: ID!, \$maxEntries: Int!) { ngpLeaderboard_previousOccurrence(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name topEntries(first: \$maxEntries) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"
  }
}
