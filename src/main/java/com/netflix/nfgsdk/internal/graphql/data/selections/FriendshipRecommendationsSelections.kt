package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerAvatarSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerFriendStatusSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerIdentitySelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerProfileSelections
import com.netflix.nfgsdk.internal.graphql.data.type.CurrentPlayer
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipRecommendation
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Player
import com.netflix.nfgsdk.internal.graphql.data.type.RecommendationReason
import y5.k_2
import y5.o_2

// Compiled selections for the current player's friendship recommendations.
internal object FriendshipRecommendationsSelections {
    /**
     * Four entries repeat the NGPPlayer type name, one per shared root list: identity, profile,
     * avatar and friend status. Adding another player field set means adding another entry here,
     * and __typename stays first.
     */
    private val playerSelections = listOf(
        CompiledField.Builder("__typename", h_2.b(GraphQLString.Companion.type())).build(),
        k_2.a_2("NGPPlayer", listOf("NGPPlayer"))
            .b(PlayerIdentitySelections.root).a(),
        k_2.a_2("NGPPlayer", listOf("NGPPlayer"))
            .b(PlayerProfileSelections.root).a(),
        k_2.a_2("NGPPlayer", listOf("NGPPlayer"))
            .b(PlayerAvatarSelections.root).a(),
        k_2.a_2("NGPPlayer", listOf("NGPPlayer"))
            .b(PlayerFriendStatusSelections.root).a()
    )

    /**
     * recommendationReason sits beside player, so each recommendation returns both together.
     */
    private val recommendationFields = listOf(
        CompiledField.Builder("recommendationReason", h_2.b(RecommendationReason.Companion.type())).build(),
        CompiledField.Builder(
            "player",
            h_2.b(Player.Companion.type())
        ).selections(playerSelections).build()
    )

    /**
     * The current player's id is selected alongside the recommendations list.
     */
    private val currentPlayerFields = listOf(
        CompiledField.Builder(
            "id",
            h_2.b(GraphQLID.Companion.type())
        ).build(),
        CompiledField.Builder(
            "friendshipRecommendations",
            h_2.b(h_2.a(h_2.b(FriendshipRecommendation.Companion.type())))
        ).selections(recommendationFields).build()
    )

    private val currentPlayerSelections = listOf(
        CompiledField.Builder("__typename", h_2.b(GraphQLString.Companion.type())).build(),
        k_2.a_2("NGPCurrentPlayer", listOf("NGPCurrentPlayer"))
            .b(currentPlayerFields).a()
    )

    /**
     * ngpCurrentPlayer takes no arguments, so the player is never named in the request. This list
     * is built last because, through currentPlayerSelections, it reads every list above.
     */
    private val rootSelections = listOf(
        CompiledField.Builder(
            "ngpCurrentPlayer",
            CurrentPlayer.Companion.type()
        ).selections(currentPlayerSelections).build()
    )

    @JvmStatic
    @get:JvmName("root")
    val root: List<o_2>
        get() = rootSelections
}
