/*
 * Builds the compiled selection tree for the ngpCurrentPlatformGame field, and the static getter
 * returns it as the root list. The leaf lists for sunset, signup config and artwork feed
 * gameSelections and platformGameSelections. These nest under the single root field, so the tree
 * follows the response: root, then the platform game, then sunset, signup config and game, then
 * artwork. Every list is built once, when the object is first initialized, and is shared by all
 * callers.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Platform
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.Game
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.ActionTracked
import com.netflix.nfgsdk.internal.graphql.data.type.NgpPlatformGame
import com.netflix.nfgsdk.internal.graphql.data.type.SessionEnded
import com.netflix.nfgsdk.internal.graphql.data.type.ActionFailed
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanScalar

/** Compiled selections for the current platform game. */
object CurrentPlatformGameFields {
    @JvmStatic
    val rootFields: List<CompiledSelection>
        get() {
            return root
        }

    /**
     * Kotlin initializes these properties in declaration order, so each child list must sit above
     * any list that nests it. If root were moved above them, it would capture selections that are
     * still null.
     */
    private val gameSunsetSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpSunsetDate", DateTime.type).build(),
        CompiledField.Builder("ngpDisplaySunsetWarning", BooleanScalar.getScalarType()).build()
    )

    private val signupConfigSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("gameTrialStatus", NGP_GameTrialStatus.enumType).build()
    )

    private val artworkSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", StringType.type()).build(),
        CompiledField.Builder("key", StringType.type()).build()
    )

    private val gameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("gameId", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("title", StringType.type()).build(),
        CompiledField.Builder("artwork", Platform.type).arguments(listOf(
            CompiledArgument.Builder(Game.getParamsA()).value(mapOf(
                "artworkType" to "APP_ICON",
                "format" to "WEBP",
                "dimension" to mapOf(
                    "width" to 200,
                    "matchStrategy" to "CLOSEST",
                    "scaleStrategy" to "DEFAULT"
                )
            )).build()
        )).selections(artworkSelections).build(),
        CompiledField.Builder("hasBeenPlayed", BooleanScalar.getScalarType().notNull()).build()
    )

    private val platformGameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpReleaseStatus", SessionEnded.enumType).build(),
        CompiledField.Builder("ngpGameSunset", ActionTracked.tracked()).selections(gameSunsetSelections).build(),
        CompiledField.Builder("ngpSignupConfig", ActionFailed.actionFailed()).selections(signupConfigSelections).build(),
        CompiledField.Builder("game", Game.getObjectType()).selections(gameSelections).build()
    )

    private val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpCurrentPlatformGame", NgpPlatformGame.type).selections(platformGameSelections).build()
    )
}
