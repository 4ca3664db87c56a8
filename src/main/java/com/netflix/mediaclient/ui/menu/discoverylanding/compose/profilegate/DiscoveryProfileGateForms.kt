/*
 * Each function takes the fragment's arguments, adds a plain Modifier and calls the page function
 * of the same name with that longer parameter list. The portrait page receives all seven of its
 * states and handlers unchanged.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import kotlinx.coroutines.flow.StateFlow

// The profile gate's pages in the form DiscoveryMenuFragment calls them (in no file): its view models'
// states under the fragment's names, handed on to the pages.

@Composable
internal fun DiscoveryProfileGatePortrait(
    internetState: StateFlow<InternetState>,
    discoveryViewState: StateFlow<DiscoveryViewState>,
    currentProfileState: StateFlow<UserProfile?>,
    aboutGame: LiveData<MenuAboutGame>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    socialFeatureFlagsState: StateFlow<SocialFeatureFlags>,
    userType: StateFlow<UserType?>,
) = DiscoveryProfileGatePortrait(
    internetState, discoveryViewState, currentProfileState, aboutGame, eventHandler, socialFeatureFlagsState, userType, Modifier,
)

/**
 * Landscape leaves out the internet state, about-game data, social flags and user type that the
 * portrait form passes on; only the view state, the profile and the handler reach the page.
 */
@Composable
internal fun DiscoveryProfileGateLandscape(
    discoveryViewState: StateFlow<DiscoveryViewState>,
    currentProfileState: StateFlow<UserProfile?>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
) = DiscoveryProfileGateLandscape(discoveryViewState, currentProfileState, eventHandler, Modifier)
