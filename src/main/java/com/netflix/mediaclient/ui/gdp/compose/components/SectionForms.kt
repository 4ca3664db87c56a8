package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.image.RemoteImage
import com.netflix.mediaclient.ui.gdp.viewmodel.GameOrientation
import com.netflix.mediaclient.ui.gdp.viewmodel.SimilarGame
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.nfgsdk.R

/*
 * The page's sections in the forms GameDetailPage and the landscape billboard call (in no file). Synopsis, Modes
 * and RelatedGamesRow are the plain forms of the compiler-lowered files of those names, which stay out of the
 * build: what they lay out, as they lay it out.
 */

/** The title (the content rating where the page gives one; none when blank), then the synopsis. */
@Composable
fun Synopsis(contentRating: String, synopsis: String, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
        if (!contentRating.isBlank()) {
            HawkinsText(contentRating, style = HawkinsTokens.Typography.Title)
            Spacer(Modifier.height(8.dp))
        }
        HawkinsText(synopsis, style = HawkinsTokens.Typography.Body)
    }
}

/** The game's modes on one line; nothing for none. */
@Composable
fun Modes(modes: List<String>?, modifier: Modifier = Modifier) {
    if (modes != null) {
        Spacer(Modifier.height(8.dp))
        Row(modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
            val separator = stringResource(R.string.gdp_multiple_values_separator)
            HawkinsText(
                stringResource(R.string.modes).replace("{modes}", modes.joinToString(separator)),
                Modifier.fillMaxWidth(),
                color = HawkinsTokens.Colors.Text,
                style = HawkinsTokens.Typography.Label,
            )
        }
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * The header and a row of the games' cards (image, title, genre); a tap opens that game. The lowered row draws
 * depp's GameCard, which is out of the build with the menu's pages: each card is drawn here as it draws one.
 */
@Composable
fun RelatedGamesRow(games: List<SimilarGame>, onGameClick: (SimilarGame) -> Unit, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
        Spacer(Modifier.height(8.dp))
        HawkinsText(stringResource(R.string.game_sims_header), Modifier.padding(bottom = 8.dp), style = HawkinsTokens.Typography.SectionHeader)
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(bottom = 8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (game in games) {
                Column(Modifier.width(112.dp).clip(RoundedCornerShape(16.dp)).clickable { onGameClick(game) }) {
                    RemoteImage(game.artworkUrl, null, Modifier.aspectRatio(1f).clip(RoundedCornerShape(16.dp)), contentScale = ContentScale.Crop)
                    HawkinsText(game.title, Modifier.padding(top = 5.dp), style = HawkinsTokens.Typography.Title, maxLines = 2)
                    HawkinsText(game.genre, style = HawkinsTokens.Typography.Caption, maxLines = 1)
                }
            }
        }
    }
}

/** Play (the game, or its install page) and the page's info action. */
@Composable
fun CallToActions(isDownloadable: Boolean, onPlay: () -> Unit, onInfo: () -> Unit) {
    CallToActions(isDownloadable, onPlay, onInfo, Modifier.fillMaxWidth())
}

@Composable
fun CallToActions(inMyList: Boolean, onMoreInfo: () -> Unit, onAddToList: () -> Unit, modifier: Modifier) {
    Row(modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        HawkinsButton(HawkinsButtonType.Primary, stringResource(if (inMyList) R.string.gdp_cta_play else R.string.gdp_cta_get), onMoreInfo, Modifier.weight(1f))
        HawkinsButton(HawkinsButtonType.Secondary, stringResource(R.string.gdp_cta_share), onAddToList, Modifier.weight(1f))
    }
}

/** The game's screenshots in a row, shaped as the game is played. */
@Composable
fun MediaCarousel(orientation: GameOrientation, images: List<String>, modifier: Modifier = Modifier) {
    val ratio = if (orientation == GameOrientation.PORTRAIT) 9f / 16f else 16f / 9f
    Row(modifier.horizontalScroll(rememberScrollState()).padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (image in images) {
            RemoteImage(image, null, Modifier.height(180.dp).aspectRatio(ratio).clip(RoundedCornerShape(6.dp)), contentScale = ContentScale.Crop)
        }
    }
}

/** The portrait billboard as the page calls it: its close action goes back, its rating line is the advisory's. */
@Composable
fun GameMotionBillboardPortrait(
    title: String,
    heroImageUrl: String,
    billboardVideoUrl: String,
    logoUrl: String?,
    boxArtUrl: String?,
    isDownloadable: Boolean,
    contentAdvisory: ContentAdvisory,
    contentAdvisoryLine: String?,
    onBack: () -> Unit,
) {
    GameMotionBillboardPortrait(
        imageUrl = heroImageUrl,
        logoUrl = logoUrl ?: boxArtUrl ?: "",
        headline = title,
        subtitle = null,
        ratingText = null,
        isEnabled = isDownloadable,
        advisory = contentAdvisory,
        label = contentAdvisoryLine,
        onClick = onBack,
    )
}

/** The landscape billboard as the page calls it: with the play and info actions, the synopsis and the modes. */
@Composable
fun GameMotionBillboardLandscape(
    title: String,
    heroImageUrl: String,
    billboardVideoUrl: String,
    logoUrl: String?,
    boxArtUrl: String?,
    isDownloadable: Boolean,
    contentAdvisory: ContentAdvisory,
    contentAdvisoryLine: String?,
    onBack: () -> Unit,
    rating: String,
    synopsis: String,
    modes: List<String>?,
    onPlay: () -> Unit,
    onInfo: () -> Unit,
) {
    GameMotionBillboardLandscape(
        title = heroImageUrl,
        subtitle = logoUrl ?: boxArtUrl ?: "",
        gameName = title,
        tagline = null,
        genres = null,
        inMyList = isDownloadable,
        contentAdvisory = contentAdvisory,
        ratingText = contentAdvisoryLine,
        onPlay = onBack,
        onMoreInfo = onPlay,
        onAddToList = onInfo,
        synopsis = synopsis,
        credits = rating,
        tags = modes,
    )
}
