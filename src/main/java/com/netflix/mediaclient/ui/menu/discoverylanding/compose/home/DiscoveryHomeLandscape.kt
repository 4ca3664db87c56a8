/*
 * Builds the landscape discovery home screen: a black scaffold whose toolbar can open a bottom
 * menu, and a body row that pairs a continue-playing pane with either a membership upsell or a
 * DEPP page. The outer composable collects the view state, user type and social flags as
 * lifecycle-aware state and passes their plain values down, so the content recomposes when those
 * flows emit. The content composable measures the offline hint or error banner at the bottom of
 * the screen and stores its height. That height is added to the panes' bottom padding so they stay
 * above the banner.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.hawkins.consumer.component.scaffold.HawkinsScaffold
import com.netflix.hawkins.consumer.tokens.ColorTokens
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
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ErrorLandscapeWithGradient
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.guest.MembershipUpsellGroup
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.coroutines.flow.StateFlow
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.landscape.BottomMenu
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.landscape.ContinuePlayingExpanded
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.landscape.DiscoveryDeppPage
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.landscape.MembershipUpsellGroup
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.landscape.OfflineHint

/**
 * Landscape Layout of Discovery Home Page
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DiscoveryHomeLandscape(
    internetState: StateFlow<InternetState>,
    state: StateFlow<DiscoveryViewState>,
    currentGame: StateFlow<CurrentGame>,
    title: StateFlow<String>,
    rank: Int,
    isPlaying: Boolean,
    userProfile: StateFlow<UserProfile?>,
    achievementCount: LiveData<AchievementCount>,
    aboutGame: LiveData<MenuAboutGame>,
    handler: DiscoveryMenuFragmentEventHandler,
    ssfs: StateFlow<SocialFeatureFlags>,
    showMembershipUpsell: Boolean,
    showGuestTooltip: Boolean,
    userType: StateFlow<UserType>,
    userCount: StateFlow<Int>,
    isOptedIn: StateFlow<Int>,
    socialVisibility: StateFlow<OnlineVisibilitySettingWrapper>,
    modifier: Modifier = Modifier
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so these
    // values stop updating while the screen is in the background.
    val viewState = state.collectAsStateWithLifecycle()
    val userTypeState = userType.collectAsStateWithLifecycle()
    val socialFeatureFlags = ssfs.collectAsStateWithLifecycle()
    // The pinned behaviour keeps the toolbar in place. Its nestedScrollConnection is attached to
    // the scaffold below so the toolbar state still receives scroll events from the content.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    // This is held with remember rather than rememberSaveable, so an open menu does not survive a
    // configuration change. The toolbar callback sets it to true and BottomMenu's onDismiss sets
    // it to false.
    val isBottomMenuOpen = remember { mutableStateOf(false) }
    // The Box stacks the bottom menu above the scaffold, so the menu draws over the whole screen
    // when it is composed.
    Box(
        modifier = modifier
            .fillMaxSize()
            .withTestTag("DiscoveryHome_landscape")
    ) {
        // The content window insets are set to zero, so the scaffold's padding carries no
        // system-bar space. The content Row adds systemBarsPadding itself.
        HawkinsScaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.Black)
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                DiscoveryToolbarLandscape(
                    userProfile,
                    userType,
                    title,
                    scrollBehavior,
                    socialVisibility,
                    {
                        // This is the toolbar's menu callback. It only flips the flag, and the
                        // menu appears on the next recomposition.
                        isBottomMenuOpen.value = true
                    },
                    Modifier.withTestTag("DiscoveryHome_landscape_toolbar")
                )
            },
            containerColor = Color.Black,
            contentWindowInsets = WindowInsets(left = 0, top = 0, right = 0, bottom = 0)
        ) { padding ->
            DiscoveryHomeLandscapeContent(
                internetState = internetState,
                state = viewState.value,
                currentGame = currentGame,
                achievementCount = achievementCount,
                rank = rank,
                isPlaying = isPlaying,
                handler = handler,
                flags = socialFeatureFlags.value,
                upsellExperienceFlag = userTypeState.value,
                showMembershipUpsell = showMembershipUpsell,
                showGuestTooltip = showGuestTooltip,
                isOptedIn = isOptedIn,
                userCount = userCount,
                modifier = Modifier.withTestTag("DiscoveryHome_landscape_content"),
                padding = padding,
            )
        }
        // The menu stays in composition only while the flag is true. Dismissing it removes the
        // menu, along with any state it holds internally.
        if (isBottomMenuOpen.value) {
            BottomMenu(
                internetState = internetState,
                userProfile = userProfile,
                handler = handler,
                aboutGame = aboutGame,
                flags = socialFeatureFlags.value,
                upsellExperienceFlag = userTypeState.value,
                onDismiss = {
                    isBottomMenuOpen.value = false
                },
                modifier = Modifier.withTestTag("DiscoveryHome_landscape_bottom_menu")
            )
        }

    }
}

/**
 * This composable receives the already-collected view state, flags and user type as plain values.
 * It still collects the connectivity and current-game flows itself. The padding argument is the
 * scaffold's inner padding, and its top and bottom values are forwarded to the panes.
 */
@Composable
private fun DiscoveryHomeLandscapeContent(
    internetState: StateFlow<InternetState>,
    state: DiscoveryViewState,
    currentGame: StateFlow<CurrentGame>,
    achievementCount: LiveData<AchievementCount>,
    rank: Int,
    isPlaying: Boolean,
    handler: DiscoveryMenuFragmentEventHandler,
    flags: SocialFeatureFlags,
    upsellExperienceFlag: UserType,
    showMembershipUpsell: Boolean,
    showGuestTooltip: Boolean,
    userCount: StateFlow<Int>,
    isOptedIn: StateFlow<Int>,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(0.dp)
) {
    // The connectivity value chooses between the offline hint and the error banner at the bottom.
    // The current-game value supplies the title and buttons of the continue-playing pane.
    val internetStateValue = internetState.collectAsStateWithLifecycle()
    val game = currentGame.collectAsStateWithLifecycle()
    // This is false only when loading has failed and no data exists. A failed load with existing
    // data still shows the DEPP page, and a load that is not in ERROR counts as loaded even when
    // data is still null.
    val pageDataLoadedState = state.pageLoadingState != LoadingState.ERROR || state.data != null
    // Height in pixels of the offline hint or error banner, added to the bottom padding
    val contentHeight = remember { mutableStateOf(0) }
    // The Box overlays the bottom-aligned hint or error banner on top of the Row.
    Box(modifier = modifier
        .fillMaxSize()
    ) {
        // Each pane is weighted 1f, so two panes split the width equally. If neither the upsell
        // nor the DEPP page is shown, the continue-playing pane is the only weighted child and
        // takes the full width.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            //Continue Playing Start Here
            ContinuePlayingExpanded(
                title = game.value.title,
                rank = rank,
                isPlaying = isPlaying,
                buttons = game.value.buttons,
                achievementCount = achievementCount,
                flags = flags,
                userCount = userCount,
                isOptedIn = isOptedIn,
                handler = handler,
                modifier = Modifier
                    .weight(1f)
                    .withTestTag("DiscoveryHome_landscape_continue_playing_expanded"),
                padding = PaddingValues(
                    start = 0.dp,
                    top = padding.calculateTopPadding(),
                    end = 0.dp,
                    bottom = padding.calculateBottomPadding() + (contentHeight.value / Resources.getSystem().displayMetrics.density).dp
                )
            )
            //Continue Playing End Here
            //DEPP Start Here
            if (UserType.isGuestState(upsellExperienceFlag)
                || UserType.isLogoutState(upsellExperienceFlag)) {
                // The guest and logged-out check comes before the loaded-state check. Those users
                // therefore see the upsell even when the page data failed to load. The bottom
                // padding converts the banner height from pixels to dp using the system display
                // density; for example, 120 px at density 3.0 adds 40 dp.
                MembershipUpsellGroup(
                    handler = handler,
                    showMembershipUpsell = showMembershipUpsell,
                    showGuestTooltip = showGuestTooltip,
                    upsellExperienceFlag = upsellExperienceFlag,
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = 8.dp,
                            top = padding.calculateTopPadding(),
                            end = 30.dp,
                            bottom = padding.calculateBottomPadding() + (contentHeight.value / Resources.getSystem().displayMetrics.density).dp,
                        )
                )
            } else if (pageDataLoadedState) {
                //landscape show DEPP without membership card
                DiscoveryDeppPage(
                    landing = state,
                    handler = handler,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(start = 16.dp)
                        .withTestTag("DiscoveryHome_landscape_depp"),
                    padding = PaddingValues(
                        start = 0.dp,
                        top = padding.calculateTopPadding(),
                        end = 0.dp,
                        bottom = padding.calculateBottomPadding(),
                    ),
                    linearGradientTopColor = listOf(
                        resolveColor(ColorTokens.Palette.GradientStart),
                        resolveColor(ColorTokens.Palette.GradientEnd).copy(alpha = 0.40f),
                        resolveColor(ColorTokens.Palette.GradientEnd).copy(alpha = 0.60f),
                        resolveColor(ColorTokens.Palette.GradientEnd).copy(alpha = 0.70f),
                    )
                )
            }
            //DEPP End Here
        }

        //Hint/Error Message Start Here
        if ((UserType.isPlanState(upsellExperienceFlag))) {
            // The banner is shown only in plan states, and being offline takes precedence over the
            // error. Guest and logged-out users never see either banner, so their contentHeight
            // stays at whatever it last held.
            if (internetStateValue.value == InternetState.OFFLINE) {
                // onGloballyPositioned writes the measured height in pixels into contentHeight
                // after layout. The padding of the continue-playing pane and the upsell is then
                // recomputed, so both sit above the hint. The DEPP page's padding ignores this
                // height.
                OfflineHint(
                    text = stringResource(R.string.g2g_discovery_will_sync),
                    false,
                    modifier = Modifier
                        .onGloballyPositioned { coordinates ->
                            contentHeight.value = coordinates.size
                                .height
                        }
                        .withTestTag("DiscoveryHome_landscape_offline")
                        .align(Alignment.BottomCenter),
                    WindowInsets.systemBars.asPaddingValues()
                )
            } else if (!pageDataLoadedState) {
                // The error banner spans the full width and feeds its height into the same
                // contentHeight state. It is shown only when online and when the page has failed
                // without data.
                ErrorLandscapeWithGradient(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onGloballyPositioned { coordinates ->
                            contentHeight.value = coordinates.size
                                .height
                        }
                        .align(Alignment.BottomCenter)
                        .withTestTag("DiscoveryHome_landscape_error"),
                    WindowInsets.systemBars.asPaddingValues()
                )
            }
        }

        //Hint/Error Message End Here
    }
}
