package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardPlayerCenteredEntriesQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardPlayerCenteredEntriesQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntriesFragment
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardPlayerCenteredEntriesQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpLeaderboardType
import graphqljson.JsonWriter
import graphqlapi.JsonAdapter
import graphqlapi.QueryOperation
import graphqlapi.obj

/**
 * GraphQL operation to get leaderboard entries centered around the player
 */
data class LeaderboardPlayerCenteredEntriesQuery(
    val leaderboardName: String,
    val maxEntries: Int
) : QueryOperation<LeaderboardPlayerCenteredEntriesQuery.Data> {

    /**
     * A null ngpLeaderboard means the root field returned nothing for leaderboardName.
     */
    data class Data(
        val ngpLeaderboard: NgpLeaderboard?
    ) : Operation.Data

    /**
     * onNGPLeaderboard is non-null only when __typename resolves to NGPLeaderboard, because the
     * document selects it through an inline fragment.
     */
    data class NgpLeaderboard(
        val __typename: String,
        val onNGPLeaderboard: OnNGPLeaderboard?
    )

    data class OnNGPLeaderboard(
        val name: String,
        val playerCentricEntries: PlayerCentricEntries?
    )

    data class PlayerCentricEntries(
        val __typename: String,
        val leaderboardEntries: LeaderboardEntriesFragment?
    )

    /**
     * id(), document() and name() read companion constants, so every instance reports the same
     * identity whatever its variables.
     */
    override fun id(): String = QUERY_INFO_ID

    override fun document(): String = QUERY_INFO_DOCUMENT

    override fun name(): String = QUERY_INFO_NAME

    override fun adapter(): JsonAdapter<Data> = LeaderboardPlayerCenteredEntriesQuery_ResponseAdapter.Data.obj()

    fun rootField(): CompiledField = CompiledField.Builder("data", NgpLeaderboardType.Root.type())
        .selections(LeaderboardPlayerCenteredEntriesQuerySelections.root())
        .build()

    /**
     * leaderboardName and maxEntries are both non-null in the document (ID! and Int!), so neither
     * may be omitted.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        LeaderboardPlayerCenteredEntriesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    companion object {
        const val QUERY_INFO_NAME: String = "LeaderboardPlayerCenteredEntries"
        const val QUERY_INFO_ID: String = "3e4f8202-8b1b-4520-8ac3-4664de8cd310"
        /**
         * This reads ngpLeaderboard rather than ngpLeaderboard_previousOccurrence. Its fragments
         * and selection set are otherwise identical to the previous-occurrence query, so changes
         * to one should be mirrored in the other.
         */
        val QUERY_INFO_DOCUMENT: String
            get() = "query LeaderboardPlayerCenteredEntries(\$leaderboardName: ID!, \$maxEntries: Int!) { ngpLeaderboard(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name playerCentricEntries(maxEntries: \$maxEntries) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"
    }
}
