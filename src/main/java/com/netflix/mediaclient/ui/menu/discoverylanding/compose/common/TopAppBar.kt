package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * The discovery landing's collapsing top app bar (in no file; written in the forms the toolbars and pages call, as
 * Material 3's exit-until-collapsed large top app bar does it): a bar of the small bar's height with the navigation
 * icon, the collapsed title and the actions, over the expanded content, which the page's scroll collapses.
 */

/** How far the bar has collapsed: [heightOffset] from 0 (expanded) down to [heightOffsetLimit] (collapsed). */
class TopAppBarState {
    var heightOffsetLimit: Float by mutableFloatStateOf(-Float.MAX_VALUE)
    private var offset by mutableFloatStateOf(0f)
    var heightOffset: Float
        get() = offset
        set(value) {
            offset = value.coerceIn(minOf(heightOffsetLimit, 0f), 0f)
        }
    val collapsedFraction: Float
        get() = if (heightOffsetLimit != 0f && heightOffsetLimit != -Float.MAX_VALUE) heightOffset / heightOffsetLimit else 0f
}

@Composable
fun rememberTopAppBarState(): TopAppBarState = remember { TopAppBarState() }

interface TopAppBarScrollBehavior {
    val state: TopAppBarState
    val nestedScrollConnection: NestedScrollConnection
}

/** The page's scroll up collapses the bar before the page moves; the bar expands again once the page is at its top. */
private class ExitUntilCollapsedScrollBehavior(
    override val state: TopAppBarState,
    val canScroll: () -> Boolean,
) : TopAppBarScrollBehavior {
    override val nestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            if (!canScroll() || available.y > 0f) return Offset.Zero
            val before = state.heightOffset
            state.heightOffset = before + available.y
            return Offset(0f, state.heightOffset - before)
        }

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            if (!canScroll() || available.y <= 0f) return Offset.Zero
            val before = state.heightOffset
            state.heightOffset = before + available.y
            return Offset(0f, state.heightOffset - before)
        }
    }
}

/** The small bar's container height and the elevation its colour takes once content scrolls under it. */
object TopAppBarSmallTokens {
    val ContainerHeight: Dp = 64.dp
    val OnScrollContainerElevation: Dp = 3.dp
}

class TopAppBarColors(
    val containerColor: Color,
    val scrolledContainerColor: Color,
    val actionIconContentColor: Color,
)

object TopAppBarDefaults {
    /** Collapses with the page's scroll, unless the page is empty (nothing to scroll under the bar). */
    @Composable
    fun exitUntilCollapsedScrollBehavior(state: TopAppBarState, isPageEmpty: Boolean): TopAppBarScrollBehavior =
        remember(state, isPageEmpty) { ExitUntilCollapsedScrollBehavior(state) { !isPageEmpty } }

    /** The profile gate's form: collapses while [isCollapsedState] allows it and the page is not empty. */
    @Composable
    fun exitUntilCollapsedScrollBehavior(
        state: TopAppBarState,
        isCollapsedState: Boolean,
        isHighlightsPageCollapsedState: Boolean,
    ): TopAppBarScrollBehavior = remember(state, isCollapsedState, isHighlightsPageCollapsedState) {
        ExitUntilCollapsedScrollBehavior(state) { isCollapsedState && !isHighlightsPageCollapsedState }
    }

    fun largeTopAppBarColors(
        containerColor: Color = Color.Transparent,
        scrolledContainerColor: Color = Color.Unspecified,
        actionIconContentColor: Color = Color.Unspecified,
    ): TopAppBarColors = TopAppBarColors(containerColor, scrolledContainerColor, actionIconContentColor)
}

/** [backgroundColor] as a surface raised to [elevation]: the scheme's surface takes its tint, other colours stay. */
fun ColorScheme.applyTonalElevation(backgroundColor: Color, elevation: Dp): Color =
    if (backgroundColor == surface) surfaceColorAtElevation(elevation) else backgroundColor

/**
 * The collapsing bar: [expandedHeight] (or [heightPx], the profile gate's height in dp) tall when expanded, the small
 * bar's height when collapsed; [title] is the expanded content below the small bar, [smallTitle] the small bar's
 * title. Its colour goes from the container colour to the scrolled one as it collapses.
 */
@Composable
fun CustomLargeTopAppBar(
    title: @Composable () -> Unit,
    smallTitle: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    colors: TopAppBarColors = TopAppBarDefaults.largeTopAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
    expandedHeight: Dp = Dp.Unspecified,
    heightPx: Float = Float.NaN,
) {
    val collapsedHeight = TopAppBarSmallTokens.ContainerHeight
    val expanded = when {
        expandedHeight != Dp.Unspecified -> expandedHeight
        !heightPx.isNaN() -> heightPx.dp
        else -> collapsedHeight
    }.coerceAtLeast(collapsedHeight)
    val density = LocalDensity.current
    val limit = with(density) { (collapsedHeight - expanded).toPx() }
    val state = scrollBehavior?.state
    SideEffect {
        if (state != null && state.heightOffsetLimit != limit) state.heightOffsetLimit = limit
    }
    val offset = with(density) { (state?.heightOffset ?: 0f).toDp() }
    val fraction = state?.collapsedFraction ?: 0f
    val containerColor = if (colors.scrolledContainerColor == Color.Unspecified) colors.containerColor
        else lerp(colors.containerColor, colors.scrolledContainerColor, FastOutLinearInEasing.transform(fraction))
    Column(
        modifier
            .background(containerColor)
            .fillMaxWidth()
            .height((expanded + offset).coerceAtLeast(collapsedHeight))
            .clipToBounds()
    ) {
        Row(Modifier.fillMaxWidth().height(collapsedHeight), verticalAlignment = Alignment.CenterVertically) {
            navigationIcon()
            Row(Modifier.weight(1f).fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
                smallTitle()
                actions()
            }
        }
        // Measured at the expanded height whatever the collapse, so the content's own height doesn't follow it.
        Box(
            Modifier.fillMaxWidth()
                .wrapContentHeight(Alignment.Top, unbounded = true)
                .heightIn(max = expanded - collapsedHeight)
        ) { title() }
    }
}
