package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.social.ui.FeatureFlag
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.nfgsdk.internal.graphql.data.fragment.ButtonFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotHawkinsButton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * What the continue-playing header and the portrait toolbar call under names and forms no file holds, written where
 * they name them.
 */

/** A button's action: what it does on press (its type name says which). */
val PinotHawkinsButton.action: PinotHawkinsButton.OnPress get() = onPress

val PinotHawkinsButton.OnPress.typename: String get() = __typename

/** The button's text from the page (none: the header's own label). */
val PinotHawkinsButton.label: String? get() = displayString

/** The social config's friends flag. */
val SocialFeatureFlags.friendsFeature: FeatureFlag get() = friends

val FeatureFlag.isEnabled: Boolean get() = enabled

/** The billboard's action button in the form the header calls it: its text and extra row content named so. */
@Composable
@JvmName("billboardActionButtonWithText")
fun BillboardActionButton(
    text: String,
    testTag: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: HawkinsIcon = HawkinsIcon.DefaultAction,
    extra: @Composable RowScope.() -> Unit,
) = BillboardActionButton(title = text, testTag = testTag, onClick = onClick, modifier = modifier, icon = icon, extraInfo = extra)

/**
 * The continue-playing header in the form the portrait toolbar calls it: the game's title, the play button's label
 * (a string resource, [continuePlayingGamePosition]), the current game's buttons, the achievement count and the
 * friends' counts (none yet: 0).
 */
@Composable
fun ContinuePlayingExpanded(
    gameTitle: String,
    continuePlayingGamePosition: Int,
    isProgressionEnabled: Boolean,
    cPlayTitleRes: List<ButtonFragment>,
    achievementsCountFlowWrapper: LiveData<AchievementCount>,
    socialFeatureFlags: SocialFeatureFlags?,
    memberFlowWrapper: StateFlow<Int?>,
    onlineFlowWrapper: StateFlow<Int?>,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
) {
    val connected by memberFlowWrapper.collectAsStateWithLifecycle()
    val pending by onlineFlowWrapper.collectAsStateWithLifecycle()
    val connectedCount = remember { MutableStateFlow(0) }.also { it.value = connected ?: 0 }
    val pendingCount = remember { MutableStateFlow(0) }.also { it.value = pending ?: 0 }
    ContinuePlayingExpanded(
        gameTitle = gameTitle,
        gameId = continuePlayingGamePosition,
        progressionEnabled = isProgressionEnabled,
        pinotActions = cPlayTitleRes,
        achievementCount = achievementsCountFlowWrapper,
        socialFeatureFlags = socialFeatureFlags ?: SocialFeatureFlags(),
        connectedFriendsCount = connectedCount,
        pendingFriendRequestsCount = pendingCount,
        eventHandler = handler,
        modifier = modifier,
    )
}

/**
 * The profile icon in the form the portrait toolbar calls it; a user type not known yet shows as a member's (the
 * icon's fallback for every type but a guest).
 */
@Composable
@JvmName("profileIconOfToolbar")
fun ProfileIcon(
    userProfile: StateFlow<UserProfile?>,
    userProfileType: StateFlow<UserType?>,
    onlineVisibilitySettingFlowWrapper: StateFlow<OnlineVisibilitySettingWrapper?>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val type by userProfileType.collectAsStateWithLifecycle()
    val userType = remember { MutableStateFlow(UserType.MEMBER) }.also { it.value = type ?: UserType.MEMBER }
    ProfileIcon(userProfile, userType, onlineVisibilitySettingFlowWrapper, onClick, modifier)
}

/** The collapsed continue-playing button in the form the portrait toolbar calls it: its label's string resource. */
@Composable
@JvmName("continuePlayingCollapsedOfToolbar")
fun ContinuePlayingCollapsed(
    continuePlayingGameTitleIndex: Int,
    handler: DiscoveryMenuFragmentEventHandler?,
    modifier: Modifier = Modifier,
) = ContinuePlayingCollapsed(continuePlayingGameTitleIndex, handler ?: DiscoveryMenuFragmentEventHandler {}, modifier)
