package com.netflix.mediaclient.ui.common.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.DrawIconWithTheme as Icon
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.tokenColor
import com.netflix.nfgsdk.R
import kotlinx.coroutines.delay
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing

/**
 * The fade-in and the rotation share this spec, so both run for the same 1000 ms.
 */
private val successAnimationSpec = TweenSpec<Float>(
    durationMillis = 1000,
    delay = 0,
    easing = FastOutSlowInEasing,
)

/**
 * Shows the Hawkins success icon, fading it in and rotating it from -180 to 0 degrees while [animate] is true.
 * [onAnimationFinished] is invoked after the rotation plus a short delay, or when the animation is cancelled.
 */
@Composable
fun AnimatedSuccess(
    animate: Boolean,
    modifier: Modifier = Modifier,
    size: HawkinsIconSize = HawkinsIconSize.Standard,
    onAnimationFinished: (() -> Unit)?,
) {
    AnimatedVisibility(
        visible = animate,
        modifier = modifier,
        enter = fadeIn(
            animationSpec = successAnimationSpec,
        ),
        content = {
            val flipState = remember { Animatable(-180F) }

            // Run success animation
            LaunchedEffect(Unit) {
                // Once started, the rotation has no way to end without invoking the callback.
                try {
                    flipState.animateTo(
                        targetValue = 0F,
                        animationSpec = successAnimationSpec,
                    )
                    // Delay finishing up the animation
                    delay(500)
                } finally {
                    // This runs in finally, so the callback fires when the rotation and delay
                    // complete and also when the effect is cancelled, for example when the content
                    // leaves composition mid-animation.
                    onAnimationFinished?.invoke()
                }
            }

            Icon(
                icon = HawkinsIcon.Success,
                contentDescription = stringResource(R.string.social_action_success_content_description),
                modifier = Modifier.rotate(flipState.value),
                size = size,
                color = Token.Color.SuccessIcon,
            )
        },
    )
}

/**
 * Applies [ifTrue] modifier to [this] modifier if [condition] is true, or [ifFalse] if [condition] is false.
 */
fun Modifier.conditional(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: Modifier.() -> Modifier = { this },
): Modifier = if (condition) {
    ifTrue()
} else {
    ifFalse()
}

/**
 * Applies [ifNotNull] modifier to [this] modifier if [argument] is not null, or [ifNull] if [argument]
 * is null.
 */
inline fun <T> Modifier.nullConditional(
    argument: T?,
    ifNotNull: Modifier.(T) -> Modifier,
    ifNull: Modifier.() -> Modifier = { this },
): Modifier = if (argument != null) {
    ifNotNull(argument)
} else {
    ifNull()
}

/**
 * Applies horizontal fading edge to a lazy list if the list is able to be
 * scrolled in that direction to hide the item abruptly disappearing.
 *
 * @param maxFadeWidth the maximum width of the fading edge in pixels.
 * @param lazyRowListState the lazy list state to detect the current scroll edge.
 */
fun Modifier.horizontalFadingEdge(
    maxFadeWidth: Float,
    lazyRowListState: LazyListState,
): Modifier = composed {
    // derivedStateOf recomposes only when the computed ratio changes, not on every scroll frame.
    val leftFadeSize by remember {
        derivedStateOf {
            calculateLeftFadeSize(
                state = lazyRowListState,
                maxFadeWidth = maxFadeWidth,
            )
        }
    }
    val rightFadeSize by remember {
        derivedStateOf {
            calculateRightFadeSize(
                state = lazyRowListState,
                maxFadeWidth = maxFadeWidth,
            )
        }
    }
    this
        .horizontalFadingEdge(
            fadeStartRatio = leftFadeSize,
            fadeEndRatio = rightFadeSize,
        )
}

/**
 * Applies vertical fading edge to target if there are more contents to scroll vertically.
 *
 * @param fadeStartRatio A value between 0 and 1, where 1 represents the total height of the target.
 * @param fadeEndRatio A value between 0 and 1, where 1 represents the total height of the target.
 */
fun Modifier.verticalFadingEdge(
    fadeStartRatio: Float,
    fadeEndRatio: Float,
): Modifier {
    // The content is fully opaque between fadeStartRatio and 1 - fadeEndRatio. Example: 0.05 and
    // 0.1 give an opaque band from 0.05 to 0.9, fading to transparent at both ends.
    val brush = Brush.verticalGradient(
        0.0f to Color.Transparent,
        fadeStartRatio to Color.Black,
        (1 - fadeEndRatio) to Color.Black,
        1.0f to Color.Transparent,
    )

    // Draw offscreen so the gradient only masks this content
    return graphicsLayer(
        compositingStrategy = CompositingStrategy.Offscreen,
    ).drawWithContent {
        drawVerticalFadeMask(brush)
    }
}

/**
 * Applies horizontal fading edge to target if there are more contents to scroll horizontally.
 *
 * @param fadeStartRatio A value between 0 and 1, where 1 represents the total width of the target.
 * @param fadeEndRatio A value between 0 and 1, where 1 represents the total width of the target.
 */
fun Modifier.horizontalFadingEdge(
    fadeStartRatio: Float,
    fadeEndRatio: Float,
): Modifier {
    val brush = Brush.horizontalGradient(
        0.0f to Color.Transparent,
        fadeStartRatio to Color.Black,
        (1 - fadeEndRatio) to Color.Black,
        1.0f to Color.Transparent,
    )

    // Draw offscreen so the gradient only masks this content
    return graphicsLayer(
        compositingStrategy = CompositingStrategy.Offscreen,
    ).drawWithContent {
        drawHorizontalFadeMask(brush)
    }
}

/**
 * Modifier that calls the given [onItemViewed] listener once the item with [key] is among the visible
 * items of [lazyListState].
 */
fun <T : Any> Modifier.impression(
    key: T,
    lazyListState: LazyListState,
    onItemViewed: (T) -> Unit,
): Modifier = composed {
    this
        .trackItemImpression(
            key = key,
            lazyListState = lazyListState,
            onItemViewed = onItemViewed,
        )
}

/**
 * Modifier to call the given [onItemViewed] when this content enters the composition.
 */
fun Modifier.impression(
    onItemViewed: () -> Unit,
): Modifier = composed {
    this
        .launchImpression(
            onItemViewed = onItemViewed,
        )
}

/**
 * DstIn keeps the content only where the brush has alpha. The offscreen layer stops the mask from
 * also erasing what lies behind this node.
 */
private fun ContentDrawScope.drawVerticalFadeMask(
    brush: Brush,
) {
    // Draw the content first
    drawContent()

    // Mask the content with the gradient
    drawRect(
        brush = brush,
        blendMode = BlendMode.DstIn,
    )
}

private fun ContentDrawScope.drawHorizontalFadeMask(
    brush: Brush,
) {
    // Draw the content first
    drawContent()

    // Mask the content with the gradient
    drawRect(
        brush = brush,
        blendMode = BlendMode.DstIn,
    )
}

private fun calculateRightFadeSize(
    state: LazyListState,
    maxFadeWidth: Float,
): Float {
    val layoutInfo = state.layoutInfo
    // Before the list is measured the viewport width is 0, and dividing by it would give NaN or
    // infinity.
    if (layoutInfo.viewportSize.width == 0) return 0f
    val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
    // Only when the final item is visible does the fade shrink to how far that item still extends
    // past the content end. Otherwise more content lies to the right and the full width is used.
    // Example: viewport 1000, no padding, last item offset 900 and size 150, maxFadeWidth 80 gives
    // min(50, 80) / 1000 = 0.05.
    val rightEdge = (
        lastVisibleItem
            ?.let { lastItem ->
                if (lastItem.index == layoutInfo.totalItemsCount - 1) lastItem else null
            }
            ?.let { lastItem ->
                // End of the viewport without the content padding
                val contentEnd = layoutInfo.viewportSize.width - layoutInfo.afterContentPadding -
                    layoutInfo.beforeContentPadding
                (lastItem.offset + lastItem.size - contentEnd).toFloat().coerceAtMost(maxFadeWidth)
            }
            ?: maxFadeWidth
        ) / layoutInfo.viewportSize.width
    return rightEdge
}

private fun calculateLeftFadeSize(
    state: LazyListState,
    maxFadeWidth: Float,
): Float {
    val layoutInfo = state.layoutInfo
    // Before the list is measured the viewport width is 0, and dividing by it would give NaN or
    // infinity.
    if (layoutInfo.viewportSize.width == 0) return 0f
    val leftEdge = (
        if (state.firstVisibleItemIndex != 0) {
            maxFadeWidth
        } else {
            state
                .firstVisibleItemScrollOffset
                .toFloat()
                .coerceAtMost(maxFadeWidth)
        }
        ) / layoutInfo.viewportSize.width
    return leftEdge
}

@Composable
private fun Modifier.launchImpression(
    onItemViewed: () -> Unit,
): Modifier {
    // Keyed on Unit, so it runs once each time this modifier enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) { onItemViewed.invoke() }
    return this
}

/**
 * Matches by equality against the keys the lazy list reports for its visible items.
 */
private fun LazyListState.isItemVisible(key: Any?): Boolean = layoutInfo
    .visibleItemsInfo
    .any { it.key == key }

@Composable
private fun <T : Any> Modifier.trackItemImpression(
    key: T,
    lazyListState: LazyListState,
    onItemViewed: (T) -> Unit,
): Modifier {
    val visible by remember {
        derivedStateOf { lazyListState.isItemVisible(key = key) }
    }
    // The effect leaves composition when the item stops being visible. It launches again each time
    // the item becomes visible while this modifier stays composed.
    if (visible) {
        LaunchedEffect(Unit) { onItemViewed(key) }
    }
    return this
}

/**
 * Adds an animated shimmer background.
 */
@Composable
fun Modifier.shimmerBrush(
    gradientWidth: Int = 250,
    angleInPx: Float = 270f,
    animationDuration: Int = 1500,
    colorOfShadow: Color = tokenColor(Token.Color.Shimmer),
): Modifier = composed {
    // The alphas are symmetric, so the brightest shade sits in the middle of the band.
    val colorShades = listOf(
        colorOfShadow.copy(alpha = 0.2f),
        colorOfShadow.copy(alpha = 0.3f),
        colorOfShadow.copy(alpha = 0.4f),
        colorOfShadow.copy(alpha = 0.3f),
        colorOfShadow.copy(alpha = 0.2f),
    )

    val transition = rememberInfiniteTransition(label = "Shimmer transition")
    // The target is the duration plus the gradient width so the band travels fully across. With
    // the defaults it animates 0 to 1750 over 1500 ms and then restarts.
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = (animationDuration + gradientWidth).toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = animationDuration,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Restart,
        ),
        label = "Shimmer loading animation",
    )

    // The band spans gradientWidth on x. angleInPx offsets its end on y, which tilts the sweep.
    val brush = Brush.linearGradient(
        colorShades,
        start = Offset(translateAnimation.value - gradientWidth, 0.0f),
        end = Offset(translateAnimation.value, angleInPx),
    )
    background(brush = brush)
}
