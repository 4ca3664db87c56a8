package com.netflix.mediaclient.ui.gdp.compose

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.ui.gdp.viewmodel.GameOrientation
import com.netflix.mediaclient.ui.gdp.viewmodel.MoreGameDetailsData
import com.netflix.mediaclient.ui.gdp.viewmodel.SimilarGame
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/*
 * The game detail page in the forms GdpFragment calls (in no file): the page over the view model's data, handed
 * on to [GameDetailPage], and the pages it shows while the game loads and when it can't be had.
 */

/**
 * The page of a loaded game: the billboard takes the landscape image in a landscape window (the portrait one
 * when the game has none), the rating line the content rating, the page's info action shares the game.
 */
@Composable
fun GameDetailPage(
    portraitImage: String,
    landscapeImage: String?,
    iconImage: String,
    name: String,
    subName: String,
    genre: String?,
    showPlay: Boolean,
    playClick: () -> Unit,
    shareClick: () -> Unit,
    synopsis: String,
    supplementalMessage: String,
    modes: List<String>?,
    orientation: GameOrientation,
    media: List<String>,
    similarGames: List<SimilarGame>,
    onSimilarGameClick: (SimilarGame) -> Unit,
    moreGameDetails: MoreGameDetailsData,
    contentAdvisory: ContentAdvisory,
    contentRating: String?,
    onBackClick: () -> Unit,
) {
    val landscape = LocalConfiguration.current.orientation == ORIENTATION_LANDSCAPE
    GameDetailPage(
        title = name,
        landscapeTitle = name,
        heroImageUrl = if (landscape) landscapeImage ?: portraitImage else portraitImage,
        billboardVideoUrl = "",
        logoUrl = iconImage,
        boxArtUrl = null,
        isDownloadable = showPlay,
        onPlay = playClick,
        onInfo = shareClick,
        rating = genre ?: "",
        synopsis = synopsis,
        modes = modes,
        orientation = orientation,
        screenshots = media,
        similarGames = similarGames,
        onSimilarGameClick = onSimilarGameClick,
        contentAdvisory = contentAdvisory,
        contentAdvisoryLine = contentRating,
        moreDetails = moreGameDetails,
        onBack = onBackClick,
    )
}

/** While the game loads: the page's background. */
@Composable
fun GameDetailLoadingPage() {
    Box(
        Modifier
            .fillMaxSize()
            .background(resolveColor(ColorTokens.Background.Default))
            .withTestTag("GameDetailLoadingPage"),
    )
}

/** The game could not be had: the page says so. */
@Composable
fun GameDetailErrorPage() {
    Box(
        Modifier
            .fillMaxSize()
            .background(resolveColor(ColorTokens.Background.Default))
            .withTestTag("GameDetailErrorPage"),
        contentAlignment = Alignment.Center,
    ) {
        HawkinsText(stringResource(R.string.error_login_failure_unknown_title))
    }
}
