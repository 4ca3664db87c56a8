/*
 * Loads one game's detail data through DiscoveryRepo and exposes it to the UI as an Async state
 * flow. fetchGame sets Loading and fetches on viewModelScope. On success it passes the query
 * result to mapPinotToGdpData, which builds ContentAdvisory values via buildContentAdvisory and
 * advisoryBoardFor and assembles GameDetailPageData with nested MoreGameDetailsData. Both UUIDs
 * given at construction are copied into each result, and sharedMetadataUUID also goes into every
 * SimilarGame.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.AdvisoryBoard
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryIcon
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.ContentAdvisoryDetails
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameSummary
import com.netflix.nfgsdk.internal.graphql.data.type.Orientation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GdpViewModel(
    private val discoveryRepo: DiscoveryRepo,
    private val gameId: Int,
    private val sharedUUID: String,
    private val sharedMetadataUUID: String?
) : ViewModel() {
    /**
     * Stays Uninitialized until fetchGame is first called.
     */
    private val _state = MutableStateFlow<Async<GameDetailPageData>>(Async.Uninitialized)
    val state: StateFlow<Async<GameDetailPageData>> = _state

    fun fetchGame() {
        // Set synchronously before the coroutine starts, so collectors leave any earlier Success
        // as soon as a new fetch begins.
        _state.value = Async.Loading()
        viewModelScope.launch {
            runCatching {
                discoveryRepo.getGameDetails(gameId)
            }.onSuccess { pinot ->
                _state.value = Async.Success(mapPinotToGdpData(pinot))
            }.onFailure {
                _state.value = Async.Fail(it)
            }
        }
    }

    /**
     * Uses icon texts when the icon list is non-empty, otherwise ratingDescription as a single
     * entry, then drops nulls: icons [null, "Violence"] gives ["Violence"], null icons with
     * ratingDescription "Mild" gives ["Mild"], and neither gives an empty list.
     */
    internal fun ContentAdvisory.getAdditionalValues(): List<String> {
        val additionalValues = icons?.map { it?.text }
        // Fall back to the rating description when there are no icon texts
        val additionalValuesList =
            if (!additionalValues.isNullOrEmpty()) additionalValues else ratingDescription?.let { listOf(it) }
        return additionalValuesList?.filterNotNull() ?: emptyList()
    }

    /**
     * Missing description, title, logo, genre, category and publisher become empty strings, so
     * those fields are never null in the result.
     */
    private fun mapPinotToGdpData(pinot: PinotGameDetailPageQuery.Game): GameDetailPageData {
        val pd = pinot.detail
        val contentAdvisory = buildContentAdvisory(pd.gameSummary)
        val additionalValues = contentAdvisory.ratingShortDescription
        val description = pd.texts.description?.text ?: ""
        val title = pd.texts.title?.text ?: ""
        val logoUrl = pd.media.image?.url ?: ""
        val genre = pd.gameSummary.name ?: ""
        val category = pd.info.features?.featureName ?: ""
        // Picks screenshot URLs from the list matching the orientation and skips entries without a
        // URL; any other orientation value yields an empty list.
        val ratingBadge = when (pd.info.orientation) {
            Orientation.PORTRAIT -> pd.info.portraitScreenshots?.mapNotNull { it.url } ?: emptyList()
            Orientation.LANDSCAPE -> pd.info.landscapeScreenshots?.mapNotNull { it.url } ?: emptyList()
            else -> emptyList()
        }
        // Entries with missing fields still produce a SimilarGame, defaulting to id -1 and empty
        // strings; type is the first tag's name.
        val similarGames: List<SimilarGame> = pd.info.similarGames?.map {
                val id = it?.gameSummary?.id ?: -1
                val title = it?.gameSummary?.name ?: ""
                val imageUrl = it?.media?.image?.url ?: ""
                val type = it?.gameSummary?.tags?.firstOrNull()?.name ?: ""
                val slug = it?.gameSummary?.slug ?: ""
                SimilarGame(
                    id,
                    title,
                    type,
                    imageUrl,
                    slug,
                    sharedMetadataUUID
                )
            } ?: listOf()

        val tags = pd.info.tags

        // A second ContentAdvisory built from the same summary feeds MoreGameDetailsData, while
        // the first goes straight into GameDetailPageData.
        val pnmContentAdvisory = buildContentAdvisory(
            pd.gameSummary
        )
        val additionalDescription = pd.gameSummary.contentAdvisory.advisory?.shortDescription
        val potentiallySafe = pnmContentAdvisory.getAdditionalValues()
        val ratingBoardType = pnmContentAdvisory.ratingShortDescription
        val deviceLocation = pd.gameSummary.tags?.firstOrNull()?.name
        val gameFeatureBadge = pd.info.rating?.values
        val ratingId = pd.info.rating?.id
        // Defaults to 1 when rating or score is absent.
        val ratingScore = pd.info.rating?.score?.toInt() ?: 1
        val qslGame = pd.info.name
        // Only the exact strings "true" and "false" parse; any other description, or a missing one
        // treated as empty, gives null.
        val isEntitled = (pd.info.rating?.description ?: "").toBooleanStrictOrNull()
        val isInapp = pd.info.developer?.name
        val slug = pd.info.slug
        val id = pd.info.id
        val metricRating = pd.info.rating?.label
        val moreGameDetailsData = MoreGameDetailsData(
            deviceLocation,
            additionalDescription,
            potentiallySafe,
            pnmContentAdvisory.i18nRating,
            pnmContentAdvisory,
            ratingBoardType,
            gameFeatureBadge,
            ratingId,
            ratingScore,
            metricRating,
            qslGame,
            tags,
            isEntitled,
            isInapp,
            slug,
            id
        )

        val impressionFieldName = pd.trackingInfo.impression!!.fieldName
        // Every value other than PORTRAIT, unknown ones included, maps to LANDSCAPE.
        val modelName = when (pd.info.orientation) {
            Orientation.PORTRAIT -> GameOrientation.PORTRAIT
            else -> GameOrientation.LANDSCAPE
        }

        return GameDetailPageData(
            description,
            title,
            logoUrl,
            genre,
            pd.gameSummary.artwork.image?.url,
            category,
            pd.info.publisher?.name ?: "",
            ratingBadge,
            similarGames,
            contentAdvisory,
            additionalValues,
            moreGameDetailsData,
            impressionFieldName,
            modelName,
            sharedUUID,
            sharedMetadataUUID
        )
    }

    /**
     * With no advisory, every advisory-derived field is null and icons is empty. Each icon keeps
     * its name and its score as a string, with empty strings for nulls.
     */
    private fun buildContentAdvisory(pd: GameSummary): ContentAdvisory {
        val metrics = pd.contentAdvisory.advisory
        val board = metrics?.let { advisoryBoardFor(it) }
        val icons = metrics?.icons?.map { ContentAdvisoryIcon(it?.name ?: "", it?.score?.toString() ?: "") }?.toList() ?: emptyList()
        return ContentAdvisory(
            metrics?.description,
            null,
            null,
            null,
            icons,
            null,
            board,
            metrics?.score?.toString(),
            metrics?.shortDescription,
            null,
            metrics?.ratingSystem,
            metrics?.ratingName,
            null,
            0.0f,
            0.0f,
            null,
            null
        )
    }

    /**
     * Yields null when boardName is missing; otherwise the result comes from
     * AdvisoryBoard.getAdvisoryBoard.
     */
    private fun advisoryBoardFor(metric: ContentAdvisoryDetails.Advisory): AdvisoryBoard? = metric.boardName?.let {
        AdvisoryBoard.getAdvisoryBoard(it)
    }
}
