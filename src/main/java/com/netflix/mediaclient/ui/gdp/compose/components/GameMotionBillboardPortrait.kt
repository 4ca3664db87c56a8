/*
 * Renders a square game billboard: cropped artwork with a close button pinned to its top-end
 * corner, and a centered column laid over the artwork's lower edge holding a logo, headline,
 * optional subtitle and a rating row. A ConstraintLayout places three referenced children. The
 * artwork gets a lower z-index so the button and the details draw over it. The rating icon is
 * looked up through ContentAdvisoryProvider and shown only when a label is also present.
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
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Tokens
import com.netflix.image.NetflixImage
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryProvider

/**
 * onClick is wired only to the close icon button; the artwork and the details column take no
 * clicks.
 */
@Composable
fun GameMotionBillboardPortrait(
    imageUrl: String,
    logoUrl: String,
    headline: String,
    subtitle: String?,
    ratingText: String?,
    isEnabled: Boolean,
    advisory: ContentAdvisory,
    label: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier sizes the whole layout. The artwork fills its width, so through the
    // 1:1 ratio the layout's width also sets the artwork's height.
    ConstraintLayout(modifier = modifier) {
        val (button, image, title) = createRefs()
        // Read here in composable scope because the calculation lambda passed to remember below is
        // not composable and cannot read LocalContext itself.
        val context = LocalContext.current

        HawkinsIconButton(
            type = HawkinsButtonType.Secondary,
            onClick = onClick,
            icon = HawkinsIcon.Close,
            contentDescription = null,
            modifier = Modifier.constrainAs(button) {
                top.linkTo(parent.top, 16.dp)
                end.linkTo(parent.end, 16.dp)
            }
        )
        // Declared after the button, so without the zIndex(-1f) below it would draw over the
        // button; the negative index puts it behind both the button and the details column.
        NetflixImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(6.dp))
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .zIndex(-1f)
                // Darkens the artwork towards the bottom, behind the overlaid details.
                .drawWithCache {
                    // Inside drawWithCache the brush is rebuilt only when the drawn size changes.
                    // The gradient spans mid-height to bottom and clamps beyond that, so on a
                    // 400px-tall image rows 0 to 200 take Gray, and the colour moves towards Black
                    // until it reaches Black at row 400.
                    val brush = Brush.verticalGradient(
                        colors = listOf(Color.Gray, Color.Black),
                        startY = size.height / 2,
                        endY = size.height
                    )
                    // The artwork is drawn first and the rect is multiplied over it; a multiply
                    // never brightens a pixel, so the artwork is only ever darkened.
                    onDrawWithContent {
                        drawContent()
                        drawRect(brush, blendMode = BlendMode.Multiply)
                    }
                },
            placeholder = {},
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 12.dp)
                .constrainAs(title) {
                    // Anchoring the column's bottom to the image's bottom, not the parent's,
                    // places the details over the darkened lower part of the artwork, and the
                    // column grows upward as content is added.
                    bottom.linkTo(image.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The logo is a fixed 96dp square, cropped to fill and given rounded corners.
            NetflixImage(
                model = logoUrl,
                contentDescription = null,
                modifier = Modifier
                    .width(96.dp)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(16.dp)),
                placeholder = {},
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.height(8.dp))
            HawkinsText(
                text = headline,
                color = Tokens.TextColor.Primary,
                typography = Tokens.Typography.Title,
                textAlign = TextAlign.Center
            )
            // Blank subtitles are skipped entirely, while ratingText below is only null-checked,
            // so an empty rating string still adds its 12dp spacer.
            if (!subtitle.isNullOrBlank()) {
                HawkinsText(
                    text = subtitle,
                    color = Tokens.TextColor.Primary,
                    typography = Tokens.Typography.Body,
                    textAlign = TextAlign.Center
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (ratingText != null) {
                    HawkinsText(
                        text = ratingText,
                        color = Tokens.TextColor.Secondary,
                        typography = Tokens.Typography.Caption
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                }
                // Keyed on advisory, so the provider lookup reruns only when the advisory changes;
                // a null result means no icon is drawn.
                val ratingIcon = remember(advisory) {
                    ContentAdvisoryProvider.getProvider(advisory.advisoryBoard)
                        .getRatingIconResource(context, advisory, true)
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Both the icon and the label depend on label being non-null, so an icon with
                    // no label shows nothing.
                    if (label != null) {
                        if (ratingIcon != null) {
                            Image(
                                painter = painterResource(ratingIcon),
                                contentDescription = "",
                                modifier = Modifier.padding(end = 4.dp)
                            )
                        }
                        // softWrap false with ellipsis keeps the label on one line, cut off at the
                        // width the row allows.
                        HawkinsText(
                            text = label,
                            color = Tokens.TextColor.Primary,
                            typography = Tokens.Typography.Label,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false
                        )
                        // A height-only Spacer inside a Row adds no horizontal gap; it makes the
                        // row at least 16dp tall.
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}
