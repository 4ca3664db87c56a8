/*
 * Builds an Apollo compiled selection tree that the Apollo runtime uses to walk response and cache
 * data for the `games` field. Data flows from gamesSelections down through gameTypeSelections into
 * gameFragmentSelections, where six Game fragments splice in selection lists held by other
 * objects. The object's vals initialize top to bottom on first load, so each list must stay
 * declared below the lists it references; moving it above a dependency would leave a null entry in
 * the tree.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.CompositeMetricsCollectorBuilder
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.GameBaseFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.GameDetailFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.GameExtraFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.GameStateFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.StatefulSystemMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.type.Game
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments as Query
import com.apollographql.apollo.api.CompiledFragment as FragmentSelection
import com.apollographql.apollo.api.CompiledSelection as Selection
import com.apollographql.apollo.api.CompiledVariable as Variable

object GamesSelections {
    /**
     * Every fragment here has type condition Game, so its fields are merged in only when the
     * object's __typename is "Game"; the leading __typename field is what makes that test
     * possible.
     */
    private val gameFragmentSelections: List<Selection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        FragmentSelection.Builder("Game", listOf("Game")).selections(CompositeMetricsCollectorBuilder.fields).build(),
        FragmentSelection.Builder("Game", listOf("Game")).selections(GameBaseFragmentSelections.root).build(),
        FragmentSelection.Builder("Game", listOf("Game")).selections(GameDetailFragmentSelections.root).build(),
        FragmentSelection.Builder("Game", listOf("Game")).selections(StatefulSystemMetricsCollector.root).build(),
        FragmentSelection.Builder("Game", listOf("Game")).selections(GameStateFragmentSelections.root).build(),
        FragmentSelection.Builder("Game", listOf("Game")).selections(GameExtraFragmentSelections.artwork).build()
    )

    /**
     * Wraps gameFragmentSelections in one more Game fragment beside the non-null unifiedEntityId,
     * so a game is read as type name, id, then the merged fragment fields.
     */
    private val gameTypeSelections: List<Selection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("unifiedEntityId", GraphQLID.type.notNull()).build(),
        FragmentSelection.Builder("Game", listOf("Game")).selections(gameFragmentSelections).build()
    )

    /**
     * Exposed to Java as a static diff() getter. The argument value is a one-element list wrapping
     * $gameId, so a gameId of "42" resolves to ["42"].
     */
    @JvmStatic
    @get:JvmName("diff")
    val gamesSelections: List<Selection> = listOf(
        CompiledField.Builder(
            "games",
            Game.type.list()
        )
            .alias("games")
            .arguments(
                listOf(
                    CompiledArgument.Builder(Query.gamesGameId)
                        .value(listOf(Variable("gameId")))
                        .build()
                )
            )
            .selections(gameTypeSelections)
            .build()
    )

}
