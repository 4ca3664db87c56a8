/*
 * Nests the game's fields inside ngpCurrentPlatformGame and places them next to
 * gatewayRequestDetails at the root. root() hands out the root list unchanged. As with the other
 * selection objects, each private list is initialized in declaration order, so each one must come
 * after the lists it reads.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Game
import com.netflix.nfgsdk.internal.graphql.data.type.GatewayRequestDetails
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.NgpPlatformGame
import com.netflix.nfgsdk.internal.graphql.data.type.Platform
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Compiled selections of the currentGameBillboard query (no file held them), as its document
 * reads: the game's artwork under the heroImageAsset alias, and the gateway's request details.
 */
object CurrentGameBillboardQuerySelections {
    private val heroImageAssetSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", StringType.type()).build(),
        CompiledField.Builder("key", StringType.type()).build()
    )

    /**
     * gameId and unifiedEntityId are non-null. artwork is bound through Game.getParamsB() to
     * $imageParamsForAnimatedGameBillboard and comes back under the key heroImageAsset, so any
     * parsing of the response has to read that alias and not artwork.
     */
    private val gameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("gameId", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("unifiedEntityId", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("artwork", Platform.type).alias("heroImageAsset").arguments(listOf(
            CompiledArgument.Builder(Game.getParamsB())
                .value(CompiledVariable("imageParamsForAnimatedGameBillboard")).build()
        )).selections(heroImageAssetSelections).build()
    )

    /**
     * game is nullable, and so is ngpCurrentPlatformGame, so the artwork can be absent at either
     * level.
     */
    private val platformGameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("game", Game.getObjectType()).selections(gameSelections).build()
    )

    /**
     * __typename is requested explicitly here, and requestId may be null.
     */
    private val gatewayRequestDetailsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledField.Builder("requestId", StringType.type()).build()
    )

    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpCurrentPlatformGame", NgpPlatformGame.type).selections(platformGameSelections).build(),
        CompiledField.Builder("gatewayRequestDetails", GatewayRequestDetails.type).selections(gatewayRequestDetailsSelections).build()
    )

    @JvmStatic
    fun root(): List<CompiledSelection> = rootSelections
}
