package com.netflix.mediaclient.ui.common.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.progress.ProgressIndicator
import com.netflix.hawkins.consumer.component.progress.ProgressIndicatorVariant
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.compose.ButtonTokenDefaults
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.util.withTestTag

const val TEST_TAG_ACTION_BUTTON = "test_tag_action_button"
/**
 * These resolve to "test_tag_action_button-loading" and "test_tag_action_button-success".
 */
const val TEST_TAG_ACTION_BUTTON_LOADING = "$TEST_TAG_ACTION_BUTTON-loading"
const val TEST_TAG_ACTION_BUTTON_SUCCESS = "$TEST_TAG_ACTION_BUTTON-success"

/**
 * Action button that will show a loading or success state.
 *
 * @param text The text to show on the button.
 * @param onClick The callback fired when the button is clicked.
 * @param modifier The modifier to apply to the top-level component.
 * @param type The type of button to use.
 * @param size The size of the button.
 * @param enabled Whether the composable is enabled or not.
 * @param showSuccess Whether to show the success state.
 * @param showLoading Whether to show the loading state.
 * @param properties Properties of the action button. If not set, the default values will be used.
 * @param testTag OPTIONAL: A UI test tag to be attached to the button.
 * @param onAnimationEnd Callback to fire when animation has finished.
 */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: HawkinsButtonType? = HawkinsButtonType.Primary,
    size: HawkinsButtonSize? = HawkinsButtonSize.Standard,
    enabled: Boolean = true,
    showSuccess: Boolean = false,
    showLoading: Boolean = false,
    properties: ActionButtonProperties = ActionButtonProperties(),
    testTag: String? = null,
    onAnimationEnd: (() -> Unit)? = null,
) {
    // Starts false and is set true only by a click, so showSuccess has no visible effect until the
    // button has been clicked. Nothing shown here sets it back to false.
    val autoDismissTheSuccessState = remember { mutableStateOf(false) }
    val shouldShowSuccess = (showSuccess && autoDismissTheSuccessState.value)
    // Alpha 0 hides the button but keeps its layout size, so the centred overlays stay in place.
    val shouldBeInvisible = (properties.invisibleWhenShowingLoading && showLoading) ||
            (properties.invisibleWhenShowingSuccess && shouldShowSuccess)
    // The label keeps its text and only takes the hidden color, so the button's width does not
    // change.
    val buttonColors =
        if ((properties.hideTextWhenShowingLoading && showLoading) ||
            (properties.hideTextWhenShowingSuccess && shouldShowSuccess)
        ) {
            // Labels take the hidden token color
            ButtonTokenDefaults.colors(
                labelColor = resolveColor(ColorTokens.Content.Hidden),
                labelPressedColor = resolveColor(ColorTokens.Content.Hidden),
                labelHoveredColor = resolveColor(ColorTokens.Content.Hidden),
                labelFocusedColor = resolveColor(ColorTokens.Content.Hidden),
                labelDisabledColor = resolveColor(ColorTokens.Content.Hidden),
            )
        } else {
            ButtonTokenDefaults.colors()
        }
    // The caller's modifier goes on the Box; the button fills the Box width.
    val baseModifier = Modifier.fillMaxWidth()
    val actionButtonModifier =
        (if (testTag != null) baseModifier.withTestTag(testTag) else baseModifier)
            .alpha(if (shouldBeInvisible) 0F else 1F)

    // Uses showSuccess rather than shouldShowSuccess, so the button is disabled whenever
    // showSuccess is true, even before any click.
    val isButtonEnabled = enabled && !showSuccess && !showLoading

    // IntrinsicSize.Max sizes the Box to the button's widest intrinsic width. fillMaxWidth then
    // fills that width rather than the parent's.
    Box(modifier.width(IntrinsicSize.Max)) {
        // Button
        val buttonStyle = ButtonTokenDefaults.style(buttonColors)
        HawkinsButton(
            type = type,
            onClick = {
                autoDismissTheSuccessState.value = true // Allows the success state to show
                onClick()
            },
            label = text,
            modifier = actionButtonModifier,
            buttonColors = buttonStyle,
            size = size,
            isEnabled = isButtonEnabled,
        )

        // Loading Indicator
        AnimatedVisibility(
            visible = showLoading,
            modifier = Modifier.align(Alignment.Center),
            exit = fadeOut(),
        ) {
            LoadingIndicator()
        }

        // Success
        AnimatedSuccess(
            shouldShowSuccess,
            Modifier.align(Alignment.Center).withTestTag(TEST_TAG_ACTION_BUTTON_SUCCESS),
            onAnimationFinished = onAnimationEnd
        )
    }
}

@Composable
private fun BoxScope.LoadingIndicator() {
    // Clipped to a 32dp circle. The 6dp padding leaves a 20dp area for the indicator.
    ProgressIndicator(
        Modifier
            .align(Alignment.Center)
            .size(32.dp)
            .clip(CircleShape)
            .padding(6.dp)
            .withTestTag(TEST_TAG_ACTION_BUTTON_LOADING),
        variant = ProgressIndicatorVariant.Standard,
        strokeWidth = 2.dp,
    )
}
