/*
 * Supplies a fixed set of DiscoveryHomePortraitParameters cases to Compose tooling through the
 * PreviewParameterProvider interface, imported here under the alias a_2. Tooling reads values and
 * renders one preview per element. Each element starts from the data class defaults and overrides
 * one or two fields. The cases cover member, guest and registered-guest users. They also cover
 * flags built with the no-argument SocialFeatureFlags constructor instead of defaultFlags(),
 * offline connectivity, and an ERROR loading state.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import androidx.compose.ui.tooling.preview.PreviewParameterProvider as a_2

/**
 * allowSignUp defaults to false and only the first REGISTERED_GUEST element sets it to true, so
 * that element is the only case with sign-up enabled. Likewise, showAchievements and
 * allowUpsellToRegisteredGuest are each switched off in exactly one element.
 */
internal class DiscoveryHomePortraitParametersWrapperProvider : a_2<DiscoveryHomePortraitParameters> {
    /**
     * Elements are constructed eagerly as vararg arguments to sequenceOf. The ERROR cases pass
     * null as the first positional DiscoveryViewState argument. Every other argument they leave to
     * that constructor's defaults, as DiscoveryViewState() does.
     */
    override val values = sequenceOf(
            DiscoveryHomePortraitParameters(
                userType = UserType.MEMBER,
            ),
            DiscoveryHomePortraitParameters(
                userType = UserType.MEMBER,
                showAchievements = false,

                ),
            DiscoveryHomePortraitParameters(
                userType = UserType.GUEST
            ),
            DiscoveryHomePortraitParameters(
                userType = UserType.GUEST,
                allowUpsellToRegisteredGuest = false
            ),
            DiscoveryHomePortraitParameters(
                userType = UserType.REGISTERED_GUEST,
                allowSignUp = true
            ),
            DiscoveryHomePortraitParameters(
                userType = UserType.REGISTERED_GUEST
            ),
            DiscoveryHomePortraitParameters(
                userType = UserType.MEMBER,
                socialFeatureFlags = SocialFeatureFlags()
            ),
            DiscoveryHomePortraitParameters(
                userType = UserType.GUEST,
                socialFeatureFlags = SocialFeatureFlags()
            ),
            DiscoveryHomePortraitParameters(
                userType = UserType.MEMBER,
                internetState = InternetState.OFFLINE
            ),
            DiscoveryHomePortraitParameters(
                userType = UserType.GUEST
            ),
            DiscoveryHomePortraitParameters(
                userType = UserType.MEMBER,
                discoveryViewState = DiscoveryViewState(
                    null,
                    loadingState = LoadingState.ERROR
                )
            ),
            DiscoveryHomePortraitParameters(
                userType = UserType.MEMBER,
                socialFeatureFlags = SocialFeatureFlags()
            ),
            DiscoveryHomePortraitParameters(
                userType = UserType.GUEST,
                socialFeatureFlags = SocialFeatureFlags()
            ),
            DiscoveryHomePortraitParameters(
                userType = UserType.MEMBER,
                internetState = InternetState.OFFLINE
            ),
            DiscoveryHomePortraitParameters(
                userType = UserType.MEMBER,
                discoveryViewState = DiscoveryViewState(
                    null,
                    loadingState = LoadingState.ERROR
                )
            ),
            )
}
