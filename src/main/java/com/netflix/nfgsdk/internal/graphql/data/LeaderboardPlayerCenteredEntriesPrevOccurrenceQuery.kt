package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntriesFragment
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardPlayerCenteredEntriesPrevOccurrenceQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpLeaderboardType
import graphqljson.JsonWriter
import graphqlapi.JsonAdapter
import graphqlapi.QueryOperation
import graphqlapi.obj

/**
 * GraphQL operation to get leaderboard entries centered around the player for previous occurrence
 */
data class LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery(
    val leaderboardName: String,
    val maxEntries: Int
) : QueryOperation<LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery.Data> {

    /**
     * The root field is nullable, so callers must handle a response with no previous occurrence
     * object.
     */
    data class Data(
        val ngpLeaderboard_previousOccurrence: NgpLeaderboard_previousOccurrence?
    ) : Operation.Data

    /**
     * __typename comes back so the inline fragment can be resolved; onNGPLeaderboard is filled
     * only when the returned type is NGPLeaderboard.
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
     * Holds the leaderboardEntries fragment: page info plus one node per edge with position, rank,
     * statValueAsInt and the player's public handle.
     */
    data class PlayerCentricEntries(
        val __typename: String,
        val leaderboardEntries: LeaderboardEntriesFragment?
    )

    override fun id(): String = QUERY_INFO_ID

    override fun document(): String = QUERY_INFO_DOCUMENT

    override fun name(): String = QUERY_INFO_NAME

    override fun adapter(): JsonAdapter<Data> = LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery_ResponseAdapter.Data.obj()

    fun rootField(): CompiledField = CompiledField.Builder("data", NgpLeaderboardType.Root.type())
        .selections(LeaderboardPlayerCenteredEntriesPrevOccurrenceQuerySelections.root())
        .build()

    /**
     * The document declares both variables non-null (ID! and Int!), so both are required;
     * maxEntries bounds only playerCentricEntries.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    companion object {
        /**
         * Must match the operation name written after "query" in the document text.
         */
        const val QUERY_INFO_NAME: String = "LeaderboardPlayerCenteredEntriesPrevOccurrence"
        const val QUERY_INFO_ID: String = "cf7add7d-4045-43cf-9fc9-0a1a5d37b9bc"
        /**
         * The backslash before each dollar sign stops Kotlin string templating, so the server
         * receives the literal $leaderboardName and $maxEntries variables that the query header
         * declares.
         */
        val QUERY_INFO_DOCUMENT: String
            get() = "query LeaderboardPlayerCenteredEntriesPrevOccurrence(\$leaderboardName: ID!, \$maxEntries: Int!) { ngpLeaderboard_previousOccurrence(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name playerCentricEntries(maxEntries: \$maxEntries) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"
    }
}
