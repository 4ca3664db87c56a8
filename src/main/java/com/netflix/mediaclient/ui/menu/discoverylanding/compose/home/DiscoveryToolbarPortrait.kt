/*
 * Builds the portrait discovery toolbar on a custom large top app bar. Its slots show the expanded
 * continue-playing content, the profile chip, and a row that holds either the brand logo or the
 * collapsed continue-playing banner. Collapse is derived from the scroll behaviour's collapsed
 * fraction, and one State<Boolean> is shared by ToolbarStart and ToolbarLogo, so the expanded
 * content and logo fade out as the banner fades in. The expanded height starts as a screen-based
 * guess. It is overwritten once the expanded content is placed, because onToolbarPlaced writes
 * into the shared MutableState that the bar reads as expandedHeight.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.LiveData as u_2
import com.netflix.image.SVGRemoteImage
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.compose.tokenColor
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.CurrentGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.CustomLargeTopAppBar
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarDefaults
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarScrollBehavior
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarSmallTokens
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.applyTonalElevation
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.coroutines.flow.StateFlow as o0_2

/**
 * A composable that emits nothing when invoked.
 */
val discoveryToolbarPortraitLambda: @Composable () -> Unit = {}

/**
 * The game, logo URL and social-flag StateFlows are collected here and passed down as State. The
 * profile, user-type, visibility, member and online flows and the achievements LiveData are passed
 * on uncollected. The two int positions are only forwarded.
 */
@Composable
internal fun DiscoveryToolbarPortrait(
    userProfile: o0_2<UserProfile?>,
    userProfileType: o0_2<UserType?>,
    currentGame: o0_2<CurrentGame>,
    brandLogoUrl: o0_2<String>,
    continuePlayingGamePosition: Int,
    continuePlayingGameTitleIndex: Int,
    scrollBehavior: TopAppBarScrollBehavior,
    isProgressionEnabled: Boolean,
    achievementsCountFlowWrapper: u_2<AchievementCount>,
    socialFeatureFlags: o0_2<SocialFeatureFlags?>,
    memberFlowWrapper: o0_2<Int?>,
    onlineFlowWrapper: o0_2<Int?>,
    onlineVisibilitySettingIndicatorFlowWrapper: o0_2<OnlineVisibilitySettingWrapper?>,
    onProfileClick: () -> Unit,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
) {
    // These are collected with lifecycle awareness and passed down as State objects, so each value
    // is read in the child that uses it and only that child recomposes when it changes.
    val currentGameState = currentGame.collectAsStateWithLifecycle()
    val brandLogoUrlState = brandLogoUrl.collectAsStateWithLifecycle()
    val socialFeatureFlagsState = socialFeatureFlags.collectAsStateWithLifecycle()

    // derivedStateOf reruns when state it reads changes, but it notifies readers only when the
    // boolean flips. A fraction moving from 0.5 to 0.6 recomposes nothing, while 0.89 to 0.91
    // does. The remember has no key, so the scrollBehavior seen on first composition is the one
    // read afterwards.
    val isCollapsed = remember {
        derivedStateOf {
            isToolbarCollapsed(scrollBehavior)
        }
    }

    // Used to convert measured pixel heights to dp in onToolbarPlaced.
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current

    // Starts at half the screen height until the expanded content has been measured.
    val toolbarHeight = remember {
        // For example, a screen 800dp tall starts the bar at 400dp.
        mutableStateOf((configuration.screenHeightDp * 0.5).dp)
    }

    // The scrolled container colour is the AppView token run through applyTonalElevation at the
    // small bar's on-scroll elevation. Action icons use the plain AppView token.
    val colors = TopAppBarDefaults.largeTopAppBarColors(
        scrolledContainerColor = MaterialTheme.colorScheme.applyTonalElevation(
            tokenColor(ColorTokens.Semantic.AppView),
            TopAppBarSmallTokens.OnScrollContainerElevation,
        ),
        actionIconContentColor = tokenColor(ColorTokens.Semantic.AppView),
    )

    // The slot lambdas are positional: ToolbarStart first, then an empty lambda, the modifier,
    // ToolbarProfile and finally ToolbarLogo, whose lambda runs with a RowScope receiver passed on
    // as this. Reading toolbarHeight.value here makes this call recompose each time
    // onToolbarPlaced stores a new height.
    CustomLargeTopAppBar(
        {
            ToolbarStart(
                isCollapsed = isCollapsed,
                continuePlayingGamePosition = continuePlayingGamePosition,
                isProgressionEnabled = isProgressionEnabled,
                achievementsCountFlowWrapper = achievementsCountFlowWrapper,
                memberFlowWrapper = memberFlowWrapper,
                onlineFlowWrapper = onlineFlowWrapper,
                handler = handler,
                localDensity = density,
                currentGame = currentGameState,
                socialFeatureFlags = socialFeatureFlagsState,
                toolbarHeight = toolbarHeight,
            )
        },
        { },
        modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp),
        {
            ToolbarProfile(
                userProfile = userProfile,
                userProfileType = userProfileType,
                onlineVisibilitySettingFlowWrapper = onlineVisibilitySettingIndicatorFlowWrapper,
                onProfileClick = onProfileClick
            )
        },
        {
            ToolbarLogo(
                isCollapsed = isCollapsed,
                brandLogoUrl = brandLogoUrlState,
                continuePlayingGameTitleIndex = continuePlayingGameTitleIndex,
                handler = handler,
                rowScope = this
            )
        },
        colors = colors,
        scrollBehavior = scrollBehavior,
        expandedHeight = toolbarHeight.value,
    )
}

/**
 * The logo and the collapsed banner are driven by the same flag with opposite values. Both fade
 * out over 150ms and fade in with the default spec, so during a switch the outgoing one can still
 * be on screen while the other appears. The with block gives these calls a RowScope receiver.
 */
@Composable
private fun ToolbarLogo(
    isCollapsed: State<Boolean>,
    brandLogoUrl: State<String>,
    continuePlayingGameTitleIndex: Int,
    handler: DiscoveryMenuFragmentEventHandler,
    rowScope: RowScope,
) = with(rowScope) {
    AnimatedVisibility(
        visible = !isCollapsed.value,
        enter = fadeIn(),
        exit = fadeOut(keyframes { durationMillis = 150 })
    ) {
        BrandLogoContent(
            brandLogoUrl = brandLogoUrl,
        )
    }

    AnimatedVisibility(
        visible = isCollapsed.value,
        enter = fadeIn(),
        exit = fadeOut(keyframes { durationMillis = 150 })
    ) {
        ContinuePlayingCollapsedSlot(
            continuePlayingGameTitleIndex = continuePlayingGameTitleIndex,
            handler = handler
        )
    }
}

/**
 * Once the exit fade ends, AnimatedVisibility removes the expanded slot from composition. onPlaced
 * then stops firing, and toolbarHeight keeps the last measured value while the bar is collapsed.
 */
@Composable
private fun ToolbarStart(
    isCollapsed: State<Boolean>,
    continuePlayingGamePosition: Int,
    isProgressionEnabled: Boolean,
    achievementsCountFlowWrapper: u_2<AchievementCount>,
    memberFlowWrapper: o0_2<Int?>,
    onlineFlowWrapper: o0_2<Int?>,
    handler: DiscoveryMenuFragmentEventHandler,
    localDensity : Density,
    currentGame: State<CurrentGame>,
    socialFeatureFlags: State<SocialFeatureFlags?>,
    toolbarHeight: MutableState<Dp>,
) {
    AnimatedVisibility(
        visible = !isCollapsed.value,
        enter = fadeIn(),
        exit = fadeOut(keyframes { durationMillis = 150 })
    ) {
        ContinuePlayingExpandedSlot(
            continuePlayingGamePosition = continuePlayingGamePosition,
            isProgressionEnabled = isProgressionEnabled,
            achievementsCountFlowWrapper = achievementsCountFlowWrapper,
            memberFlowWrapper = memberFlowWrapper,
            onlineFlowWrapper = onlineFlowWrapper,
            handler = handler,
            localDensity = localDensity,
            currentGame = currentGame,
            socialFeatureFlags = socialFeatureFlags,
            toolbarHeight = toolbarHeight,
        )
    }
}

/**
 * Adds the portrait test tag and wraps the click callback. The flows are passed through
 * uncollected.
 */
@Composable
private fun ToolbarProfile(
    userProfile: o0_2<UserProfile?>,
    userProfileType: o0_2<UserType?>,
    onlineVisibilitySettingFlowWrapper: o0_2<OnlineVisibilitySettingWrapper?>,
    onProfileClick: () -> Unit,
) {
    ProfileIcon(
        userProfile = userProfile,
        userProfileType = userProfileType,
        onlineVisibilitySettingFlowWrapper = onlineVisibilitySettingFlowWrapper,
        onClick = { onProfileClick() },
        modifier = Modifier
            .withTestTag("DiscoveryToolbarPortrait_profile_button"),
    )
}

/**
 * Reading currentGame.value here makes only this slot recompose when the game changes. onPlaced
 * comes before the vertical padding, so the measured height includes both 44dp insets. For
 * example, 200dp of content is placed at 288dp and stored as 288dp plus the collapsed bar height.
 */
@Composable
private fun ContinuePlayingExpandedSlot(
    continuePlayingGamePosition: Int,
    isProgressionEnabled: Boolean,
    achievementsCountFlowWrapper: u_2<AchievementCount>,
    memberFlowWrapper: o0_2<Int?>,
    onlineFlowWrapper: o0_2<Int?>,
    handler: DiscoveryMenuFragmentEventHandler,
    localDensity : Density,
    currentGame: State<CurrentGame>,
    socialFeatureFlags: State<SocialFeatureFlags?>,
    toolbarHeight: MutableState<Dp>,
) {
    ContinuePlayingExpanded(
        gameTitle = currentGame.value.title,
        continuePlayingGamePosition = continuePlayingGamePosition,
        isProgressionEnabled = isProgressionEnabled,
        cPlayTitleRes = currentGame.value.buttons,
        achievementsCountFlowWrapper = achievementsCountFlowWrapper,
        socialFeatureFlags = socialFeatureFlags.value,
        memberFlowWrapper = memberFlowWrapper,
        onlineFlowWrapper = onlineFlowWrapper,
        handler = handler,
        modifier = Modifier
            .onPlaced { coords ->
                onToolbarPlaced(localDensity, toolbarHeight, coords)
            }
            .padding(vertical = 44.dp)
            .withTestTag("DiscoveryToolbarPortrait_continue_playing_expanded")
    )
}

/**
 * A full-size box that holds the collapsed banner with its portrait test tag.
 */
@Composable
private fun ContinuePlayingCollapsedSlot(
    continuePlayingGameTitleIndex: Int,
    handler: DiscoveryMenuFragmentEventHandler,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        ContinuePlayingCollapsed(
            continuePlayingGameTitleIndex = continuePlayingGameTitleIndex,
            handler = handler,
            modifier = Modifier
                .withTestTag("DiscoveryToolbarPortrait_continue_playing_collapsed")
        )
    }
}

/**
 * Loads the brand logo from a remote SVG URL, read from State here so only this box recomposes
 * when the URL changes. Horizontal padding comes before size, so the logo is 70 by 30dp within an
 * 86dp-wide span, pinned to the end.
 */
@Composable
private fun BrandLogoContent(brandLogoUrl: State<String>) {
    Box(modifier = Modifier.fillMaxSize()) {
        SVGRemoteImage(
            imageUrl = brandLogoUrl.value,
            contentDescription = stringResource(R.string.netflix_games_brand_logo_a11y),
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .align(Alignment.CenterEnd)
                .size(
                    width = 70.dp,
                    height = 30.dp
                )
                .withTestTag("DiscoveryToolbarPortrait_games_logo"),
            contentScale = ContentScale.Fit,
        )
    }
}

// The toolbar counts as collapsed once it is more than 90% collapsed.
private fun isToolbarCollapsed(scrollBehavior: TopAppBarScrollBehavior): Boolean  {
    val fraction = scrollBehavior.state.collapsedFraction
    // The comparison is strict: a fraction of exactly 0.9 still counts as expanded, while 0.91 is
    // collapsed.
    return fraction > 0.9
}

// Expanded height is the measured content height plus the collapsed bar height.
private fun onToolbarPlaced(
    localDensity : Density,
    height: MutableState<Dp>,
    coords: LayoutCoordinates,
) {
    // This is the placed node's height in whole pixels.
    val heightPx = coords.size.height
    // For example, 864px at density 3 gives 288dp.
    val heightDp = with(localDensity) { heightPx.toDp() }
    // The result goes into shared state that the bar reads as expandedHeight. Writing an equal
    // value does not trigger recomposition, so repeated placements at the same height change
    // nothing.
    height.value =
        heightDp + TopAppBarSmallTokens.ContainerHeight
}
