/*
 * Describes a GraphQL query that fetches the current leaderboard with a given name and up to
 * maxEntries entries around the player. The response shape is the same as the previous-occurrence
 * query's, but here the root field is ngpLeaderboard. Constructor values are written as variables
 * through LeaderboardVariablesAdapter, and replies are read back through the adapter that
 * adapter() returns. The document text and rootField() selections must stay in step.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.CpuFrequencyMetricsCollectorInitializer1 as LeaderboardEntriesFragment
import com.netflix.nfgsdk.internal.graphql.data.d.Leaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * GraphQL operation to get leaderboard entries centered around the player
 */
data class LeaderboardPlayerCenteredEntriesQuery(
    val leaderboardName: String,
    val maxEntries: Int
) : Query<LeaderboardPlayerCenteredEntriesQuery.Data> {

    /**
     * Root result; ngpLeaderboard is null when the server gives no leaderboard for that name.
     */
    data class Data(
        val ngpLeaderboard: NgpLeaderboard?
    ) : Query.Data

    /**
     * onNGPLeaderboard is filled only when __typename is NGPLeaderboard, matching the inline
     * fragment in the document; otherwise it is null.
     */
    data class NgpLeaderboard(
        val __typename: String,
        val onNGPLeaderboard: OnNGPLeaderboard?
    )

    data class OnNGPLeaderboard(
        val name: String,
        val playerCentricEntries: PlayerCentricEntries?
    )

    /**
     * __typename is kept because the document requests it alongside the leaderboardEntries
     * fragment spread, whose data lands in leaderboardEntries.
     */
    data class PlayerCentricEntries(
        val __typename: String,
        val leaderboardEntries: LeaderboardEntriesFragment?
    )

    override fun id(): String = QUERY_INFO_ID

    override fun document(): String = QUERY_INFO_DOCUMENT

    override fun name(): String = QUERY_INFO_NAME

    override fun adapter(): Adapter<Data> = LeaderboardQueryResponseAdapter.LeaderboardAdapter.obj()

    /**
     * Selections come from Leaderboard.leaderboard() and are rooted at "data" on the query type,
     * following the document's field tree.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryArguments.query)
        .selections(Leaderboard.leaderboard())
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The variables adapter writes this instance's leaderboardName and maxEntries; the
        // document marks both as required.
        LeaderboardVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    companion object {
        const val QUERY_INFO_NAME: String = "LeaderboardPlayerCenteredEntries"
        const val QUERY_INFO_ID: String = "3e4f8202-8b1b-4520-8ac3-4664de8cd310"
        /**
         * A getter that rebuilds the query text on each read. maxEntries limits
         * playerCentricEntries, and leaderboardName selects the root field.
         */
        val QUERY_INFO_DOCUMENT: String
            get() = "query LeaderboardPlayerCenteredEntries(\$leaderboardName: ID!, \$maxEntries: Int!) { ngpLeaderboard(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name playerCentricEntries(maxEntries: \$maxEntries) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"
    }
}
