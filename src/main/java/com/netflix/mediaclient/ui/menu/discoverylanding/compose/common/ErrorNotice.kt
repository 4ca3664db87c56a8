/*
 * Shows a loading-error notice: a title and a description read from string resources. The
 * landscape layout puts them side by side in a row, and the portrait layout stacks them with
 * centered text. Each gradient variant wraps the matching notice in a Box painted with a
 * horizontal gray-to-black gradient. The caller's modifier goes on the Box, and the caller's
 * paddings go on the inner notice. Both layouts use the same test tags, so tests find the texts in
 * either orientation.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Tokens
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

@Composable
fun ErrorNoticeLandscape(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Top alignment lines up the top edges of the Title-styled and Body-styled texts even when
        // their heights differ, overriding the Row's vertical centering.
        HawkinsText(
            modifier = Modifier.align(alignment = Alignment.Top).withTestTag("ErrorNotice_text"),
            text = stringResource(R.string.g2g_discovery_loading_error_title),
            style = Tokens.Typography.Title,
            color = Tokens.TextColors.Primary,
        )
        // In a Row this square spacer acts as an 8dp horizontal gap between the title and the
        // description.
        Spacer(Modifier.size(8.dp))
        HawkinsText(
            modifier = Modifier.align(alignment = Alignment.Top).withTestTag("ErrorNotice_sync_text"),
            text = stringResource(R.string.g2g_discovery_loading_error_description),
            style = Tokens.Typography.Body,
            color = Tokens.TextColors.Secondary,
        )
    }
}

@Composable
fun ErrorNoticePortrait(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Column aligns children to Start, so this override is what centers the title.
        HawkinsText(
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally).withTestTag("ErrorNotice_text"),
            text = stringResource(R.string.g2g_discovery_loading_error_title),
            style = Tokens.Typography.Title,
            color = Tokens.TextColors.Primary,
        )
        Spacer(Modifier.size(4.dp))
        // The full-width, center-arranged row centers the description as a block, and
        // TextAlign.Center also centers its wrapped lines.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            HawkinsText(
                modifier = Modifier.withTestTag("ErrorNotice_sync_text"),
                text = stringResource(R.string.g2g_discovery_loading_error_description),
                style = Tokens.Typography.Body,
                color = Tokens.TextColors.Secondary,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
fun ErrorLandscapeWithGradient(
    modifier: Modifier = Modifier,
    paddings: PaddingValues = PaddingValues(vertical = 0.dp, horizontal = 0.dp),
) {
    // The horizontal gradient runs from gray on the left to black on the right.
    val gradientColors = listOf(
        Color.Gray,
        Color.Black,
    )
    Box(
        modifier = modifier.background(brush = Brush.horizontalGradient(gradientColors)),
        contentAlignment = Alignment.Center,
    ) {
        // The paddings are inside the background, so the gradient also fills the padded area.
        ErrorNoticeLandscape(Modifier.padding(paddings))
    }
}

@Composable
fun ErrorNoticePortraitWithGradiant(
    modifier: Modifier = Modifier,
    paddings: PaddingValues = PaddingValues(vertical = 0.dp, horizontal = 0.dp),
) {
    val gradientColors = listOf(
        Color.Gray,
        Color.Black,
    )
    // With no contentAlignment, the Box places the portrait notice at its default top-start
    // position.
    Box(
        modifier = modifier.background(brush = Brush.horizontalGradient(gradientColors))
    ) {
        ErrorNoticePortrait(Modifier.padding(paddings))
    }
}
