package com.netflix.mediaclient.ui.gdp.viewmodel

import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.CpuFrequencyMetrics
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameDetails
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameSummary
import com.netflix.nfgsdk.internal.graphql.data.fragment.SystemMetricsLogger

/*
 * The page's game under the names GdpViewModel reads it by (in no file): its `detail` with the texts, media, info
 * and tracking it maps, each read from the game detail page operation's fragments. The summary, its advisory and
 * the similar games are the operation's own fragments, read through the names below.
 */

internal val PinotGameDetailPageQuery.Game.detail: GameDetailView get() = GameDetailView(onGame)

internal class GameDetailView(game: PinotGameDetailPageQuery.OnGame) {
    val gameSummary: GameSummary = game.gameSummary
    val texts = Texts(Text(game.gameDetails.contextualSynopsis?.text), Text(game.gameSummary.session.subGame?.displaySubtitle))
    val media: SystemMetricsLogger = SystemMetricsLogger(game.gameBillboard.heroImageAsset?.url?.let { SystemMetricsLogger.Artwork(null, it) })
    val info = Info(game)
    val trackingInfo = Tracking(Impression(game.gameDetails.taglineMessage?.tagline ?: ""))

    class Text(val text: String?)
    class Texts(val description: Text?, val title: Text?)
    class Impression(val fieldName: String)
    class Tracking(val impression: Impression?)
    class Named(val name: String?)
    class Feature(val featureName: String?)

    /** The details: the artwork as [features], the player features as [rating], the installation as [publisher]. */
    class Info(game: PinotGameDetailPageQuery.OnGame) {
        private val details = game.gameDetails
        val features = Feature(game.gameArtwork.artwork?.url)
        val orientation = details.orientation
        val portraitScreenshots = details.verticalArtworks
        val landscapeScreenshots = details.horizontalArtworks
        val similarGames = details.similarGames
        val tags = details.supportedLanguages
        val rating = details.features
        val name = details.deviceCompatibility
        val developer = details.developer
        val slug = details.version
        val id = details.releaseYear
        val publisher = Named(game.gameInstallationInfo.androidInstallation?.packageName)
    }
}

/** The summary's title, id, entity id and advisory; it holds no artwork (the operation's GameArtwork does). */
internal val GameSummary.name: String? get() = title
internal val GameSummary.id: Int get() = gameId
internal val GameSummary.slug: String get() = unifiedEntityId
internal val GameSummary.contentAdvisory: CpuFrequencyMetrics get() = metrics
internal val GameSummary.artwork: SystemMetricsLogger get() = SystemMetricsLogger(null)
internal val GameSummary.Tag.name: String? get() = displayName
internal val GameDetails.SimilarGame.media: SystemMetricsLogger get() = gameArtwork
internal val SystemMetricsLogger.image: SystemMetricsLogger.Artwork? get() = artwork

/** The player features: modes, most and fewest players, connectivity and controller support. */
internal val GameDetails.Features.values: List<String>? get() = modes
internal val GameDetails.Features.id: Int? get() = maximumPlayers
internal val GameDetails.Features.score: Int? get() = minimumPlayers
internal val GameDetails.Features.label: String? get() = requiresConnectivity
internal val GameDetails.Features.description: String? get() = hasControllerSupport

/** The content advisory: its certification as the score, its reasons as the icons. */
internal val CpuFrequencyMetrics.advisory: CpuFrequencyMetrics.ContentAdvisory? get() = contentAdvisory
internal val CpuFrequencyMetrics.ContentAdvisory.description: String? get() = maturityDescription
internal val CpuFrequencyMetrics.ContentAdvisory.icons: List<CpuFrequencyMetrics.Reason>? get() = reasons
internal val CpuFrequencyMetrics.ContentAdvisory.score: String? get() = certificationValue
internal val CpuFrequencyMetrics.ContentAdvisory.ratingSystem: String? get() = boardId?.toString()
internal val CpuFrequencyMetrics.ContentAdvisory.ratingName: String? get() = i18nRating
internal val CpuFrequencyMetrics.Reason.name: String? get() = text
internal val CpuFrequencyMetrics.Reason.score: Int? get() = iconId
