/*
 * Defines a GraphQL query, run through Apollo, that fetches the current player's entry on the
 * previous occurrence of the leaderboard named by leaderboardName. Apollo sends document() with
 * the variable written by serializeVariables. It then parses the reply through adapter() into the
 * nested Data classes, and rootField gives the same selection tree for its cache.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardPreviousOccurrenceAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntry
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

public data class LeaderboardCurrentPlayerEntryPrevOccurrenceQuery(
  public val leaderboardName: String
) : Query<LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.Data> {
  public override fun document(): String = queryDocument()

  public override fun name(): String = "LeaderboardCurrentPlayerEntryPrevOccurrence"

  public override fun id(): String = "d068fab0-b2d3-43cc-8d78-37ed5c7d5096"

  public override
      fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writes leaderboardName as the $leaderboardName variable; the document declares that variable
    // as ID!, so a value must always be sent.
    LeaderboardVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  public override fun adapter(): Adapter<Data> = LeaderboardPreviousOccurrenceAdapter.PreviousOccurrence.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      QueryArguments.query).selections(com.netflix.nfgsdk.internal.graphql.data.selections.PreviousLeaderboardPlayerEntrySelections.root).build()

  public data class Data(
    public val ngpLeaderboard_previousOccurrence: NgpLeaderboard_previousOccurrence?
  ) : Query.Data

  /**
   * __typename holds the concrete type the server returned, and onNGPLeaderboard is filled only
   * when that type is NGPLeaderboard, following the inline fragment in the document.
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
     * The leaderboardEntry fragment spreads publicUser, so both fragment definitions are appended
     * after the operation; a GraphQL server rejects a document that spreads a fragment it does not
     * define.
     */
    public fun queryDocument(): String =
        "query LeaderboardCurrentPlayerEntryPrevOccurrence(\$leaderboardName: ID!) { ngpLeaderboard_previousOccurrence(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name currentPlayerEntry { __typename ...leaderboardEntry } } } }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }"
  }
}
