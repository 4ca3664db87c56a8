package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.Artwork
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.Game
import com.netflix.nfgsdk.internal.graphql.data.type.GameId
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPGameSunset
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlatformGame
import com.netflix.nfgsdk.internal.graphql.data.type.NGPReleaseStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupConfig
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import compiled.Selection

/** Compiled selections for the current platform game. */
object CurrentPlatformGameFields {
    @JvmStatic
    val rootFields: List<Selection>
        get() {
            return root
        }

    /**
     * These leaf lists must stay above gameSelections and platformGameSelections. Object
     * properties initialize in declaration order, and a list read too early is null.
     */
    private val gameSunsetSelections: List<Selection> = listOf(
        g_2.a_2("ngpSunsetDate", DateTime.type).c(),
        g_2.a_2("ngpDisplaySunsetWarning", GraphQLBoolean.type).c()
    )

    private val signupConfigSelections: List<Selection> = listOf(
        g_2.a_2("gameTrialStatus", NGP_GameTrialStatus.type).c()
    )

    private val artworkSelections: List<Selection> = listOf(
        g_2.a_2("url", GraphQLString.type).c(),
        g_2.a_2("key", GraphQLString.type).c()
    )

    /**
     * The artwork arguments are fixed literals, not variables, so every request asks for the same
     * icon: "APP_ICON" in "WEBP" with width 200. Changing any of them changes the query text that
     * is sent.
     */
    private val gameSelections: List<Selection> = listOf(
        g_2.a_2("gameId", h_2.b(GameId.type)).c(),
        g_2.a_2("title", GraphQLString.type).c(),
        g_2.a_2("artwork", Artwork.type).b(listOf(
            f_2.a_2(Game.artworkArgument).b(mapOf(
                "artworkType" to "APP_ICON",
                "format" to "WEBP",
                "dimension" to mapOf(
                    "width" to 200,
                    "matchStrategy" to "CLOSEST",
                    "scaleStrategy" to "DEFAULT"
                )
            )).a()
        )).d(artworkSelections).c(),
        g_2.a_2("hasBeenPlayed", h_2.b(GraphQLBoolean.type)).c()
    )

    /**
     * Passes four child lists that must already be initialized, so it has to stay below all of
     * them.
     */
    private val platformGameSelections: List<Selection> = listOf(
        g_2.a_2("ngpReleaseStatus", NGPReleaseStatus.type).c(),
        g_2.a_2("ngpGameSunset", NGPGameSunset.type).d(gameSunsetSelections).c(),
        g_2.a_2("ngpSignupConfig", NGPSignupConfig.type).d(signupConfigSelections).c(),
        g_2.a_2("game", Game.type).d(gameSelections).c()
    )

    /**
     * Reads platformGameSelections, so it must remain the last property.
     */
    private val root: List<Selection> = listOf(
        g_2.a_2("ngpCurrentPlatformGame", NGPPlatformGame.type).d(platformGameSelections).c()
    )
}
