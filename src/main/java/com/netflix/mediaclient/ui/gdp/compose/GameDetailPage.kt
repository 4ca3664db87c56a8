/*
 * Renders a scrollable game detail page and chooses a portrait or landscape layout from the device
 * orientation reported by the current configuration. Both layouts take the same game data and
 * callbacks and stack their sections in one vertically scrolling column. The portrait layout gives
 * the play buttons, synopsis and modes their own sections, while the landscape layout passes those
 * values into its billboard. Zero-height tagged spacers mark where each later section ends, so
 * tests can find those boundaries by tag.
 */
package com.netflix.mediaclient.ui.gdp.compose

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.ui.gdp.compose.components.CallToActions
import com.netflix.mediaclient.ui.gdp.compose.components.GameMotionBillboardLandscape
import com.netflix.mediaclient.ui.gdp.compose.components.GameMotionBillboardPortrait
import com.netflix.mediaclient.ui.gdp.compose.components.MediaCarousel
import com.netflix.mediaclient.ui.gdp.compose.components.Modes
import com.netflix.mediaclient.ui.gdp.compose.components.MoreGameDetails
import com.netflix.mediaclient.ui.gdp.compose.components.RelatedGamesRow
import com.netflix.mediaclient.ui.gdp.compose.components.Synopsis
import com.netflix.mediaclient.ui.gdp.viewmodel.GameOrientation
import com.netflix.mediaclient.ui.gdp.viewmodel.MoreGameDetailsData
import com.netflix.mediaclient.ui.gdp.viewmodel.SimilarGame
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.util.withTestTag as withTag

/**
 * Game detail page; picks the portrait or landscape layout from the current configuration
 * and throws for any other orientation.
 *
 * Portrait layout order:
 * 1) Billboard
 * 2) CTAs (Play/Info)
 * 3) Rating + synopsis
 * 4) Modes
 * 5) Screenshots carousel
 * 6) Related games row
 * 7) More Details
 */
@Composable
fun GameDetailPage(
    title: String,
    landscapeTitle: String,
    heroImageUrl: String,
    billboardVideoUrl: String,
    logoUrl: String?,
    boxArtUrl: String?,
    isDownloadable: Boolean,
    onPlay: () -> Unit,
    onInfo: () -> Unit,
    rating: String,
    synopsis: String,
    modes: List<String>?,
    orientation: GameOrientation,
    screenshots: List<String>,
    similarGames: List<SimilarGame>,
    onSimilarGameClick: (SimilarGame) -> Unit,
    contentAdvisory: ContentAdvisory,
    contentAdvisoryLine: String?,
    moreDetails: MoreGameDetailsData,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Reading the configuration from the composition local means this function recomposes when the
    // configuration changes, such as on rotation.
    val configuration = LocalConfiguration.current
    // A fresh scroll position whenever the device orientation changes.
    val scroll = remember(configuration.orientation) { ScrollState(0) }

    // Only the two named orientation constants get a layout; any other value, including an
    // undefined orientation, reaches the else branch, which throws an IllegalStateException while
    // composing.
    when (configuration.orientation) {
        // Landscape shows landscapeTitle instead of title; the other arguments and the shared
        // scroll state are passed through unchanged.
        ORIENTATION_LANDSCAPE -> GameDetailPageLandscape(
            title = landscapeTitle,
            heroImageUrl = heroImageUrl,
            billboardVideoUrl = billboardVideoUrl,
            logoUrl = logoUrl,
            boxArtUrl = boxArtUrl,
            isDownloadable = isDownloadable,
            onPlay = onPlay,
            onInfo = onInfo,
            rating = rating,
            synopsis = synopsis,
            modes = modes,
            orientation = orientation,
            screenshots = screenshots,
            similarGames = similarGames,
            onSimilarGameClick = onSimilarGameClick,
            contentAdvisory = contentAdvisory,
            contentAdvisoryLine = contentAdvisoryLine,
            moreDetails = moreDetails,
            onBack = onBack,
            scroll = scroll,
            modifier = modifier,
        )

        // Portrait shows the regular title and gets the same scroll state, which starts at zero
        // after each rotation.
        ORIENTATION_PORTRAIT -> GameDetailPagePortrait(
            title = title,
            heroImageUrl = heroImageUrl,
            billboardVideoUrl = billboardVideoUrl,
            logoUrl = logoUrl,
            boxArtUrl = boxArtUrl,
            isDownloadable = isDownloadable,
            onPlay = onPlay,
            onInfo = onInfo,
            rating = rating,
            synopsis = synopsis,
            modes = modes,
            orientation = orientation,
            screenshots = screenshots,
            similarGames = similarGames,
            onSimilarGameClick = onSimilarGameClick,
            contentAdvisory = contentAdvisory,
            contentAdvisoryLine = contentAdvisoryLine,
            moreDetails = moreDetails,
            onBack = onBack,
            scroll = scroll,
            modifier = modifier,
        )

        else -> error("unsupported orientation")
    }
}

/**
 * Stacks seven sections in one column from top to bottom, billboard first and the More Details
 * section last, as the comment on GameDetailPage lists.
 */
@Composable
fun GameDetailPagePortrait(
    title: String,
    heroImageUrl: String,
    billboardVideoUrl: String,
    logoUrl: String?,
    boxArtUrl: String?,
    isDownloadable: Boolean,
    onPlay: () -> Unit,
    onInfo: () -> Unit,
    rating: String,
    synopsis: String,
    modes: List<String>?,
    orientation: GameOrientation,
    screenshots: List<String>,
    similarGames: List<SimilarGame>,
    onSimilarGameClick: (SimilarGame) -> Unit,
    contentAdvisory: ContentAdvisory,
    contentAdvisoryLine: String?,
    moreDetails: MoreGameDetailsData,
    onBack: () -> Unit,
    scroll: ScrollState,
    modifier: Modifier = Modifier,
) {
    // The background comes before verticalScroll in the chain, so it is drawn behind the fixed
    // visible area and does not move with the content; the test tag goes on the same scrolling
    // column.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(resolveColor(ColorTokens.Background.Default))
            .verticalScroll(scroll)
            .withTag("GameDetailPage_PORTRAIT"),
    ) {
        // The portrait billboard gets no rating, synopsis, modes or play callbacks, because the
        // sections below it show those.
        GameMotionBillboardPortrait(
            title = title,
            heroImageUrl = heroImageUrl,
            billboardVideoUrl = billboardVideoUrl,
            logoUrl = logoUrl,
            boxArtUrl = boxArtUrl,
            isDownloadable = isDownloadable,
            contentAdvisory = contentAdvisory,
            contentAdvisoryLine = contentAdvisoryLine,
            onBack = onBack,
        )

        // The play and info buttons come right below the billboard; isDownloadable also goes to
        // the billboard above, so both receive the same flag.
        CallToActions(
            isDownloadable = isDownloadable,
            onPlay = onPlay,
            onInfo = onInfo,
        )

        // The rating string is passed in as the content rating shown next to the synopsis.
        Synopsis(
            synopsis = synopsis,
            contentRating = rating,
        )

        // Modes receives the nullable list as given, so handling a null or empty list is up to
        // that composable.
        Modes(modes = modes)

        // The carousel gets the game's own GameOrientation, not the device orientation used to
        // pick this layout.
        MediaCarousel(
            orientation = orientation,
            images = screenshots,
        )

        // Zero-height spacers act as tagged markers after each section.
        Spacer(Modifier.height(0.dp).withTag("screenshots"))

        // Clicking a related game calls onSimilarGameClick with that SimilarGame; this layout does
        // not handle navigation itself.
        RelatedGamesRow(
            games = similarGames,
            onGameClick = onSimilarGameClick,
        )

        // Marks the end of the related games row.
        Spacer(Modifier.height(0.dp).withTag("game_sims"))

        // MoreGameDetailsData is passed through whole, with no changes.
        MoreGameDetails(
            data = moreDetails,
        )

        // Marks the end of the More Details section.
        Spacer(Modifier.height(0.dp).withTag("more_details"))

        // The only spacer with height, adding 32 dp of blank space after the last section so it
        // does not sit against the bottom edge when scrolled all the way down.
        Spacer(Modifier.height(32.dp).withTag("end_of_page"))
    }
}

/**
 * Same parameters as the portrait layout, but rating, synopsis, modes and both play callbacks all
 * go into the landscape billboard, so the column has four sections instead of seven.
 */
@Composable
fun GameDetailPageLandscape(
    title: String,
    heroImageUrl: String,
    billboardVideoUrl: String,
    logoUrl: String?,
    boxArtUrl: String?,
    isDownloadable: Boolean,
    onPlay: () -> Unit,
    onInfo: () -> Unit,
    rating: String,
    synopsis: String,
    modes: List<String>?,
    orientation: GameOrientation,
    screenshots: List<String>,
    similarGames: List<SimilarGame>,
    onSimilarGameClick: (SimilarGame) -> Unit,
    contentAdvisory: ContentAdvisory,
    contentAdvisoryLine: String?,
    moreDetails: MoreGameDetailsData,
    onBack: () -> Unit,
    scroll: ScrollState,
    modifier: Modifier = Modifier,
) {
    // Same modifier chain as the portrait column, with a landscape tag so tests can tell which
    // layout was chosen.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(resolveColor(ColorTokens.Background.Default))
            .verticalScroll(scroll)
            .withTag("GameDetailPage_LANDSCAPE"),
    ) {
        // This billboard also renders the play and info buttons, the synopsis with its rating, and
        // the modes, which are separate sections in portrait.
        GameMotionBillboardLandscape(
            title = title,
            heroImageUrl = heroImageUrl,
            billboardVideoUrl = billboardVideoUrl,
            logoUrl = logoUrl,
            boxArtUrl = boxArtUrl,
            isDownloadable = isDownloadable,
            contentAdvisory = contentAdvisory,
            contentAdvisoryLine = contentAdvisoryLine,
            onBack = onBack,
            rating = rating,
            synopsis = synopsis,
            modes = modes,
            onPlay = onPlay,
            onInfo = onInfo,
        )

        // From here down the sections match portrait: carousel, related games, More Details, each
        // followed by its marker spacer.
        MediaCarousel(
            orientation = orientation,
            images = screenshots,
        )

        // Zero-height spacers act as tagged markers after each section.
        Spacer(Modifier.height(0.dp).withTag("screenshots"))

        // Clicking a related game calls onSimilarGameClick with that SimilarGame.
        RelatedGamesRow(
            games = similarGames,
            onGameClick = onSimilarGameClick,
        )

        Spacer(Modifier.height(0.dp).withTag("game_sims"))

        // MoreGameDetailsData is passed through whole, with no changes.
        MoreGameDetails(
            data = moreDetails,
        )

        // Marks the end of the More Details section, as in portrait.
        Spacer(Modifier.height(0.dp).withTag("more_details"))

        // Adds 32 dp of space at the bottom of the page.
        Spacer(Modifier.height(32.dp).withTag("end_of_page"))
    }
}
