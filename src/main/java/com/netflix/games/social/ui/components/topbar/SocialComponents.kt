/*
 * Builds the transparent top bars and header sections for social screens with Compose. Back
 * buttons and the optional back-to-game button send navigation events to the caller's
 * UiEventHandler. The animated variants sit inside a black scrim that fades in while visible is
 * true and out when it is false. A layout modifier passes their measured pixel height to an
 * optional onMeasured callback, so callers can size or offset content beneath them.
 */
package com.netflix.games.social.ui.components.topbar

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.netflix.games.social.ui.components.pager.DsCarouselPager
import com.netflix.hawkins.consumer.component.text.DsText
import com.netflix.hawkins.consumer.tokens.DesignTokens
import com.netflix.mediaclient.ui.common.compose.BackToGameButton
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.nfgsdk.R

import androidx.compose.animation.core.LinearEasing

/**
 * Static bar: a one-line title (nothing when title is null), a back arrow, and a back-to-game
 * action shown only when showBackToGameButton is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GameTopBar(
    title: String?,
    eventHandler: UiEventHandler,
    modifier: Modifier = Modifier,
    showBackToGameButton: Boolean = false,
) {
    // The transparent container lets whatever lies behind the bar show through.
    CenterAlignedTopAppBar(
        title = { OptionalTitle(title) },
        navigationIcon = { BackButtonAlt(eventHandler) },
        actions = { RowBackToGame(showBackToGameButton, eventHandler) },
        modifier = modifier,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
    )
}

/**
 * onMeasured goes both to the scrim's column and to the bar inside it. In one layout pass the
 * bar's height is reported first, because the column's measure runs the bar's, and then the
 * column's height.
 */
@Composable
fun AnimatedTopBar(
    visible: Boolean,
    eventHandler: UiEventHandler,
    modifier: Modifier = Modifier,
    title: String? = null,
    onMeasured: ((Int) -> Unit)? = null,
) {
    AnimatedScrimContent(visible, onMeasured, modifier) {
        TopBarScaffold(onMeasured, title, eventHandler)
    }
}

/**
 * Stacks a back bar, an optional title and a carousel pager of the given strings inside the fading
 * scrim.
 */
@Composable
fun PagerSection(
    visible: Boolean,
    handler: UiEventHandler,
    state: PagerState,
    list: List<String>,
    modifier: Modifier = Modifier,
    title: String? = null,
    onMeasured: (Int) -> Unit
) {
    AnimatedScrimContent(visible, onMeasured, modifier) {
        PagerContent(title, state, list, handler)
    }
}


/**
 * Start-aligned app bar whose title row also holds the logo.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopBarScaffold(
    onMeasured: ((Int) -> Unit)?,
    title: String?,
    eventHandler: UiEventHandler
) {
    TopAppBar(
        title = { TitleContent(title) },
        // Reports the measured height of the bar to onMeasured
        modifier = Modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            // Runs on every measure pass, before placement, with the height in pixels.
            onMeasured?.invoke(placeable.height)
            layout(placeable.width, placeable.height) {
                // Placed at the origin at its own size, so the modifier only observes the size and
                // does not change the layout.
                placeable.place(0, 0)
            }
        },
        navigationIcon = { BackButtonAlt(eventHandler) },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
    )

}


/**
 * Emits its children straight into the caller's Column, so the bar, the title and the pager stack
 * vertically and are centered horizontally.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PagerContent(
    title: String?,

    pagerState: PagerState,
    ratings: List<String>,
    eventHandler: UiEventHandler,
) {

    CenterAlignedTopAppBar(
        title = {},
        navigationIcon = { BackButton(eventHandler) },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
    )

    // A null title is skipped entirely rather than leaving an empty text slot.
    title?.let { titleString ->
        DsText(
            text = titleString, style = DesignTokens.Typography.Title3,
        )
    }
    // 12dp of padding on every side keeps the pager off the screen edges and away from the title.
    DsCarouselPager(
        state = pagerState,
        items = ratings,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 12.dp),
    )
 }

/**
 * The fade target comes from visible, and the scrim is drawn behind the content, which stays fully
 * opaque.
 */
@Composable
private fun AnimatedScrimContent(
    visible: Boolean,
    onMeasured: ((Int) -> Unit)?,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Linear 300ms fade. When visible becomes true, alpha rises from 0 toward 0.8 and is about 0.4
    // at 150ms. A flip in mid-fade restarts the animation from the current value.
    val scrimAlpha = animateFloatAsState(
        targetValue = if (visible) {
            0.8F
        } else {
            0F
        },
        animationSpec = tween(
            durationMillis = 300,
            easing = LinearEasing,
        ),
    )
    // The animated value is read inside the draw lambda, so each frame repaints the rectangle. The
    // Surface itself adds no color.
    Surface(
        modifier = modifier.drawBehind { drawRect(Color.Black.copy(alpha = scrimAlpha.value)) },
        color = Color.Transparent,
    ) {
        Column(
            // Reports the measured height of the content to onMeasured
            modifier = Modifier.layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                onMeasured?.invoke(placeable.height)
                layout(placeable.width, placeable.height) {
                    placeable.place(0, 0)
                }
            },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            content()
        }
    }
}

/**
 * Limited to one line. A null title draws nothing.
 */
@Composable
private fun OptionalTitle(title: String?) {
    title?.let {
        DsText(text = it, style = DesignTokens.Typography.BodyNormalRegular, maxLines = 1)
    }

}

/**
 * The title slot and the flexible spacer share the leftover width equally, so the logo's center
 * sits at half of the row width minus the fixed spacer's width. A null title becomes an empty
 * string, so the weighted slot still holds its space.
 */
@Composable
private fun TitleContent(title: String?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DsText(
            text = title ?: "",
            modifier = Modifier.weight(1f),
            style = DesignTokens.Typography.BodyNormalRegular,
        )
        // Decorative image with no content description. It is fixed at 31dp tall, and its width
        // scales with it.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_logo_netflix_games),
            contentDescription = null,
            modifier = Modifier.height(31.dp),
            contentScale = ContentScale.FillHeight,
        )
        Spacer(modifier = Modifier.weight(1f))
        // The fixed spacer has at least the minimum interactive size and shifts the logo's center
        // left by half its width.
        Spacer(modifier = Modifier.minimumInteractiveComponentSize().width(40.dp))
    }
}

/**
 * Public variant with the same fade timing that wraps content in a Box, so children overlap and
 * are not centered horizontally.
 */
@Composable
fun AnimatedScrim(
    visible: Boolean,
    onMeasured: ((Int) -> Unit)?,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val scrimAlpha = animateFloatAsState(
        targetValue = if (visible) {
            0.8F
        } else {
            0F
        },
        animationSpec = tween(
            durationMillis = 300,
            easing = LinearEasing,
        ),
    )
    Surface(
        modifier = modifier.drawBehind { drawRect(Color.Black.copy(alpha = scrimAlpha.value)) },
        color = Color.Transparent,
    ) {
        Box(
            // Reports the measured height of the content to onMeasured
            modifier = Modifier.layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                onMeasured?.invoke(placeable.height)
                layout(placeable.width, placeable.height) {
                    placeable.place(0, 0)
                }
            },
        ) {
            content()
        }
    }
}

/**
 * Sends BaseUiEvent.NavigationBack on each tap. The icon has no content description.
 */
@Composable
private fun BackButton(eventHandler: UiEventHandler) {
    IconButton(
        onClick = {
            eventHandler.onUiEvent(
                BaseUiEvent.NavigationBack,
            )
        },
    ) {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}


@Composable
private fun RowBackToGame(show: Boolean, handler: UiEventHandler) {
    // Renders nothing when show is false, so the actions slot is empty.
    if (show) {
        BackToGameButton(handler, modifier = Modifier.padding(end = 8.dp))
    }
}

/**
 * Sends the same NavigationBack event as BackButton, and is used by GameTopBar and TopBarScaffold.
 */
@Composable
private fun BackButtonAlt(eventHandler: UiEventHandler) {
    IconButton(
        onClick = {
            eventHandler.onUiEvent(
                BaseUiEvent.NavigationBack,
            )
        },
    ) {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}
