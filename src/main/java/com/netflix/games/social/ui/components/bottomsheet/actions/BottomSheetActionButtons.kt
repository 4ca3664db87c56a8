/*
 * Draws a bottom sheet's primary action button and an optional secondary button from a
 * MetricsModel, and picks one of two layouts from the space that BoxWithConstraints reports. In
 * the true branch, MetricsContent stacks two rows on top of each other inside the box, so the
 * buttons share one line. In the false branch, MetricsRow puts the primary button above the
 * secondary one in a column. Each button takes its enabled, loading, success and animation-end
 * values from matching model methods, and isSecondaryVisible drives every show or hide animation.
 */
package com.netflix.games.social.ui.components.bottomsheet.actions

import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.mediaclient.ui.common.compose.ActionButton
import com.netflix.mediaclient.ui.common.compose.ActionButtonProperties
import com.netflix.mediaclient.ui.common.compose.overBottomSheetWidthThreshold

@Composable
fun BottomSheetActionButtons(
    model: MetricsModel,
    modifier: Modifier = Modifier
) {
    // When primaryAction is null nothing is drawn at all, even if a secondary action exists.
    if (model.primaryAction() != null) {
        BoxWithConstraints(modifier = modifier) {
            // The extension reads this scope's constraints: true gives the overlapped single-line
            // layout, false gives the stacked column.
            when (this.overBottomSheetWidthThreshold()) {
                true -> {
                    MetricsContent(this, model)
                }

                false -> {
                    MetricsRow(model)
                }
            }
        }
    }
}

@Composable
private fun MetricsContent(
    scope: BoxWithConstraintsScope,
    metrics: MetricsModel
) {
    // The name says alpha, but the value is used as a Row weight for the spacer in front of the
    // primary button, animated from 0 to 1 over 300 ms. At 0.5, that spacer takes 0.5/1.5, or a
    // third, of the width left after the fixed spacer, and the primary button takes two thirds.
    val secondaryAlpha by animateFloatAsState(
        targetValue = if (metrics.isSecondaryVisible()) 1f else 0f,
        animationSpec = tween(durationMillis = 300),
        label = "secondaryWeight"
    )
    // The 8 dp target matches the first row's spacedBy gap. With both weights at 1, each row
    // splits its width W into two parts of (W − 8 dp)/2, so the primary button lines up exactly
    // with the right half.
    val spacerSize by animateDpAsState(
        targetValue = if (metrics.isSecondaryVisible()) 8.dp else 0.dp,
        animationSpec = tween(durationMillis = 1000),
        label = "spacerWidth"
    )
    // Both rows overlap inside the box: the secondary button keeps the left half,
    // the primary button is pushed to the right half while the secondary is shown
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        MetricsVisibility(metrics, modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.weight(1f))
    }
    Row {
        // If there is no secondary then primary should take the whole Bottom Sheet width
        when (metrics.secondaryAction() != null && secondaryAlpha > 0f) {
            true -> {
                Spacer(modifier = Modifier.weight(secondaryAlpha))
                Spacer(modifier = Modifier.width(spacerSize))
            }

            else -> {}
        }
        PrimaryMetricButton(metrics, modifier = Modifier.weight(1f))
    }
}

@Composable
private fun MetricsRow(
    metrics: MetricsModel,
    modifier: Modifier = Modifier
) {
    // Stacked layout: the primary button spans the full width on top and the secondary sits 8 dp
    // below it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        PrimaryMetricButton(metrics, modifier = Modifier.fillMaxWidth())
        MetricsSizedContent(metrics, modifier = Modifier.fillMaxWidth())
    }
}

@Composable
private fun MetricsVisibility(
    metrics: MetricsModel,
    modifier: Modifier = Modifier
) {
    val secondary = metrics.secondaryAction()
    if (secondary != null) {
        // Hiding fades the button out over 100 ms. Its slot keeps weight 1 in the first row, so
        // the left half stays reserved while the button is hidden.
        AnimatedVisibility(
            visible = metrics.isSecondaryVisible(),
            modifier = modifier,
            exit = fadeOut(tween(durationMillis = 100))
        ) {
            ActionButton(
                text = secondary.text,
                onClick = secondary.onClick,
                modifier = Modifier.fillMaxSize(),
                type = HawkinsButtonType.Secondary,
                enabled = metrics.isSecondaryValid(),
                showLoading = metrics.secondaryUpdateIsValid(),
                showSuccess = metrics.secondaryOmitBackground(),
                onAnimationEnd = metrics.secondaryInvalidClick(),
                properties = ActionButtonProperties(
                    hideTextWhenShowingSuccess = true,
                    hideTextWhenShowingLoading = true
                ),
                testTag = "test_tag_socials_bottom_sheet_secondary"
            )
        }
    }
}

@Composable
private fun MetricsSizedContent(
    metrics: MetricsModel,
    modifier: Modifier = Modifier
) {
    // Holds, in pixels, the size the measure policy below last recorded. It starts at zero, so the
    // spacer takes no room before the first measure, and it is remembered so the last size
    // survives recompositions.
    val maxTextSize = remember { mutableStateOf(IntSize.Zero) }
    val secondary = metrics.secondaryAction()
    if (secondary != null) {
        // The Box overlays the spacer and the button. Because the spacer keeps the last recorded
        // size, the box stays at least that large while AnimatedVisibility hides the button.
        Box(
            modifier = modifier
        ) {
            // Reserves the last measured size of the secondary button, converted from pixels to dp
            Spacer(
                modifier = Modifier.size(
                    width = (maxTextSize.value.width / Resources.getSystem().displayMetrics.density).dp,
                    height = (maxTextSize.value.height / Resources.getSystem().displayMetrics.density).dp
                )
            )
            AnimatedVisibility(visible = metrics.isSecondaryVisible(), modifier = Modifier) {
                // Lays out the button as measured and records its size
                val textMeasure = remember {
                    object : MeasurePolicy {
                        override fun MeasureScope.measure(
                            measurables: List<Measurable>,
                            constraints: Constraints
                        ): MeasureResult {
                            // Only the first child is measured, because the Layout holds exactly
                            // one ActionButton. Writing the state here invalidates the composition
                            // that reads maxTextSize, so the spacer picks up the new size on a
                            // later frame.
                            val placeable = measurables.first().measure(constraints)
                            maxTextSize.value = IntSize(placeable.width, placeable.height)
                            // The layout is exactly the button's measured size, with the button
                            // placed at the origin.
                            return layout(placeable.width, placeable.height) {
                                placeable.place(0, 0)
                            }
                        }
                    }
                }
                Layout(
                    content = {
                        ActionButton(
                            text = secondary.text,
                            onClick = secondary.onClick,
                            modifier = Modifier.fillMaxSize(),
                            type = HawkinsButtonType.Secondary,
                            enabled = metrics.isSecondaryValid(),
                            showLoading = metrics.secondaryUpdateIsValid(),
                            showSuccess = metrics.secondaryOmitBackground(),
                            onAnimationEnd = metrics.secondaryInvalidClick(),
                            properties = ActionButtonProperties(
                                hideTextWhenShowingSuccess = true,
                                hideTextWhenShowingLoading = true
                            ),
                            testTag = "test_tag_socials_bottom_sheet_secondary"
                        )
                    },
                    measurePolicy = textMeasure
                )
            }
        }
    }
}

@Composable
private fun PrimaryMetricButton(
    metrics: MetricsModel,
    modifier: Modifier = Modifier
) {
    // Draws nothing when primaryAction is null. animateContentSize follows the caller's modifier
    // so that size changes, such as those from the weighted row, animate rather than jump.
    val primary = metrics.primaryAction()
    if (primary != null) {
        ActionButton(
            text = primary.text,
            onClick = primary.onClick,
            modifier = modifier.animateContentSize(),
            type = HawkinsButtonType.Primary,
            enabled = metrics.isPrimaryValid(),
            showLoading = metrics.primaryUpdateIsValid(),
            showSuccess = metrics.primaryOmitBackground(),
            onAnimationEnd = metrics.primaryInvalidClick(),
            properties = ActionButtonProperties(
                hideTextWhenShowingSuccess = true,
                hideTextWhenShowingLoading = true
            ),
            testTag = "test_tag_socials_bottom_sheet_primary"
        )
    }
}
