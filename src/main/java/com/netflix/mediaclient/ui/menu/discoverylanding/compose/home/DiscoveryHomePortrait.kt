/*
 * Lays out the discovery home screen in portrait from flows and LiveData supplied by the caller.
 * DiscoveryHomePortrait collects the connectivity, view state, user type and social feature flag
 * flows. It links a collapsing top app bar to a transparent scaffold through nested scrolling and
 * hands the collected snapshots to DiscoveryHomeBody, which picks one of four bodies. A local flag
 * shows the bottom menu: the toolbar callback sets it and the menu's dismiss callback clears it.
 * The same event handler goes to the toolbar, the body and the bottom menu.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.hawkins.consumer.component.scaffold.HawkinsScaffold
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.common.compose.OfflineHint
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.CurrentGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.BottomMenu
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.DiscoveryDeppPage
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ErrorNoticePortraitWithGradiant
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarDefaults
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.rememberTopAppBarState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.guest.MembershipUpsellGroup
import com.netflix.mediaclient.util.withExtraPadding
import com.netflix.mediaclient.util.withTestTag as withTag
import com.netflix.nfgsdk.R

import kotlinx.coroutines.flow.StateFlow

/**
 * The isOffline flag goes only to the toolbar, while the body's offline branch follows
 * internetState, so the two can disagree. Most flows and LiveData pass through to the toolbar and
 * bottom menu uncollected. The gradientColor default holds two copies of the error color token and
 * reaches only the page branch of the body.
 */
@Composable
internal fun DiscoveryHomePortrait(
    internetState: StateFlow<InternetState>,
    viewState: StateFlow<DiscoveryViewState>,
    currentGame: StateFlow<CurrentGame>,
    title: StateFlow<String>,
    menuIndex: Int,
    menuCount: Int,
    isOffline: Boolean,
    achievementCount: LiveData<AchievementCount>,
    userProfile: StateFlow<UserProfile>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    menuAboutGame: LiveData<MenuAboutGame?>,
    socialFeatureFlags: StateFlow<SocialFeatureFlags>,
    isMembershipUpsellPrdpEnabledAb: Boolean,
    isProfileCreationStarted: Boolean,
    userTypeState: StateFlow<UserType>,
    achievementBadgeCount: StateFlow<Int>,
    bracketBadgeCount: StateFlow<Int>,
    onlineVisibility: StateFlow<OnlineVisibilitySettingWrapper>,
    modifier: Modifier = Modifier,
    gradientColor: List<Color> = listOf(
        resolveColor(HawkinsTokens.Colors.error),
        resolveColor(HawkinsTokens.Colors.error)
    ),
) {
    // Only OFFLINE counts as offline; every other InternetState value lets the body go on to the
    // error and page checks.
    val isInternetOffline = internetState.collectAsStateWithLifecycle().value == InternetState.OFFLINE
    val state = viewState.collectAsStateWithLifecycle()
    val userType = userTypeState.collectAsStateWithLifecycle()

    // Collected only for the bottom menu, which takes a snapshot value; the toolbar receives the
    // raw socialFeatureFlags flow instead.
    val socialFeatureFlagsState = socialFeatureFlags.collectAsStateWithLifecycle()
    // The same behavior object goes to the toolbar and, through its nestedScrollConnection, to the
    // scaffold, so scrolling inside the body drives the toolbar's collapse state.
    val topAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        rememberTopAppBarState(),
        // Evaluated once, from the page data present on first composition.
        isPageEmpty = remember { state.value.data?.elements().isNullOrEmpty() }
    )
    // Held with remember, not rememberSaveable, so the menu starts hidden again whenever this
    // composable re-enters composition.
    var isBottomMenuVisible by remember { mutableStateOf(false) }
    Box(
        modifier = modifier
            .withTag("DiscoveryHome_portrait")
    ) {
        // Window insets are zeroed here; each body branch applies the navigation-bar insets itself
        // and uses the scaffold padding only for the bars.
        HawkinsScaffold(
            modifier = Modifier.fillMaxSize()
                .padding(horizontal = 0.dp)
                .background(Color.Transparent)
                .nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
            topBar = {
                DiscoveryToolbarPortrait(
                    userProfile,
                    userTypeState,
                    currentGame,
                    title,
                    menuIndex,
                    menuCount,
                    topAppBarScrollBehavior,
                    isOffline,
                    achievementCount,
                    socialFeatureFlags,
                    achievementBadgeCount,
                    bracketBadgeCount,
                    onlineVisibility,
                    { isBottomMenuVisible = true },
                    eventHandler,
                    Modifier.withTag("DiscoveryHome_portrait_toolbar")
                )
            },
            containerColor = Color.Transparent,
            contentWindowInsets = WindowInsets(0, 0, 0, 0)
        ) { paddingValues ->
            DiscoveryHomeBody(
                isOffline = isInternetOffline,
                viewState = state.value,
                paddingValues = paddingValues,
                eventHandler = eventHandler,
                userType = userType.value,
                isMembershipUpsellPrdpEnabledAb = isMembershipUpsellPrdpEnabledAb,
                isProfileCreationStarted = isProfileCreationStarted,
                gradientColor = gradientColor,
                modifier = Modifier.withTag("DiscoveryHome_portrait_content")
            )
        }

        // Placed after the scaffold in the same Box, so the menu draws over the toolbar and body
        // rather than replacing them.
        if (isBottomMenuVisible) {
            BottomMenu(
                internetState,
                userProfile,
                eventHandler,
                menuAboutGame,
                socialFeatureFlagsState.value,
                userType.value,
                { isBottomMenuVisible = false },
                Modifier.withTag("DiscoveryHome_portrait_bottom_menu")
            )
        }
    }
}

/**
 * Branches are tried in order: user type outranks connectivity, and connectivity outranks page
 * state. A guest who is offline still sees the upsell, and an offline member never sees the error
 * notice.
 */
@Composable
private fun BoxScope.DiscoveryHomeBody(
    isOffline: Boolean,
    viewState: DiscoveryViewState,
    paddingValues: PaddingValues,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    userType: UserType,
    isMembershipUpsellPrdpEnabledAb: Boolean,
    isProfileCreationStarted: Boolean,
    gradientColor: List<Color>,
    modifier: Modifier = Modifier,
): Unit = when {
    // These user types get the membership upsell instead of the page content.
    UserType.isGuest(userType) ||
            UserType.isNonMember(userType) -> {
        // Navigation-bar insets apply first, then 32 dp on each side, then the scaffold's top and
        // bottom padding, so the upsell clears both the system bar and the toolbar.
        MembershipUpsellGroup(
            eventHandler,
            isMembershipUpsellPrdpEnabledAb,
            isProfileCreationStarted,
            userType,
            modifier
                .padding(WindowInsets.navigationBars.asPaddingValues())
                .fillMaxSize()
                .padding(horizontal = 32.dp)
                .padding(
                    top = paddingValues.calculateTopPadding().coerceAtLeast(0.dp),
                    bottom = paddingValues.calculateBottomPadding()
                )
        )
    }

    isOffline -> {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OfflineHint(
                stringResource(R.string.g2g_discovery_will_sync),
                true,
                Modifier.withTag("DiscoveryHome_portrait_offline"),
                WindowInsets.navigationBars.asPaddingValues()
            )
        }
    }

    // The error notice needs both a failed load and no data; a failed refresh that still has data
    // falls through to the page branch and keeps showing it.
    viewState.pageLoadingState == LoadingState.ERROR && viewState.data == null -> {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ErrorNoticePortraitWithGradiant(
                Modifier.withTag("DiscoveryHome_portrait_error"),
                WindowInsets.navigationBars.asPaddingValues()
            )
        }
    }

    else -> {
        // Navigation-bar insets combined with an extra 70 dp through withExtraPadding, applied
        // inside the page rather than around it.
        val contentPadding = withExtraPadding(
            WindowInsets.navigationBars.asPaddingValues(),
            70.dp
        )
        // Pulls the page up 70 dp under the toolbar. For example, a 120 dp top padding gives 50
        // dp, while a 56 dp one would go negative and is clamped to 0 dp.
        val topPadding = (paddingValues.calculateTopPadding() - 70.dp).coerceAtLeast(0.dp)
        DiscoveryDeppPage(
            viewState,
            eventHandler,
            modifier
                .padding(
                    start = 0.dp,
                    top = topPadding,
                    end = 0.dp,
                    bottom = paddingValues.calculateBottomPadding()
                )
                .matchParentSize()
                .withTag("DiscoveryHome_portrait_depp"),
            contentPadding,
            gradientColor
        )
    }
}
