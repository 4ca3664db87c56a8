/*
 * Draws a bottom sheet whose body follows a fetch state of a social player. A header row holds a
 * logo, an optional title and an optional close button. An animated body picks the error, loading,
 * success or idle slot, and an optional footer of action buttons sits below it. The outer column
 * pads the sheet. The inner column scrolls and takes weight without filling, so short content
 * keeps the sheet compact while tall content scrolls. sheetContentKey decides which state changes
 * count as new content, and sheetContentTransform supplies the crossfade between them.
 */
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.semantics.heading
import com.netflix.games.social.ui.FetchState as UiState
import com.netflix.games.social.ui.models.SocialPlayer as SheetData
import com.netflix.games.social.ui.components.bottomsheet.actions.BottomSheetActions as SheetFooter
import com.netflix.games.social.ui.components.bottomsheet.actions.BottomSheetActionButtons as SheetFooterBanner
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.component.sheet.HawkinsSheetHeader as SheetTitle
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.nfgsdk.R

/**
 * Padding on each side of the title text, between it and the logo and the close button.
 */
private val TitleHorizontalPadding = 8.dp
/**
 * Width of the empty space the header reserves at its end when no close button is shown.
 */
private val CloseButtonPlaceholderWidth = 32.dp

// Non-content states are keyed by their type, content by the key of its data.
private fun sheetContentKey(state: UiState<SheetData>): Any? = when (state) {
    is UiState.Fail, UiState.Idle, UiState.Loading -> state.javaClass
    is UiState.Success -> state.data.playerId
}

/**
 * Every slot lambda runs in a BoxWithConstraintsScope, so it can read the space available to it.
 * The non-success slots default to empty, so a state without a slot draws nothing. For example,
 * going from Success with playerId "a" to Success with playerId "a" and new data keeps the same
 * key and recomposes in place, while playerId "b" crossfades.
 */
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
    // The 16dp padding applies on all four sides, outside the scrolling area.
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding comes before verticalScroll, so the 8dp gap stays fixed above the scrolled
        // region. weight with fill = false lets this column shrink to its content but never grow
        // past the outer column's remaining height; any overflow scrolls.
        Column(
            modifier = Modifier
                .padding(top = 8.dp)
                .verticalScroll(rememberScrollState())
                .weight(1f, fill = false),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header is inside the scrolling column, so it scrolls away together with the
            // body.
            SocialsBottomSheetHeader(
                title = title,
                onClose = onClose,
                closeEnabled = closeEnabled,
            )
            // The whole state is the target, but contentKey decides when a change starts a
            // transition.
            AnimatedContent(
                targetState = state,
                transitionSpec = { sheetContentTransform(this) },
                label = "content",
                contentKey = { sheetContentKey(it) },
            ) { targetState ->
                BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                    // Fail and Success are matched by type because they carry data, while Loading
                    // and Idle are matched as single objects; the when must cover all four states.
                    when (targetState) {
                        is UiState.Fail -> errorContent()
                        UiState.Loading -> loadingContent()
                        is UiState.Success -> content(targetState.data)
                        UiState.Idle -> emptyContent()
                    }
                }
            }
            // Only the enter transition is set here.
            AnimatedVisibility(visible = footer != null, enter = fadeIn()) {
                // This check lets footer be passed on as non-null, and it draws nothing while
                // footer is null.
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
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // With a null content description, the logo is treated as decorative by accessibility
        // services.
        Image(
            painter = painterResource(R.drawable.netflix_logo),
            contentDescription = null,
            modifier = Modifier.padding(4.dp).height(28.dp),
            contentScale = ContentScale.FillHeight,
        )
        if (title != null) {
            // Maps the sheet title's alignment onto the Compose text alignment, and must cover
            // every alignment case.
            val textAlign = when (title.textAlignment) {
                SheetTitle.TextAlignment.Center -> TextAlign.Center
                SheetTitle.TextAlignment.Start -> TextAlign.Start
            }
            // The title is marked as a heading for screen readers, takes the row width left over
            // by the logo and close slot, and wraps to at most two lines.
            HawkinsText(
                text = title.text,
                modifier = Modifier
                    .semantics { heading() }
                    .weight(1f)
                    .padding(horizontal = TitleHorizontalPadding)
                    .testTag("test_tag_socials_bottom_sheet_header"),
                style = HawkinsTokens.Typography.Heading,
                color = HawkinsTokens.TextColor.Primary,
                textAlign = textAlign,
                maxLines = 2,
            )
        } else {
            // Without a title, this spacer still fills the middle so the close slot stays at the
            // end.
            Spacer(Modifier.weight(1f))
        }
        if (onClose != null) {
            HawkinsIconButton(
                type = HawkinsButtonType.Tertiary,
                onClick = onClose,
                icon = HawkinsIcon.Close,
                label = stringResource(R.string.accessibility_close_button_description),
                modifier = Modifier.align(Alignment.Top),
                size = HawkinsButtonSize.Small,
                enabled = closeEnabled,
            )
        } else {
            // Keeps a fixed gap at the end so the layout matches the shape it has when a close
            // button is present.
            Spacer(Modifier.width(CloseButtonPlaceholderWidth))
        }
    }
}

/**
 * The old content fades out over 90ms, and the new content waits 90ms and then fades in over
 * 220ms, so the new content shows from 90ms to 310ms with no overlap. SizeTransform with clip =
 * false animates the size change without clipping the content to the changing bounds.
 */
private fun sheetContentTransform(
    scope: AnimatedContentTransitionScope<UiState<SheetData>>
): ContentTransform = with(scope) {
    (fadeIn(animationSpec = tween(220, delayMillis = 90)) togetherWith
        fadeOut(animationSpec = tween(90))) using
        SizeTransform(clip = false)
}
