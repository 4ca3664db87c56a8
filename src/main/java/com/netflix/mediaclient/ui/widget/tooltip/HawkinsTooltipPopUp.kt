/*
 * Shows composable content in a popup tooltip placed by HawkinsTooltipPopupPositionProvider, and
 * keeps it transparent until the provider reports a placement, then fades it in. The provider's
 * callback writes the available width, height and arrow bias into remembered state, which the
 * container reads when it recomposes. Visibility is copied into local state so the popup can hide
 * itself after the style's dismiss duration without the caller changing visible.
 */
package com.netflix.mediaclient.ui.widget.tooltip

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.delay

private val TooltipPadding12 = 12.dp
private val TooltipPadding8 = 8.dp
private val TooltipOffset8 = 8.dp
private val TooltipInset8 = 8.dp
private val TooltipPadding16 = 16.dp
private val DefaultPosition = HawkinsTooltip.Position.Top
private val TooltipOffset4 = 4.dp

@Composable
fun HawkinsTooltipPopup(
    visible: Boolean,
    modifier: Modifier = Modifier,
    style : HawkinsTooltip.Style = HawkinsTooltip.rememberHawkinsTooltipStyle(),
    properties: PopupProperties = PopupProperties(
        focusable = true,
    ),
    onDismissRequest: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit
) {
    // The state is re-created only when visible changes value, so after the popup hides itself it
    // stays hidden until the caller passes false and then true again.
    val currentVisible = remember(visible) { mutableStateOf(visible) }

    if(currentVisible.value) {
        // Starts at false and is targeted to the current visibility on every composition.
        val transitionState = remember { MutableTransitionState(false) }
        transitionState.targetState = currentVisible.value
        val availableWidthState: MutableState<Int?> = remember { mutableStateOf(value = null) }
        val availableHeightState: MutableState<Int?> = remember { mutableStateOf(value = null) }
        val triangleOffsetPercentageState: MutableState<Float> = remember { mutableStateOf(value = 0.5f) }
        // Starts true so the first frame, drawn before any position is known, has alpha 0.
        val isPositionInProgress = remember { mutableStateOf(value = true) }

        // Once the provider reports a position, alpha waits 150 ms and then rises from 0 to 1 over
        // 200 ms.
        val alpha: Float by animateFloatAsState(
            targetValue = if (isPositionInProgress.value) 0f else 1f,
            animationSpec = tween(durationMillis = 200, delayMillis = 150),
            label = "tooltip_alpha_animation"
        )

        val density = LocalDensity.current
        val layoutDirection = LocalLayoutDirection.current
        // Remembered so each newly built provider gets the same lambda; clearing
        // isPositionInProgress starts the fade.
        val onPositionUpdated: (HawkinsTooltipPopupPositionProvider.MetaData) -> Unit = remember {
            { metaData ->
                availableWidthState.value = metaData.availableWidth
                availableHeightState.value = metaData.availableHeight
                triangleOffsetPercentageState.value = metaData.bias
                isPositionInProgress.value = false
            }
        }
        // Rebuilt on every recomposition so it uses the current density, layout direction and
        // style.
        val hawkinsTooltipPositionProvider = HawkinsTooltipPopupPositionProvider(
            density = density,
            layoutDirection = layoutDirection,
            style = style,
            onPositionCalculated = onPositionUpdated
        )
        Popup(
            popupPositionProvider = hawkinsTooltipPositionProvider,
            onDismissRequest = onDismissRequest,
            properties = properties,
            content = {
                if(!transitionState.currentState && !transitionState.targetState) {
                    // Hides the tooltip once the transition has settled at false, both as its
                    // current state and as its target.
                    currentVisible.value = false
                }
                HawkinsTooltipContainer(
                    style = style,
                    modifier = modifier,
                    startMargin = availableWidthState.value,
                    endMargin = availableHeightState.value,
                    cornerOffset = triangleOffsetPercentageState.value,
                    xDelta = alpha,
                    content = { content() }
                )
            }
        )

        val dismissAfterDuration = style.dismissAfterDuration
        if (dismissAfterDuration != null) {
            // Keyed on Unit, so it starts once each time the visible branch enters composition,
            // and it is cancelled if the branch leaves first.
            LaunchedEffect(Unit) {
                delay(dismissAfterDuration)
                // Skips the write when the tooltip is already hidden.
                if(currentVisible.value) {
                    currentVisible.value = false
                }
            }
        }
    }
}
