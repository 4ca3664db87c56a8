/*
 * Draws the collapsed continue-playing banner: a full-size clickable area holding a rounded,
 * surface-coloured row at its centre end, with a label of up to two lines and a small icon. A tap
 * anywhere in the area, not only on the row, sends OpenContinueToPlay(false) to the given event
 * handler. The icon is a platform ImageView embedded through AndroidView, and its drawable id
 * comes from getImageResource and is kept across recompositions.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import android.widget.ImageView

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.wrapContentSize as B
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize as f
import androidx.compose.foundation.layout.padding as m
import androidx.compose.foundation.layout.size as p
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import androidx.compose.foundation.shape.RoundedCornerShape

import com.netflix.hawkins.consumer.component.text.HawkinsText as Text
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.getImageResource
import com.netflix.mediaclient.util.withTestTag

/**
 * textResId must be a string resource id and is read with stringResource on each composition.
 * modifier is applied to the outer clickable area, ahead of its fill and click modifiers.
 */
@Composable
fun ContinuePlayingCollapsed(
    @StringRes textResId: Int,
    discoveryMenuFragmentEventHandler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier
) {
    // The context is read here because the remember calculation below is not a composable scope
    // and cannot read composition locals itself.
    val context = LocalContext.current
    // The icon's drawable is resolved once from the context
    val imageResId = remember { getImageResource(context) }

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .f()
            .clickable {
                discoveryMenuFragmentEventHandler.handleEvent(
                    DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay(false)
                )
            }
    ) {
        // Its own align overrides the box's TopStart alignment. Clipping comes before the
        // background so the fill gets the 8dp rounded corners. Padding comes after, so the 16dp by
        // 8dp inset lies inside the coloured area.
        Row(
            modifier = Modifier
                .B()
                .align(Alignment.CenterEnd)
                .clip(RoundedCornerShape(8.dp))
                .background(resolveColor(Token.Color.SurfaceBackground))
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .withTestTag("ContinuePlayingCollapsed"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(textResId),
                maxLines = 2,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .align(Alignment.CenterVertically)
                    .withTestTag("ContinuePlayingCollapsed_text"),
                style = Token.Typography.Label,
                color = resolveColor(Token.Color.TextDefault)
            )
            // The factory builds the ImageView once, and update sets the same remembered drawable
            // id again whenever it runs. Size comes before padding, so the slot is 28dp square and
            // the 8dp inset leaves 12dp for the image.
            AndroidView(
                factory = { context -> ImageView(context).apply { setImageResource(imageResId) } },
                modifier = Modifier
                    .p(28.dp)
                    .m(8.dp)
                    .aspectRatio(1f)
                    .align(Alignment.CenterVertically)
                    .withTestTag("ContinuePlayingCollapsed_icon"),
                update = { imageView -> imageView.setImageResource(imageResId) }
            )
        }
    }
}
