/*
 * Renders the portrait discovery screen behind the profile gate. It collects the discovery,
 * social-flag and user-type flows as lifecycle-aware state and builds one collapsing top-bar
 * scroll behavior. That behavior is shared by the Scaffold's nested-scroll connection and the
 * toolbar, so scrolling the body drives the toolbar's collapse. ProfileGateContent picks between a
 * full-screen error notice and the discovery page from the current DiscoveryViewState. A bottom
 * menu overlays the Scaffold while showBottomMenu holds true; it starts false and the menu's own
 * dismiss callback resets it to false.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.hawkins.consumer.component.scaffold.Scaffold
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.BottomMenu
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.DiscoveryDeppPage
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ErrorNoticePortraitWithGradiant
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarDefaults
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.rememberTopAppBarState
import com.netflix.mediaclient.util.plusTop
import com.netflix.mediaclient.util.withTestTag

import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun DiscoveryProfileGatePortrait(
    internetState: StateFlow<InternetState>,
    discoveryFlow: StateFlow<DiscoveryViewState>,
    profileFlow: StateFlow<UserProfile?>,
    menuAboutGame: LiveData<MenuAboutGame>,
    handler: DiscoveryMenuFragmentEventHandler,
    socialFeatureFlagsFlow: StateFlow<SocialFeatureFlags>,
    userTypeFlow: StateFlow<UserType?>,
    modifier: Modifier = Modifier,
) {
    // Recomposes on each new DiscoveryViewState, but collection only runs while the lifecycle is
    // at least STARTED.
    val discoveryState = discoveryFlow.collectAsStateWithLifecycle()
    val socialFeatureFlags = socialFeatureFlagsFlow.collectAsStateWithLifecycle()
    val shouldShowCollapsedTitle = rememberTopAppBarState()
    // A plain Boolean remembered once, not observable state, so the scroll behavior always
    // receives true for the collapsed flag.
    val isPeopleTabCollapsed = remember { true }
    // Computed once from the first discovery value and not refreshed by later emissions; it is
    // true when data is null or its elements are empty, for example while the first load is still
    // pending.
    val isHighlightsAvailable = remember {
        discoveryState.value.data?.elements().isNullOrEmpty()
    }

    // The same behavior object goes to the toolbar and to the Scaffold's nestedScroll modifier, so
    // both see one collapse state.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        state = shouldShowCollapsedTitle,
        isCollapsedState = isPeopleTabCollapsed,
        isHighlightsPageCollapsedState = isHighlightsAvailable,
    )
    val userType = userTypeFlow.collectAsStateWithLifecycle()
    // Held as mutable state so that writing false in onMenuDismiss recomposes this function and
    // removes the menu.
    val showBottomMenu = remember {
        mutableStateOf(false)
    }

    // A Box is used so that the bottom menu, declared after the Scaffold, is drawn on top of it.
    Box(
        modifier = modifier.withTestTag("DiscoveryProfileGate_portrait")
    ) {
        // Zero contentWindowInsets keep the Scaffold from adding system-bar padding itself;
        // ProfileGateContent applies system-bar insets on its own.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 0.dp)
                .background(color = Color.Black)
                .nestedScroll(connection = scrollBehavior.nestedScrollConnection),
            topBar = {
                ProfileGateToolbar(
                    profileFlow,
                    handler = handler,
                    scrollBehavior = scrollBehavior,
                    modifier = Modifier.withTestTag("DiscoveryProfileGate_portrait_toolbar"),
                )
            },
            containerColor = Color.Black,
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { contentPadding ->
            ProfileGateContent(
                state = discoveryState.value,
                paddingValues = contentPadding,
                handler = handler,
                modifier = Modifier.withTestTag("DiscoveryProfileGate_portrait_content"),
            )
        }
        // Placed after the Scaffold inside the Box, so when shown it overlays both the toolbar and
        // the content.
        if (showBottomMenu.value) {
            BottomMenu(
                internetState = internetState,
                profileFlow = profileFlow,
                handler = handler,
                menuAboutGame = menuAboutGame,
                socialFeatureFlags = socialFeatureFlags.value,
                userType = userType.value,
                onMenuDismiss = {
                    showBottomMenu.value = false
                },
                modifier = Modifier.withTestTag("DiscoveryProfileGate_portrait_bottom_menu"),
            )
        }
    }
}

/**
 * The BoxScope receiver is what makes matchParentSize available to the discovery page modifier.
 */
@Composable
private fun BoxScope.ProfileGateContent(
    state: DiscoveryViewState,
    paddingValues: PaddingValues,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
) {
    // The error notice replaces the page only when loading failed and there is no data at all; a
    // failed refresh with earlier data still shows the page.
    if (state.pageLoadingState == LoadingState.ERROR && state.data == null) {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Uses the system-bar insets rather than the Scaffold padding, because the Scaffold
            // passes no window insets.
            ErrorNoticePortraitWithGradiant(
                modifier = Modifier.withTestTag("DiscoveryProfileGate_portrait_error"),
                paddings = WindowInsets.systemBars.asPaddingValues(),
            )
        }
    } else {
        // Pulls the page 70dp up under the toolbar, never below zero: a 120dp top padding gives
        // 50dp, while 56dp gives -14dp, coerced to 0dp. The same 70dp is passed to plusTop for the
        // inner content padding below.
        val discoverListContentPadding = (paddingValues.calculateTopPadding() - 70.dp).coerceAtLeast(0.dp)
        DiscoveryDeppPage(
            state = state,
            handler = handler,
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = discoverListContentPadding,
                    end = 0.dp,
                    bottom = paddingValues.calculateBottomPadding(),
                )
                .matchParentSize()
                .withTestTag("DiscoveryProfileGate_portrait_depp"),
            contentPadding = WindowInsets.systemBars.asPaddingValues().plusTop(70.dp),
        )
    }
}
