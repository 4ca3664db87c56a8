package com.netflix.depp.impl.artwork

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.tokenColor
import com.netflix.image.RemoteImage
import com.netflix.mediaclient.ui.common.compose.shimmerBrush
import y.d_2

/**
 * Shimmering placeholder with the size and shape of [MetricText].
 */
@Composable
fun ShimmerPlaceholder(modifier: Modifier = Modifier) {
    // Same width, 0.75 aspect ratio and 6.dp clip as MetricText, so the frames match; a width of
    // 120dp gives a height of 160dp. It adds a 1.dp border in that shape, then the shimmer brush.
    d_2.a(
        k_2.t(modifier, artworkWidth().value)
            .aspectRatio(0.75f)
            .clip(RoundedCornerShape(6.dp))
            .border(
                1.dp,
                tokenColor(Token.Color.PlaceholderBorder),
                RoundedCornerShape(6.dp),
            )
            .shimmerBrush(),
        currentComposer,
        0,
    )
}

/**
 * Clickable image in a 3:4 frame with rounded corners.
 */
@Composable
fun MetricText(
    title: String,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The text argument goes first and the title second, and clickable comes after clip so its
    // ripple is drawn inside the rounded corners.
    RemoteImage(
        text,
        title,
        k_2.t(modifier, artworkWidth().value)
            .aspectRatio(0.75f)
            .clip(RoundedCornerShape(6.dp))
            .clickable { onClick() },
        contentScale = ContentScale.a.a(),
    )
}
