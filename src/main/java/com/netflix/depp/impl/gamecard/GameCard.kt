/*
 * Draws a fixed-width game tile in Compose: a square remote image with a rounded border, a title
 * of up to two lines, and an optional one-line genre label underneath. GameCard places these with
 * a ConstraintLayout so the title and genre sit under the image. GameCardSkeleton gives the same
 * outline with shimmering boxes for use while data loads. Both take their width from
 * gameCardWidth() and reuse the same shapes and 5dp gap so the two versions line up.
 */
package com.netflix.depp.impl.gamecard

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.netflix.depp.impl.gamecard.image.imagePlaceholder
import com.netflix.hawkins.consumer.component.text.HawkinsColoredText
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.image.RemoteImage
import com.netflix.mediaclient.ui.common.compose.shimmerBrush
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * Used for both the image and the border drawn around it.
 */
val cardShape = RoundedCornerShape(16.dp)
/**
 * Clips the whole card: 16dp top corners and 6dp bottom corners, so the click ripple follows this
 * outline.
 */
private val imageShape = RoundedCornerShape(16.dp, 16.dp, 6.dp, 6.dp)
/**
 * Used only by the skeleton's title bar.
 */
private val titleShape = RoundedCornerShape(6.dp)

/**
 * Returns [name] alone, or combined with [subtitle] when a sub game is given.
 */
@Composable
fun gameTitle(subtitle: String?, name: String): String {
    // No sub game, so the plain name is used without a string lookup.
    if (subtitle == null) {
        return name
    }
    // The resource is formatted with name as the first argument and subtitle as the second.
    return stringResource(R.string.game_title_with_sub_game, name, subtitle)
}

@Composable
fun GameCard(
    name: String,
    subtitle: String?,
    imageUrl: String?,
    genre: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The card takes this width and ignores the caller's content size, so every card in a row
    // matches.
    val uniformWidth = gameCardWidth()

    // The clip comes before clickable, so the touch ripple stays inside imageShape.
    val clickCard = modifier
        .clip(imageShape)
        .width(uniformWidth)
        .clickable { onClick.invoke() }

    ConstraintLayout(modifier = clickCard) {
        // createRefs hands out references by destructuring position, so adding a child means
        // adding a name here.
        val (img, linesPlaceholder, title, genreText) = createRefs()

        RemoteImage(
            imageUrl,
            null,
            Modifier
                .constrainAs(img) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .aspectRatio(1f)
                .clip(cardShape)
                .border(1.dp, colorResource(R.color.hawkins_surface_border_color_lighter_lighttheme), cardShape)
                .withTestTag("game_card_image"),
            placeholder = imagePlaceholder(),
            contentScale = ContentScale.Crop
        )

        // Empty text that reserves three lines of height below the image so cards line up
        HawkinsText(
            "",
            Modifier.constrainAs(linesPlaceholder) {
                top.linkTo(img.bottom, margin = 5.dp)
                start.linkTo(parent.start)
            },
            typography = Token.Typography.CardTitle,
            minLines = 3,
            maxLines = 3
        )

        HawkinsText(
            gameTitle(subtitle, name),
            Modifier
                .constrainAs(title) {
                    top.linkTo(img.bottom, margin = 5.dp)
                    // A bias of 0 pins the text to the start edge when it is narrower than the
                    // card.
                    linkTo(start = parent.start, end = parent.end, bias = 0f)
                }
                .withTestTag("game_card_title"),
            typography = Token.Typography.CardTitle,
            lineHeight = 15.sp,
            overflow = TextOverflow.Ellipsis,
            softWrap = true,
            maxLines = 2
        )

        // Without a genre, nothing takes the space below the title, and the card keeps the height
        // reserved by the empty text.
        if (genre != null) {
            HawkinsColoredText(
                genre,
                resolveColor(Token.Colors.GenreText),
                Modifier
                    .constrainAs(genreText) {
                        linkTo(start = parent.start, end = parent.end, bias = 0f)
                        // The genre hangs 2dp under the title whether the title has one or two
                        // lines. Bias 0 keeps it up against the title and away from the parent's
                        // bottom.
                        linkTo(top = title.bottom, bottom = parent.bottom, topMargin = 2.dp, bias = 0f)
                    }
                    .withTestTag("game_card_genre"),
                Token.Typography.GenreLabel,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = 1
            )
        }
    }
}

/**
 * Skeleton placeholder for [GameCard] with matching layout and shimmer.
 */
@Composable
fun GameCardSkeleton(modifier: Modifier = Modifier) {
    Box {
        val uniformWidth = gameCardWidth()

        // The caller's modifier goes on this Column, not on the outer Box, to match how GameCard
        // applies it.
        Column(
            modifier = modifier
                .clip(imageShape)
                .width(uniformWidth)
        ) {
            Box(
                Modifier
                    .aspectRatio(1f)
                    .clip(cardShape)
                    .border(1.dp, resolveColor(Token.Colors.SkeletonBorder), cardShape)
                    .withTestTag("game_card_image")
                    .shimmerBrush()
            )

            // The 5dp top padding matches the title's margin below the image in GameCard.
            Box(
                Modifier
                    .padding(top = 5.dp)
                    .clip(titleShape)
                    .border(1.dp, resolveColor(Token.Colors.SkeletonBorder), titleShape)
                    .shimmerBrush()
            ) {
                // The text holds three empty lines cut to two by maxLines, so the shimmer bar is
                // as tall as two CardTitle lines.
                HawkinsText(
                    "\n\n",
                    Modifier.fillMaxWidth(),
                    typography = Token.Typography.CardTitle,
                    minLines = 1,
                    maxLines = 2
                )
            }
        }
    }
}
