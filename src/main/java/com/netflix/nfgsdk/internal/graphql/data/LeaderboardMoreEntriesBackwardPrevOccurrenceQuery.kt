/*
 * Describes a GraphQL query that fetches a page of entries from the previous occurrence of a named
 * leaderboard, paging backward from a cursor. Apollo identifies the operation through id(),
 * document() and name(), sends the three constructor values through serializeVariables, and parses
 * the reply with adapter() into the nested Data classes. rootField() gives the same selection tree
 * in compiled form. The result nests Data, then the nullable previous occurrence, then its
 * NGPLeaderboard branch, then moreEntries, ending in the shared leaderboardEntries fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.PreviousOccurrenceResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.CpuFrequencyMetricsCollectorInitializer1 as LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

/**
 * leaderboardName fills the required ID! variable. last and before may be null because the
 * document declares them as optional Int and String; in connection paging, before is a cursor such
 * as startCursor from an earlier page's pageInfo.
 */
public data class LeaderboardMoreEntriesBackwardPrevOccurrenceQuery(
  public val leaderboardName: String,
  public val last: Int?,
  public val before: String?,
) : Query<LeaderboardMoreEntriesBackwardPrevOccurrenceQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The writer receives the whole query object, so the names it writes must match
    // $leaderboardName, $last and $before in OPERATION_DOCUMENT.
    com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardPageWriter.writeLeaderboard(writer, this, customScalarAdapters)
  }

  // Trailing arguments select the default for the buffering flag.
  public override fun adapter(): Adapter<Data> = PreviousOccurrenceResponseAdapter.DataAdapter.obj()

  public override fun rootField(): CompiledField {
    val fields =
        CompiledField.Builder("data", QueryArguments.query).selections(com.netflix.nfgsdk.internal.graphql.data.selections.NgpLeaderboardPreviousOccurrenceSelections.previousOccurrenceSelections).build()
    return fields
  }

  public data class Data(
    public val ngpLeaderboard_previousOccurrence: NgpLeaderboard_previousOccurrence?,
  ) : Query.Data

  public data class NgpLeaderboard_previousOccurrence(
    public val __typename: String,
    public val onNGPLeaderboard: OnNGPLeaderboard?,
  )

  public data class OnNGPLeaderboard(
    public val name: String,
    public val moreEntries: MoreEntries?,
  )

  public data class MoreEntries(
    public val __typename: String,
    public val leaderboardEntries: LeaderboardEntries,
  )

  public companion object {
    public const val OPERATION_ID: String = "b6a6eecb-2701-4f0d-887a-0623ed189944"

    /**
     * ${'$'} inserts a literal dollar sign so Kotlin does not treat the variable names as string
     * templates. The pageInfo, publicUser and leaderboardEntry fragments are reached only through
     * the leaderboardEntries spread.
     */
    public const val OPERATION_DOCUMENT: String =
        "query LeaderboardMoreEntriesBackwardPrevOccurrence(${'$'}leaderboardName: ID!, ${'$'}last: Int, ${'$'}before: String) { ngpLeaderboard_previousOccurrence(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name moreEntries(last: ${'$'}last, before: ${'$'}before) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"

    public const val OPERATION_NAME: String = "LeaderboardMoreEntriesBackwardPrevOccurrence"

    public fun query(): String = OPERATION_DOCUMENT
  }
}
