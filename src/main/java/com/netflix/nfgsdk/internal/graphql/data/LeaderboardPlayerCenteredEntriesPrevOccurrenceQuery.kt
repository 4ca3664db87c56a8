/*
 * Describes a GraphQL query that fetches the previous occurrence of a named leaderboard and the
 * entries around the current player, with the count capped by maxEntries. The two constructor
 * fields become the query variables in serializeVariables. The document string is what gets sent.
 * The response is parsed through the adapter from adapter() into the nested Data,
 * NgpLeaderboard_previousOccurrence, OnNGPLeaderboard and PlayerCentricEntries classes.
 * rootField() gives the compiled selection set for that same shape.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardPreviousOccurrenceResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardPreviousOccurrenceVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.CpuFrequencyMetricsCollectorInitializer1 as LeaderboardEntriesFragment
import com.netflix.nfgsdk.internal.graphql.data.d.LeaderboardPreviousOccurrence
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * GraphQL operation to get leaderboard entries centered around the player for previous occurrence
 */
data class LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery(
    val leaderboardName: String,
    val maxEntries: Int
) : Query<LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery.Data> {

    /**
     * Root of the response; ngpLeaderboard_previousOccurrence is null whenever the server returns
     * null for that field.
     */
    data class Data(
        val ngpLeaderboard_previousOccurrence: NgpLeaderboard_previousOccurrence?
    ) : Query.Data

    /**
     * onNGPLeaderboard mirrors the inline fragment "... on NGPLeaderboard", so it is null unless
     * __typename names that type.
     */
    data class NgpLeaderboard_previousOccurrence(
        val __typename: String,
        val onNGPLeaderboard: OnNGPLeaderboard?
    )

    data class OnNGPLeaderboard(
        val name: String,
        val playerCentricEntries: PlayerCentricEntries?
    )

    /**
     * leaderboardEntries carries the fields of the leaderboardEntries fragment spread: page info
     * plus edges whose nodes hold position, rank, statValueAsInt and the player's public handle.
     */
    data class PlayerCentricEntries(
        val __typename: String,
        val leaderboardEntries: LeaderboardEntriesFragment?
    )

    override fun id(): String = QUERY_INFO_ID

    override fun document(): String = QUERY_INFO_DOCUMENT

    override fun name(): String = QUERY_INFO_NAME

    override fun adapter(): Adapter<Data> = LeaderboardPreviousOccurrenceResponseAdapter.Data.obj()

    /**
     * The compiled selections are rooted at "data" under the query type and must describe the same
     * fields as QUERY_INFO_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryArguments.query)
        .selections(LeaderboardPreviousOccurrence.previousOccurrence())
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Delegates writing leaderboardName and maxEntries to the variables adapter; the document
        // declares them as ID! and Int!, so both must be sent.
        LeaderboardPreviousOccurrenceVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    companion object {
        const val QUERY_INFO_NAME: String = "LeaderboardPlayerCenteredEntriesPrevOccurrence"
        const val QUERY_INFO_ID: String = "cf7add7d-4045-43cf-9fc9-0a1a5d37b9bc"
        /**
         * A computed getter returning the full query text. It appends every fragment reachable
         * from leaderboardEntries (pageInfo, publicUser and leaderboardEntry), because GraphQL
         * rejects spreads of fragments that are not defined in the document.
         */
        val QUERY_INFO_DOCUMENT: String
            get() = "query LeaderboardPlayerCenteredEntriesPrevOccurrence(\$leaderboardName: ID!, \$maxEntries: Int!) { ngpLeaderboard_previousOccurrence(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name playerCentricEntries(maxEntries: \$maxEntries) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"
    }
}
