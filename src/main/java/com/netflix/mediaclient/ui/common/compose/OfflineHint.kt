/*
 * Shows an offline notice in three forms: a bottom banner over a vertical gradient, an animated
 * wrapper that fades and slides that banner in and out at the bottom center of a Box, and a
 * centered full-screen state. The full-screen state ends with either a retry button or a loading
 * indicator. AnimatedOfflineHint hands its inputs to OfflineHint, which chooses OfflineHintNarrow
 * (a stacked column) or OfflineHintWide (a single row) from the isNarrow flag. All three forms
 * show the same title string resource. The caller's message appears only in the banner forms,
 * limited to two lines. Nothing is remembered between compositions, so every visibility and layout
 * choice comes straight from the parameters.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.icon.DrawIconWithTheme as HawkinsIcon
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.progress.ProgressIndicator as HawkinsLoadingIndicator
import com.netflix.hawkins.consumer.component.progress.ProgressIndicatorVariant as HawkinsLoadingIndicatorSize
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * Attached through withTestTag to the full-screen column; it is the only test tag set by these
 * composables.
 */
const val TEST_TAG_OFFLINE_FULLSCREEN = "test_tag_social_offline_fullscreen"

/**
 * Declared on BoxScope because it calls align, so it can only be used inside a Box; the caller's
 * modifier goes on the animated container, not on the hint itself.
 */
@Composable
fun BoxScope.AnimatedOfflineHint(
    visible: Boolean,
    message: String,
    isNarrow: Boolean,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier.align(Alignment.BottomCenter),
        // Slides by half of the hint's height while fading
        enter = fadeIn() + slideInVertically { it / 2 },
        exit = fadeOut() + slideOutVertically { it / 2 },
    ) {
        // The inner hint gets the default Modifier because the caller's modifier and the bottom
        // alignment are already applied to AnimatedVisibility.
        OfflineHint(
            message = message,
            isNarrow = isNarrow,
            contentPadding = contentPadding,
        )
    }
}

@Composable
fun OfflineHint(
    message: String,
    isNarrow: Boolean,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
) {
    // The gradient runs from transparent at the top to black at the bottom across the full width,
    // which puts the text on the darkest part.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(Color.Transparent, Color.Black)
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        // contentPadding is applied to the child inside the gradient Box, so the gradient still
        // covers the padded area.
        if (isNarrow) {
            OfflineHintNarrow(message = message, modifier = Modifier.padding(contentPadding))
        } else {
            OfflineHintWide(message = message, modifier = Modifier.padding(contentPadding))
        }
    }
}

@Composable
fun OfflineHintFullScreen(
    modifier: Modifier = Modifier,
    retry: (() -> Unit)? = null,
) {
    // spacedBy adds 4dp between each pair of children, and the Spacer counts as a child; with
    // retry, the gap from body text to button is 4 + 16 + 4 = 24dp.
    Column(
        modifier = modifier
            .wrapContentSize()
            .padding(horizontal = 12.dp)
            .withTestTag(TEST_TAG_OFFLINE_FULLSCREEN),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        HawkinsIcon(
            icon = HawkinsIcon.Offline,
            contentDescription = null,
            size = HawkinsIconSize.Standard,
            color = HawkinsTokens.Colors.Primary,
        )
        HawkinsText(
            text = stringResource(R.string.social_offline_screen_title),
            color = HawkinsTokens.Colors.Primary,
            style = HawkinsTokens.Typography.HeadingLarge,
            textAlign = TextAlign.Center
        )
        // Unlike the title, the body is limited to two lines.
        HawkinsText(
            text = stringResource(R.string.social_offline_screen_body),
            color = HawkinsTokens.Colors.Secondary,
            style = HawkinsTokens.Typography.Body,
            textAlign = TextAlign.Center,
            maxLines = 2
        )
        // Without retry, the indicator's own 16dp padding plus the 4dp spacing puts 20dp between
        // the body text and the 32dp indicator.
        if (retry != null) {
            Spacer(modifier = Modifier.size(16.dp))
            HawkinsButton(
                type = HawkinsButtonType.Primary,
                text = stringResource(R.string.social_offline_screen_retry_cta_button),
                onClick = retry
            )
        } else {
            // Without a retry action a loading indicator takes the button's place
            HawkinsLoadingIndicator(
                modifier = Modifier
                    .padding(16.dp)
                    .size(32.dp),
                variant = HawkinsLoadingIndicatorSize.Standard,
                strokeWidth = 2.dp
            )
        }
    }
}

@Composable
fun OfflineHintNarrow(
    message: String,
    modifier: Modifier = Modifier,
) {
    // This local modifier shadows the parameter and adds to the contentPadding that OfflineHint
    // already applied; for example, a 16dp bottom contentPadding leaves 16 + 32 = 48dp below the
    // message.
    val modifier = modifier
        .padding(vertical = 32.dp, horizontal = 12.dp)
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Icon, an 8dp gap and the title sit on one line; the Row uses its default top alignment,
        // so the icon and title line up at their tops.
        Row {
            HawkinsIcon(
                icon = HawkinsIcon.Offline,
                contentDescription = null,
                size = HawkinsIconSize.Small,
                color = HawkinsTokens.Colors.Primary,
            )
            Spacer(modifier = Modifier.size(8.dp))
            HawkinsText(
                text = stringResource(R.string.social_offline_screen_title),
                color = HawkinsTokens.Colors.Primary,
                style = HawkinsTokens.Typography.Heading,
                textAlign = TextAlign.Center
            )
        }
        Spacer(modifier = Modifier.size(2.dp))
        HawkinsText(
            text = message,
            color = HawkinsTokens.Colors.Secondary,
            style = HawkinsTokens.Typography.Body,
            textAlign = TextAlign.Center,
            maxLines = 2
        )
    }
}

@Composable
fun OfflineHintWide(
    message: String,
    modifier: Modifier = Modifier,
) {
    // widthIn comes before padding, so the 12dp padding lies inside the width_narrowed_content cap
    // rather than being added to it.
    Row(
        modifier = modifier
            .widthIn(max = width_narrowed_content)
            .padding(vertical = 12.dp, horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        HawkinsIcon(
            icon = HawkinsIcon.Offline,
            contentDescription = null,
            size = HawkinsIconSize.Small,
            color = HawkinsTokens.Colors.Primary,
        )
        HawkinsText(
            text = stringResource(R.string.social_offline_screen_title),
            color = HawkinsTokens.Colors.Primary,
            style = HawkinsTokens.Typography.Heading,
            textAlign = TextAlign.Center
        )
        // The message shares the row with the title, so a long message wraps to at most two lines
        // in the width that the icon and title leave.
        HawkinsText(
            text = message,
            color = HawkinsTokens.Colors.Secondary,
            style = HawkinsTokens.Typography.Body,
            textAlign = TextAlign.Center,
            maxLines = 2
        )
    }
}
