package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.landscape

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.LiveData
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.BottomMenu as bottomMenu
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.DiscoveryDeppPage as discoveryDeppPage
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.ContinuePlayingExpanded as continuePlayingExpanded
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.ProfileIcon as profileIcon
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.guest.MembershipUpsellGroup as membershipUpsellGroup
import com.netflix.mediaclient.ui.common.compose.OfflineHint as offlineHint
import com.netflix.nfgsdk.internal.graphql.data.fragment.ButtonFragment
import kotlinx.coroutines.flow.StateFlow

/*
 * The landscape home's pieces in the forms it and its toolbar call them (their parameters under the names they give
 * them; in no file), each handing on to the piece that stands. In a package of their own, as the pieces' own forms
 * take the same types: the landscape files import them by name.
 */

/** The profile icon as the landscape toolbar names its flows. */
@Composable
fun ProfileIcon(
    profileState: StateFlow<UserProfile?>,
    userTypeState: StateFlow<UserType?>,
    visibilityState: StateFlow<OnlineVisibilitySettingWrapper?>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = profileIcon(profileState, userTypeState, visibilityState, onClick, modifier)

/** The bottom menu as the landscape home names its arguments (the user's type is its upsell experience flag). */
@Composable
fun BottomMenu(
    internetState: StateFlow<InternetState>,
    userProfile: StateFlow<UserProfile?>,
    handler: DiscoveryMenuFragmentEventHandler,
    aboutGame: LiveData<MenuAboutGame>,
    flags: SocialFeatureFlags,
    upsellExperienceFlag: UserType?,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) = bottomMenu(internetState, userProfile, handler, aboutGame, flags, upsellExperienceFlag, onDismiss, modifier)

/**
 * The expanded continue-playing pane as the landscape home names its arguments: the game's title, its position, the
 * progression flag, the game's buttons, the achievement count, the social flags, the friends' counts (connected,
 * pending), the handler and the pane's padding.
 */
@Composable
fun ContinuePlayingExpanded(
    title: String,
    rank: Int,
    isPlaying: Boolean,
    buttons: List<ButtonFragment>,
    achievementCount: LiveData<AchievementCount>,
    flags: SocialFeatureFlags,
    userCount: StateFlow<Int>,
    isOptedIn: StateFlow<Int>,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(),
) = continuePlayingExpanded(
    gameTitle = title,
    gameId = rank,
    progressionEnabled = isPlaying,
    pinotActions = buttons,
    achievementCount = achievementCount,
    socialFeatureFlags = flags,
    connectedFriendsCount = userCount,
    pendingFriendRequestsCount = isOptedIn,
    eventHandler = handler,
    modifier = modifier,
    contentPadding = padding,
)

/** The membership upsells as the landscape home names its flags (register upsell, sign-up) and the user's type. */
@Composable
fun MembershipUpsellGroup(
    handler: DiscoveryMenuFragmentEventHandler,
    showMembershipUpsell: Boolean,
    showGuestTooltip: Boolean,
    upsellExperienceFlag: UserType?,
    modifier: Modifier = Modifier,
) = membershipUpsellGroup(handler, showMembershipUpsell, showGuestTooltip, upsellExperienceFlag, modifier)

/** The discovery page as the landscape home names its view state, padding and background colours. */
@Composable
internal fun DiscoveryDeppPage(
    landing: DiscoveryViewState,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(),
    linearGradientTopColor: List<Color>,
) = discoveryDeppPage(landing, handler, modifier, padding, linearGradientTopColor)

/** The offline hint as the landscape home names its message. */
@Composable
fun OfflineHint(
    text: String,
    isNarrow: Boolean,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
) = offlineHint(text, isNarrow, modifier, contentPadding)
