/*
 * Lays out a landscape game billboard as a ConstraintLayout with three children: a secondary
 * button with a close icon pinned top-right, a shaded artwork image anchored top-right, and a
 * left-anchored info column. The column stacks a square icon beside the name, tagline, genres and
 * rating, then CallToActions, Synopsis and Modes. The caller owns all state, including inMyList,
 * and receives every tap through the passed callbacks. The only value computed here is the rating
 * icon resource, which is cached per contentAdvisory with remember.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout

import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.image.RemoteImage
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryProvider

/**
 * Stateless composable: it renders straight from its arguments, so any change such as toggling
 * inMyList has to come back in as a new parameter value. The title string is passed as the artwork
 * image source and subtitle as the icon image source.
 */
@Composable
fun GameMotionBillboardLandscape(
    title: String,
    subtitle: String,
    gameName: String,
    tagline: String?,
    genres: String?,
    inMyList: Boolean,
    contentAdvisory: ContentAdvisory,
    ratingText: String?,
    onPlay: () -> Unit,
    onMoreInfo: () -> Unit,
    onAddToList: () -> Unit,
    synopsis: String,
    credits: String,
    tags: List<String>?,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Exactly three references are created, and each is bound once: to the button, the artwork
        // and the info column, in that order.
        val (
            refTitle,
            refSubtitle,
            refGameName
        ) = createRefs()
        HawkinsButton(
            HawkinsButtonType.Secondary,
            onPlay,
            HawkinsIcon.Close,
            null,
            Modifier
                .constrainAs(refTitle) {
                    // Keeps the button 16dp in from both the top and end edges, so it sits over
                    // the artwork's top-right corner.
                    top.linkTo(parent.top, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                }
        )
        // The artwork covers 60% of the width from the end edge and the column covers 70% from the
        // start, so they overlap by 30% of the width; zIndex -1 draws the artwork under the
        // column.
        RemoteImage(
            title,
            null,
            Modifier
                .fillMaxWidth(.6f)
                .constrainAs(refSubtitle) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .zIndex(-1f)
                .drawWithCache {
                    // Shades the artwork with a horizontal and a vertical gradient
                    val shadeColor = Color(0xC8000000)
                    // The shade is strongest at the left edge and fades to clear at mid-width; for
                    // a 600px-wide image it is full at x=0 and transparent from x=300 on.
                    val horizontalShade = Brush.horizontalGradient(
                        colors = listOf(shadeColor, Color.Transparent),
                        startX = 0f,
                        endX = size.width / 2
                    )
                    // The gradient starts at the bottom edge and fades upward, so only the lower
                    // half darkens.
                    val verticalShade = Brush.verticalGradient(
                        colors = listOf(shadeColor, Color.Transparent),
                        startY = size.height,
                        endY = size.height / 2
                    )
                    onDrawWithContent {
                        // The content is drawn first so both gradients sit on top of the artwork;
                        // Multiply can only darken it, and transparent stops leave it unchanged.
                        drawContent()
                        drawRect(horizontalShade, blendMode = BlendMode.Multiply)
                        drawRect(verticalShade, blendMode = BlendMode.Multiply)
                    }
                },
            placeholder = {},
            contentScale = ContentScale.Crop,
        )
        // The column is pinned to the top-start corner with 12dp vertical padding and no
        // horizontal padding; the inner Row adds its own 12dp horizontal inset.
        Column(
            modifier = Modifier
                .fillMaxWidth(.7f)
                .padding(
                    horizontal = 0.dp,
                    vertical = 12.dp
                )
                .constrainAs(refGameName) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
            ) {
                // One value sets both the icon width and the text column height, so the text is
                // centred against the 96dp square icon.
                val width = 96.dp
                RemoteImage(
                    subtitle,
                    null,
                    Modifier
                        .width(width)
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(16.dp)),
                    placeholder = {},
                    contentScale = ContentScale.Crop,
                )
                Column(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .height(width),
                    verticalArrangement = Arrangement.Center
                ) {
                    HawkinsText(
                        gameName,
                        style = Token.Typography.Primary,
                        color = Token.Color.Primary,
                    )
                    // The tagline is skipped when it is null or blank: both null and "  " show
                    // nothing.
                    if (tagline?.isNotBlank() == true) {
                        HawkinsText(
                            tagline,
                            style = Token.Typography.Primary,
                            color = Token.Color.Secondary,
                            textAlign = TextAlign.Center
                        )
                    }
                    Row(
                        modifier = Modifier
                            .padding(top = 8.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A null genres value drops the text and its 12dp spacer together; an
                        // empty string still renders, spacer included.
                        if (genres != null) {
                            HawkinsText(
                                genres,
                                style = Token.Typography.Secondary,
                                color = Token.Color.Tertiary,
                            )
                            Spacer(
                                modifier = Modifier
                                    .width(12.dp)
                            )
                        }
                        val context = LocalContext.current
                        // The lookup reruns only when contentAdvisory changes by equality; context
                        // is not a key, so a new context alone reuses the cached id.
                        val imageResId = remember(contentAdvisory) {
                            ContentAdvisoryProvider
                                .getProvider(contentAdvisory.advisoryBoard)
                                .getRatingIconResource(
                                    context,
                                    contentAdvisory,
                                    true,
                                )
                        }
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Everything in this row depends on ratingText: without it neither the
                            // icon nor the text shows, and the icon also needs a non-null resource
                            // id.
                            if (ratingText != null) {
                                imageResId?.let {
                                    Image(
                                        painter = painterResource(it),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .padding(end = 4.dp),
                                    )
                                }
                                HawkinsText(
                                    ratingText,
                                    style = Token.Typography.Primary,
                                    color = Token.Color.Secondary,
                                    overflow = TextOverflow.Ellipsis,
                                    softWrap = false,
                                )
                                // This spacer sits inside a Row, so it adds 16dp of height to the
                                // row rather than width.
                                Spacer(
                                    modifier = Modifier
                                        .height(16.dp)
                                )
                            }
                        }
                    }
                }
            }
            // The fraction applies to the column, which is itself 70% wide, so the buttons take
            // about 49% of the billboard width.
            CallToActions(
                inMyList = inMyList,
                onMoreInfo = onMoreInfo,
                onAddToList = onAddToList,
                modifier = Modifier
                    .fillMaxWidth(.7f)
            )
            // Credits are passed before synopsis as positional arguments, so their order must
            // match Synopsis's parameter order.
            Synopsis(credits, synopsis)
            Modes(tags)
        }
    }
}
