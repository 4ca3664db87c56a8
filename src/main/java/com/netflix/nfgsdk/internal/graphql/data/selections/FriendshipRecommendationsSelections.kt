/*
 * Builds the Apollo compiled selection tree for ngpCurrentPlayer, reaching each friendship
 * recommendation with its reason and the recommended player. The lists are declared innermost
 * first: playerSelections sits under recommendationFields, which sits under currentPlayerFields,
 * then currentPlayerSelections, then rootSelections. Object properties initialize top to bottom,
 * so each list must stay below every list it uses. root exposes the finished tree to Java callers
 * as a static root() getter.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.CpuMetricsCollectorInitializer
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.SocialEvidenceFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.reset
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.BlockSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MobileConnection
import com.netflix.nfgsdk.internal.graphql.data.type.ReverseDelta
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEventStarted
import com.netflix.nfgsdk.internal.graphql.data.type.RecommendationReason
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

// Compiled selections for the current player's friendship recommendations.
internal object FriendshipRecommendationsSelections {
    /**
     * Four inline fragments share the NGPPlayer type condition. When a player's __typename is
     * NGPPlayer, the fields from all four sources are read for it, and when it is any other name
     * none of them apply.
     */
    private val playerSelections = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPPlayer", listOf("NGPPlayer"))
            .selections(reset.diff()).build(),
        CompiledFragment.Builder("NGPPlayer", listOf("NGPPlayer"))
            .selections(CpuMetricsCollectorInitializer.selections).build(),
        CompiledFragment.Builder("NGPPlayer", listOf("NGPPlayer"))
            .selections(SocialEvidenceFragment.fields).build(),
        CompiledFragment.Builder("NGPPlayer", listOf("NGPPlayer"))
            .selections(BlockSelections.root).build()
    )

    private val recommendationFields = listOf(
        CompiledField.Builder("recommendationReason", RecommendationReason.getMetric().notNull()).build(),
        CompiledField.Builder(
            "player",
            LeaderboardEventStarted.compiledField.notNull()
        ).selections(playerSelections).build()
    )

    /**
     * friendshipRecommendations is a non-null list of non-null items, so an empty list fits the
     * declared type but a null entry does not.
     */
    private val currentPlayerFields = listOf(
        CompiledField.Builder(
            "id",
            GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            "friendshipRecommendations",
            ReverseDelta.metric.notNull().list().notNull()
        ).selections(recommendationFields).build()
    )

    private val currentPlayerSelections = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPCurrentPlayer", listOf("NGPCurrentPlayer"))
            .selections(currentPlayerFields).build()
    )

    /**
     * No notNull is added to the ngpCurrentPlayer type here, unlike the nested fields.
     */
    private val rootSelections = listOf(
        CompiledField.Builder(
            "ngpCurrentPlayer",
            MobileConnection.currentPlayer
        ).selections(currentPlayerSelections).build()
    )

    @JvmStatic
    @get:JvmName("root")
    val root: List<CompiledSelection>
        get() = rootSelections
}
