package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarScrollBehavior
import kotlinx.coroutines.flow.StateFlow

/**
 * The profile gate's toolbar in the form its portrait page calls it (the handler named so, the profile's flow
 * nullable until the profile is read); what the toolbar shows (the expanded gate, the confirm row) reads the profile
 * as nullable throughout.
 */
@Composable
@JvmName("profileGateToolbarOfPage")
internal fun ProfileGateToolbar(
    profileHolder: StateFlow<UserProfile?>,
    handler: DiscoveryMenuFragmentEventHandler,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier,
) {
    @Suppress("UNCHECKED_CAST")
    ProfileGateToolbar(profileHolder as StateFlow<UserProfile>, handler, scrollBehavior, modifier)
}

/** The profile gate's expanded content in the form its landscape page calls it (the handler named so). */
@Composable
@JvmName("profileGateExpandedOfLandscape")
fun ProfileGateExpanded(
    userProfile: StateFlow<UserProfile?>,
    handler: DiscoveryMenuFragmentEventHandler?,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
) = ProfileGateExpanded(userProfile, handler ?: DiscoveryMenuFragmentEventHandler {}, modifier, contentPadding)
