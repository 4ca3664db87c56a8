package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.i_2
import com.netflix.nfgsdk.internal.graphql.data.adapter.DataAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.QuerySerializer
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntry
import com.netflix.nfgsdk.internal.graphql.data.FieldMappings
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType
import y5.a_2
import y5.c0_2
import y5.d

/**
 * leaderboardName is the only variable and is sent as the required ID $leaderboardName.
 */
public data class LeaderboardCurrentPlayerEntryPrevOccurrenceQuery(
  public val leaderboardName: String
) : c0_2<LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.Data> {
  public override fun document(): String = queryDocument()

  public override fun name(): String = "LeaderboardCurrentPlayerEntryPrevOccurrence"

  public override fun id(): String = "d068fab0-b2d3-43cc-8d78-37ed5c7d5096"

  public override
      fun serializeVariables(writer: c6.g_2, customScalarAdapters: i_2,
      withDefaultValues: Boolean) {
    QuerySerializer.serialize(writer, this, customScalarAdapters)
  }

  public override fun adapter(): a_2<Data> = DataAdapter.Data.d()

  public fun rootField(): g_2 = g_2.a_2("data",
      QueryType.type()).d(FieldMappings.root()).c()

  public data class Data(
    public val ngpLeaderboard_previousOccurrence: NgpLeaderboard_previousOccurrence?
  ) : Operation.Data

  /**
   * onNGPLeaderboard is filled only when __typename names NGPLeaderboard, because its fields sit
   * under an inline fragment. Otherwise it is null.
   */
  public data class NgpLeaderboard_previousOccurrence(
    public val __typename: String,
    public val onNGPLeaderboard: OnNGPLeaderboard?
  )

  public data class OnNGPLeaderboard(
    public val name: String,
    public val currentPlayerEntry: CurrentPlayerEntry?
  )

  public data class CurrentPlayerEntry(
    public val __typename: String,
    public val leaderboardEntry: LeaderboardEntry?
  )

  public companion object {
    /**
     * The nested classes below mirror this text field for field. Adding a field here needs a
     * matching property and adapter change. leaderboardEntry and publicUser must stay appended,
     * since the query spreads them.
     */
    public fun queryDocument(): String =
        "query LeaderboardCurrentPlayerEntryPrevOccurrence(\$leaderboardName: ID!) { ngpLeaderboard_previousOccurrence(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name currentPlayerEntry { __typename ...leaderboardEntry } } } }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }"
  }
}
