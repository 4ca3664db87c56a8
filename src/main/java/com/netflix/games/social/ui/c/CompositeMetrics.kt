/*
 * Builds a friends list screen in Compose and hands its rendering to CompositeMetrics. getMetric
 * reads two event handlers and an AppView from its getMetrics holder, collects nine flows as
 * lifecycle-aware state, and passes everything, together with two slot lambdas, to
 * CompositeMetrics. The searchBar slot gets a BoxWithConstraintsScope and draws AddFriendsButton.
 * The content slot gets a BoxScope and a modifier and draws AddFriendsContent. Both slots capture
 * the same handler instances read at the top of getMetric.
 */
@file:JvmName("CompositeMetrics")

package com.netflix.games.social.ui.c

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.d.getMetrics
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.mediaclient.util.getClockTicksPerSecond
import com.netflix.nfgsdk.R

import kotlinx.collections.immutable.persistentListOf

// Sample sections: one with a single connected friend, one empty.
private val previewFriendSections = listOf(
    com.netflix.games.social.ui.components.e.diff(
        com.netflix.games.social.ui.components.e.CompositeMetrics.MyFriend,
        R.string.social_friends_screen_my_friends_section_header,
        items = persistentListOf(
            com.netflix.games.social.ui.models.getMetric.putMetric(
                com.netflix.games.social.ui.models.putMetric(
                    "1",
                    "name",
                    "handle",
                    com.netflix.games.social.ui.models.diff.Away,
                    emptyList(),
                    SocialRelationship.CONNECTED,
                ),
            ),
        ),
    ),
)

private val previewEmptySections = listOf(
    com.netflix.games.social.ui.components.e.diff(
        com.netflix.games.social.ui.components.e.CompositeMetrics.MyFriend,
        R.string.social_friends_screen_my_friends_section_header,
        items = persistentListOf(),
    ),
)

/**
 * Friends list screen.
 *
 * Collects the screen state from [metrics] and delegates rendering, supplying an add-friends
 * button and a centered add-friends content slot.
 *
 * @param metrics The state holder providing the screen state and event handlers.
 * @param modifier The modifier to be applied to the screen.
 */
@Composable
fun getMetric(
    metrics: getMetrics,
    modifier: Modifier = Modifier,
) {
    // The handlers and the view are read once per composition. The slot lambdas below capture
    // these same values, so clicks report through the handlers this screen received.
    val onUiEventHandler = metrics.equals()
    val clEventHandler = metrics.diff()
    val view = metrics.isValid()

    // Each delegated read subscribes to one flow. A new emission from any of them recomposes
    // getMetric and passes the new value on. Collection pauses while the lifecycle is below
    // STARTED.
    val loadingStatus by metrics.createMetrics().collectAsStateWithLifecycle()
    val isRefreshing by metrics.CompositeMetricsCollectorBuilder().collectAsStateWithLifecycle()
    val errorInfo by metrics.CompositeMetricsCollector().collectAsStateWithLifecycle()
    val isErrorFullScreen by metrics.addMetricsCollector().collectAsStateWithLifecycle()
    val ui by metrics.set().collectAsStateWithLifecycle()
    val topBarTitle by metrics.getMetric().collectAsStateWithLifecycle()
    val fullScreenData by metrics.CompositeMetrics().collectAsStateWithLifecycle()
    val friendsList by metrics.setIsValid().collectAsStateWithLifecycle()
    // This flow is collected with an explicit initial value, so the screen sees an empty list
    // until the flow first emits.
    val systemMetricsState by metrics.StatefulSystemMetricsCollector().collectAsStateWithLifecycle(
        persistentListOf()
    )
    // The title is resolved in composition, so it follows resource configuration changes such as
    // locale.
    val title = stringResource(R.string.social_friends_screen_title)

    // Arguments up to the test tag string are positional, so their order must match
    // CompositeMetrics' parameters. A swap between values of the same type would still compile.
    // The trailing lambda receives the box scope and the modifier for the content slot.
    CompositeMetrics(
        title,
        loadingStatus,
        isRefreshing,
        errorInfo,
        isErrorFullScreen,
        systemMetricsState,
        onUiEventHandler,
        clEventHandler,
        view,
        ui,
        topBarTitle,
        fullScreenData,
        friendsList,
        modifier,
        "test_tag_friends_list_screen",
        searchBar = { constraintsScope ->
            AddFriendsButton(
                onUiEventHandler = onUiEventHandler,
                clEventHandler = clEventHandler,
                view = view,
                constraintsScope = constraintsScope,
            )
        },
    ) { boxScope, contentModifier ->
        AddFriendsContent(onUiEventHandler, boxScope, contentModifier)
    }
}

/**
 * Draws a full-width secondary button whose vertical padding adapts to the available width. Each
 * tap sends a UI event and then a CL event.
 */
@Composable
private fun AddFriendsButton(
    onUiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: com.netflix.cl.model.AppView,
    constraintsScope: BoxWithConstraintsScope,
) {
    // For example, when overWidthThreshold is true the padding is 10.dp top and bottom, 20.dp in
    // total. Otherwise it is 20.dp on each side, 40.dp in total.
    val overThreshold = overWidthThreshold(constraintsScope)
    val modifier: Modifier = getClockTicksPerSecond.putMetric(
        Modifier
            .fillMaxWidth()
            .padding(
                vertical = if (overThreshold) {
                    10.dp
                } else {
                    20.dp
                },
            ),
        "test_tag_add_friends_button",
    )
    // onClick sends the UI event first. It then sends a CL event built from the screen's view and
    // AppView.addFriendsButton.
    com.netflix.hawkins.consumer.component.button.set(
        styleType = com.netflix.hawkins.consumer.component.button.HawkinsButtonType.Secondary,
        text = stringResource(id = com.netflix.nfgsdk.R.string.social_friends_screen_add_friends_cta_button),
        icon = com.netflix.hawkins.consumer.icons.HawkinsIcon.CpuFrequencyMetricsCollector,
        onClick = {
            onUiEventHandler.onUiEvent(
                com.netflix.games.social.ui.d.e.set.putMetric,
            )
            clEventHandler.onClEvent(
                com.netflix.games.social.ui.d.e.putMetric.isValid(
                    view,
                    com.netflix.cl.model.AppView.addFriendsButton,
                ),
            )
        },
        modifier = modifier,
        size = com.netflix.hawkins.consumer.component.button.HawkinsButtonSize.Large,
    )
}

// Centered content whose action raises the same add-friends UI event as the button.
@Composable
private fun AddFriendsContent(
    onUiEventHandler: UiEventHandler,
    columnScope: BoxScope,
    modifier: Modifier,
) {
    // align is only available inside a BoxScope, so the received scope is entered with `with`. The
    // 12.dp horizontal padding comes after align in the chain, so it insets the content within the
    // centered bounds.
    val alignedModifier: Modifier =
        with(columnScope) {
            modifier.align(
                alignment = Alignment.Center,
            )
        }.padding(
            horizontal = 12.dp,
        )
    // The click lambda here sends only the UI event, unlike the button, which also sends a CL
    // event.
    com.netflix.games.social.ui.components.e.a.diff(
        {
            onUiEventHandler.onUiEvent(
                com.netflix.games.social.ui.d.e.set.putMetric,
            )
        },
        alignedModifier,
    )
}
