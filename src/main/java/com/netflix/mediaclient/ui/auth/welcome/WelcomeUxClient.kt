package com.netflix.mediaclient.ui.auth.welcome

import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent
import com.netflix.nfgsdk.internal.graphql.data.CurrentGameBillboardQuery
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams

/**
 * The discovery UI agent's client for the welcome screen's billboard (in no file; written where
 * WelcomeRepositoryImpl names it): the current game's billboard artwork, by the currentGameBillboard
 * query through the agent's user agent. The billboard stands in no list, so it has no index or
 * list name.
 */
fun DiscoveryUiAgent.welcomeUxClient(): WelcomeUxClient = WelcomeUxClient(this)

class WelcomeUxClient(private val agent: DiscoveryUiAgent) {
    suspend fun fetchWelcomeUx(): WelcomeUx {
        val userAgent = checkNotNull(agent.getUserAgent()) { "no user agent" }
        return WelcomeUx(userAgent.graphQLClient().query(CurrentGameBillboardQuery(ArtworkParams())).dataOrThrow())
    }
}

class WelcomeUx(private val data: CurrentGameBillboardQuery.Data) {
    private val game get() = data.ngpCurrentPlatformGame?.game

    fun imagePage(): ImagePage? = game?.let(::ImagePage)
    fun entity(): Entity? = game?.let(::Entity)

    class ImagePage(private val game: CurrentGameBillboardQuery.Game) {
        fun billboard(): Billboard? = game.heroImageAsset?.let(::Billboard)
    }

    class Billboard(private val asset: CurrentGameBillboardQuery.HeroImageAsset) {
        fun artwork(): Artwork = Artwork(asset)
        fun index(): Int? = null
        fun listName(): String? = null
    }

    class Artwork(private val asset: CurrentGameBillboardQuery.HeroImageAsset) {
        fun url(): String? = asset.url
        fun discoveryResult(): String? = asset.key
    }

    class Entity(private val game: CurrentGameBillboardQuery.Game) {
        fun unifiedEntityId(): String = game.unifiedEntityId
    }
}
