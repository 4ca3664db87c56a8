package com.netflix.mediaclient.ui.gdp.viewmodel

import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory

/**
 * The game detail page's data (in no file): written from GdpViewModel, which makes it from the page's game, and
 * GdpFragment, which reads it.
 */
data class GameDetailPageData(
    val synopsis: String,
    val subGameName: String,
    val portraitBillboardImageUrl: String,
    val gameName: String,
    val landscapeBillboardImageUrl: String?,
    val appIconImageUrl: String,
    val packageName: String,
    val mediaList: List<String>,
    val relatedGames: List<SimilarGame>,
    val advisory: ContentAdvisory,
    val certificationDescription: String?,
    val moreGameDetails: MoreGameDetailsData,
    val supplementalMessage: String,
    val orientation: GameOrientation,
    val sharedUuid: String,
    val sharedMetadataUUID: String?,
)

/** The page's more-details rows (in no file): written from GdpViewModel and MoreGameDetails, which reads it. */
data class MoreGameDetailsData(
    val genre: String?,
    val certification: String?,
    val certificationDescriptions: List<String>,
    val certificationContentDescription: String?,
    val advisory: ContentAdvisory,
    val certificationDescription: String?,
    val modes: List<String>?,
    val maxNumberOfPlayers: Int?,
    val minNumberOfPlayers: Int,
    val connectivityRequirements: String?,
    val compatibilityRequirements: String?,
    val allLanguages: List<String>?,
    val controllerSupport: Boolean?,
    val developer: String?,
    val version: String?,
    val releaseYear: Int?,
)

/** A game of the page's related games row (in no file): written from GdpViewModel, the row and GdpFragment. */
data class SimilarGame(
    val id: Int,
    val title: String,
    val genre: String,
    val artworkUrl: String,
    val slug: String,
    val sharedMetadataUUID: String?,
)
