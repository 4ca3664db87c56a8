/*
 * Supplies the landscape discovery home previews with a fixed list of parameter sets, so that each
 * preview shows the screen for a given user type, network state, loading state or social flag
 * setting.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState

/**
 * a preview param provider for the landscape discovery home
 */
internal class PreviewParamsWrapperProvider : PreviewParameterProvider<DiscoveryHomeLandscapeParameters> {
    /**
     * The preview tooling draws one preview for each element of this sequence, in this order, so
     * adding, removing or reordering entries changes which previews appear. Each entry sets only
     * the fields it varies and leaves the rest at the defaults of
     * DiscoveryHomeLandscapeParameters. For example, the third entry differs from the second only
     * in turning off the guest bottom sheet. The error cases pass null as the first
     * DiscoveryViewState argument along with LoadingState.ERROR. The social cases pass a
     * SocialFeatureFlags built with its own defaults.
     */
    override val values = sequenceOf(
        DiscoveryHomeLandscapeParameters(
            userType = UserType.MEMBER,
        ),
        DiscoveryHomeLandscapeParameters(
            userType = UserType.GUEST,
        ),
        DiscoveryHomeLandscapeParameters(
            userType = UserType.GUEST,
            showGuestBottomSheet = false,
        ),
        DiscoveryHomeLandscapeParameters(
            userType = UserType.REGISTERED_GUEST,
        ),
        DiscoveryHomeLandscapeParameters(
            userType = UserType.MEMBER,
            socialFeatureFlags = SocialFeatureFlags(),
        ),
        DiscoveryHomeLandscapeParameters(
            userType = UserType.GUEST,
            socialFeatureFlags = SocialFeatureFlags(),
        ),
        DiscoveryHomeLandscapeParameters(
            userType = UserType.MEMBER,
            internetState = InternetState.OFFLINE,
        ),
        DiscoveryHomeLandscapeParameters(
            userType = UserType.GUEST,
        ),
        DiscoveryHomeLandscapeParameters(
            userType = UserType.MEMBER,
            viewState = DiscoveryViewState(
                null,
                loadingState = LoadingState.ERROR,
            ),
        ),
        DiscoveryHomeLandscapeParameters(
            userType = UserType.MEMBER,
            socialFeatureFlags = SocialFeatureFlags(),
        ),
        DiscoveryHomeLandscapeParameters(
            userType = UserType.GUEST,
            socialFeatureFlags = SocialFeatureFlags(),
        ),
        DiscoveryHomeLandscapeParameters(
            userType = UserType.MEMBER,
            internetState = InternetState.OFFLINE,
        ),
        DiscoveryHomeLandscapeParameters(
            userType = UserType.MEMBER,
            viewState = DiscoveryViewState(
                null,
                loadingState = LoadingState.ERROR,
            ),
        ),
    )
}
