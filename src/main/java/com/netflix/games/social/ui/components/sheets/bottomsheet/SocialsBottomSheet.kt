package com.netflix.games.social.ui.components.sheets.bottomsheet

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import c2.q_2
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.models.SheetData
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.component.title.SheetTitle
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.nfgsdk.R

private val TitleHorizontalPadding = 8.dp
private val CloseButtonPlaceholderWidth = 32.dp

// Non-content states are keyed by their type, content by the key of its data.
private fun sheetContentKey(state: UiState<SheetData>): Any? = when (state) {
    is UiState.Error, UiState.Empty, UiState.Loading -> state.javaClass
    is UiState.Content -> state.data.key
}

@Composable
fun SocialsBottomSheet(
    state: UiState<SheetData>,
    content: @Composable BoxWithConstraintsScope.(SheetData) -> Unit,
    modifier: Modifier = Modifier,
    title: SheetTitle? = null,
    footer: SheetFooter? = null,
    onClose: (() -> Unit)? = null,
    closeEnabled: Boolean = true,
    errorContent: @Composable BoxWithConstraintsScope.() -> Unit = {},
    loadingContent: @Composable BoxWithConstraintsScope.() -> Unit = {},
    emptyContent: @Composable BoxWithConstraintsScope.() -> Unit = {},
) {
    Column(
        modifier = k_2.h(modifier, 0.0f, 1, null).padding(16.dp),
        verticalArrangement = Arrangement.a.g(),
        horizontalAlignment = Alignment.a.k(),
    ) {
        // With fill = false this column takes only its content height while that fits, and is
        // capped at the remaining space beyond that, where verticalScroll takes over. The header
        // scrolls with the content.
        Column(
            modifier = Modifier
                .padding(top = 8.dp)
                .verticalScroll(rememberScrollState())
                .weight(1f, fill = false),
            verticalArrangement = Arrangement.a.g(),
            horizontalAlignment = Alignment.a.k(),
        ) {
            SocialsBottomSheetHeader(
                title = title,
                onClose = onClose,
                closeEnabled = closeEnabled,
            )
            // Swaps animate only when sheetContentKey changes, so two Content states with the same
            // data key update in place without a crossfade.
            AnimatedContent(
                targetState = state,
                transitionSpec = { sheetContentTransform(this) },
                label = "content",
                contentKey = { sheetContentKey(it) },
            ) { targetState ->
                BoxWithConstraints(modifier = k_2.h(Modifier, 0.0f, 1, null)) {
                    when (targetState) {
                        is UiState.Error -> errorContent()
                        UiState.Loading -> loadingContent()
                        is UiState.Content -> content(targetState.data)
                        UiState.Empty -> emptyContent()
                    }
                }
            }
            AnimatedVisibility(visible = footer != null, enter = fadeIn()) {
                // AnimatedVisibility still composes this block while it exits after footer becomes
                // null. The check lets that exit frame draw nothing.
                if (footer != null) {
                    SheetFooterBanner(footer, Modifier.padding(top = 10.dp))
                }
            }
        }
    }
}

@Composable
private fun SocialsBottomSheetHeader(
    title: SheetTitle?,
    onClose: (() -> Unit)?,
    modifier: Modifier = Modifier,
    closeEnabled: Boolean = true,
) {
    Row(
        modifier = k_2.h(modifier, 0.0f, 1, null),
        horizontalArrangement = Arrangement.a.f(),
        verticalAlignment = Alignment.a.l(),
    ) {
        // A null description marks the logo as decorative, so accessibility services skip it.
        Image(
            painter = painterResource(R.drawable.netflix_logo),
            contentDescription = null,
            modifier = k_2.i(Modifier.padding(4.dp), 28.dp),
            contentScale = ContentScale.a.c(),
        )
        if (title != null) {
            val textAlign = when (title.alignment) {
                SheetTitle.TitleAlignment.Center -> TextAlign.Center
                SheetTitle.TitleAlignment.Start -> TextAlign.Start
            }
            HawkinsText(
                text = title.text,
                modifier = Modifier
                    .semantics { q_2.r(this) }
                    .weight(1f)
                    .padding(horizontal = TitleHorizontalPadding)
                    .testTag("test_tag_socials_bottom_sheet_header"),
                style = HawkinsTokens.Typography.Heading,
                color = HawkinsTokens.TextColor.Primary,
                textAlign = textAlign,
                maxLines = 2,
            )
        } else {
            // Without a title, this takes the free width so the close button still sits at the end
            // of the row.
            Spacer(Modifier.weight(1f))
        }
        if (onClose != null) {
            // When closeEnabled is false, the button stays visible but is disabled, so the layout
            // does not shift.
            HawkinsIconButton(
                type = HawkinsButtonType.Tertiary,
                onClick = onClose,
                icon = HawkinsIcon.Close,
                contentDescription = stringResource(R.string.accessibility_close_button_description),
                modifier = Modifier.align(Alignment.a.l()),
                size = HawkinsButtonSize.Small,
                enabled = closeEnabled,
            )
        } else {
            // Reserves the close button's width so the title keeps the same position whether or
            // not a close action exists.
            Spacer(k_2.t(Modifier, CloseButtonPlaceholderWidth))
        }
    }
}

/**
 * The outgoing content fades out in 90 ms and the incoming one starts fading in after a 90 ms
 * delay, so they barely overlap; the whole swap takes 310 ms.
 */
private fun sheetContentTransform(
    scope: AnimatedContentTransitionScope<UiState<SheetData>>
): ContentTransform = with(scope) {
    (fadeIn(animationSpec = tween(220, delayMillis = 90)) togetherWith
        fadeOut(animationSpec = tween(90))) using
        // With clip = false, content is not cut off while the sheet height animates between the
        // old and new content sizes.
        SizeTransform(clip = false)
}
