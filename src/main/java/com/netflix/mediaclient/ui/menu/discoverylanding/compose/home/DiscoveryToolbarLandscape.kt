/*
 * Builds the landscape discovery toolbar as a Material 3 top app bar with no title, a profile icon
 * in the navigation slot and the brand logo in the actions slot. Only the logo-text flow is
 * collected here. The profile, user-type and visibility flows pass uncollected to ProfileIcon, and
 * the scroll behaviour goes straight to the bar. Container and scrolled container use the same
 * app-bar colour token, so scrolling does not change the bar colour.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight as f
import androidx.compose.foundation.layout.padding as k
import androidx.compose.foundation.layout.size as q
import androidx.compose.material3.TopAppBar as e
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior as q1_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.image.Logo
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

import androidx.compose.ui.res.stringResource as a

import androidx.compose.ui.unit.Dp as f_2

import androidx.lifecycle.compose.collectAsStateWithLifecycle as c

import kotlinx.coroutines.flow.StateFlow as o0_2

import androidx.compose.material3.ExperimentalMaterial3Api
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.landscape.ProfileIcon

/**
 * A composable that emits nothing when invoked.
 */
val discoveryToolbarLandscapeLambda: @Composable () -> Unit = {}

/**
 * The opt-in is required because the Material 3 top app bar API is marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiscoveryToolbarLandscape(
    profileState: o0_2<UserProfile?>,
    userTypeState: o0_2<UserType?>,
    logoTextState: o0_2<String>,
    scrollBehavior: q1_2,
    visibilityState: o0_2<OnlineVisibilitySettingWrapper?>,
    onProfileClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Collection stops while the lifecycle is below STARTED, and the value is read only inside the
    // actions slot.
    val logoText = logoTextState.c()
    e(
        title = {},
        modifier = modifier.k(f_2(0.0f)),
        navigationIcon = {
            ProfileIcon(
                profileState = profileState,
                userTypeState = userTypeState,
                visibilityState = visibilityState,
                onClick = { onProfileClick() },
                modifier = Modifier.withTestTag("DiscoveryToolbarLandscape_profile_button")
            )
        },
        actions = {
            Box(
                modifier = Modifier.f(),
                contentAlignment = Alignment.Center,
                propagateMinConstraints = false
            ) {
                // Padding comes before size, so the logo draws in a 70 by 30dp box inside an 8dp
                // margin, 86 by 46dp in all, pinned to the end of a full-height box. Fit scales
                // the image to that box and keeps its aspect ratio.
                Logo(
                    logoText.value,
                    contentDescription = a(R.string.netflix_games_brand_logo_a11y),
                    modifier = Modifier
                        .k(f_2(8.0f))
                        .align(Alignment.CenterEnd)
                        .q(f_2(70.0f), f_2(30.0f))
                        .withTestTag("DiscoveryToolbarLandscape_games_logo"),
                    contentScale = ContentScale.Fit
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = resolveColor(ColorTokens.Background.AppBar),
            scrolledContainerColor = resolveColor(ColorTokens.Background.AppBar)
        ),
        scrollBehavior = scrollBehavior
    )
}
