/*
 * Bundles the inputs of the landscape discovery home into one private value type with defaults.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState

/**
 * Only userType has no default, and it may be null. The other fields default to online, upsell to
 * registered guests allowed, sign-up disallowed, and freshly built social flags and view state.
 * Being private, the class is visible only inside this file.
 */
private data class DiscoveryHomeLandscapeParameters(
    val userType: UserType?,
    val socialFeatureFlags: SocialFeatureFlags = SocialFeatureFlags.createDefault(),
    val allowUpsellToRegisteredGuest: Boolean = true,
    val allowSignUp: Boolean = false,
    val internetState: InternetState = InternetState.ONLINE,
    val discoveryViewState: DiscoveryViewState = DiscoveryViewState(),
)
