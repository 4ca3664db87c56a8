package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.CurrentGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import kotlinx.coroutines.flow.StateFlow

// The discovery home's pages in the form DiscoveryMenuFragment calls them (in no file): its view models'
// states and the home's labels and switches under the fragment's names, handed on to the pages in the
// order the pages take them (the games logo as the toolbar's title, the continue-to-play button's and
// description's labels, the achievements switch, the registered-guest upsell and sign-up switches, the
// invites and available friends counts, the online visibility). The user type is the menu's, known once fetched.

@Suppress("UNCHECKED_CAST")
@Composable
internal fun DiscoveryHomePortrait(
    internetState: StateFlow<InternetState>,
    discoveryViewState: StateFlow<DiscoveryViewState>,
    currentGameState: StateFlow<CurrentGame>,
    gamesLogoState: StateFlow<String>,
    buttonLabel: Int,
    descriptionLabel: Int,
    achievementsEnabled: Boolean,
    achievementCount: LiveData<AchievementCount>,
    currentProfileState: StateFlow<UserProfile?>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    socialFeatureFlagsState: StateFlow<SocialFeatureFlags>,
    allowUpsellToRegisteredGuest: Boolean,
    allowSignUp: Boolean,
    userType: StateFlow<UserType?>,
    invitesCountState: StateFlow<Int>,
    availableFriendsCountState: StateFlow<Int>,
    onlineVisibilitySettingState: StateFlow<OnlineVisibilitySettingWrapper?>,
    aboutGame: LiveData<MenuAboutGame>,
    spaceParticleColor: List<Color>? = null,
) {
    // The home's body is chosen by the user type, so the page shows once the menu knows it.
    if (userType.collectAsStateWithLifecycle().value == null) return
    if (spaceParticleColor == null) {
        DiscoveryHomePortrait(
            internetState, discoveryViewState, currentGameState, gamesLogoState, buttonLabel, descriptionLabel,
            achievementsEnabled, achievementCount, currentProfileState as StateFlow<UserProfile>, eventHandler,
            aboutGame as LiveData<MenuAboutGame?>, socialFeatureFlagsState, allowUpsellToRegisteredGuest, allowSignUp,
            userType as StateFlow<UserType>, invitesCountState, availableFriendsCountState,
            onlineVisibilitySettingState as StateFlow<OnlineVisibilitySettingWrapper>, Modifier,
        )
    } else {
        DiscoveryHomePortrait(
            internetState, discoveryViewState, currentGameState, gamesLogoState, buttonLabel, descriptionLabel,
            achievementsEnabled, achievementCount, currentProfileState as StateFlow<UserProfile>, eventHandler,
            aboutGame as LiveData<MenuAboutGame?>, socialFeatureFlagsState, allowUpsellToRegisteredGuest, allowSignUp,
            userType as StateFlow<UserType>, invitesCountState, availableFriendsCountState,
            onlineVisibilitySettingState as StateFlow<OnlineVisibilitySettingWrapper>, Modifier, spaceParticleColor,
        )
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
internal fun DiscoveryHomeLandscape(
    internetState: StateFlow<InternetState>,
    discoveryViewState: StateFlow<DiscoveryViewState>,
    currentProfileState: StateFlow<UserProfile?>,
    currentGameState: StateFlow<CurrentGame>,
    gamesLogoState: StateFlow<String>,
    aboutGame: LiveData<MenuAboutGame>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    buttonLabel: Int,
    achievementsEnabled: Boolean,
    achievementCount: LiveData<AchievementCount>,
    socialFeatureFlagsState: StateFlow<SocialFeatureFlags>,
    allowUpsellToRegisteredGuest: Boolean,
    allowSignUp: Boolean,
    userType: StateFlow<UserType?>,
    invitesCountState: StateFlow<Int>,
    availableFriendsCountState: StateFlow<Int>,
    onlineVisibilitySettingState: StateFlow<OnlineVisibilitySettingWrapper?>,
) {
    // The home's body is chosen by the user type, so the page shows once the menu knows it.
    if (userType.collectAsStateWithLifecycle().value == null) return
    DiscoveryHomeLandscape(
        internetState, discoveryViewState, currentGameState, gamesLogoState, buttonLabel, achievementsEnabled,
        currentProfileState, achievementCount, aboutGame, eventHandler, socialFeatureFlagsState,
        allowUpsellToRegisteredGuest, allowSignUp, userType as StateFlow<UserType>, invitesCountState,
        availableFriendsCountState, onlineVisibilitySettingState as StateFlow<OnlineVisibilitySettingWrapper>, Modifier,
    )
}
