package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import com.netflix.games.social.ui.FeatureFlag
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import kotlinx.coroutines.flow.StateFlow

/*
 * What the bottom menu calls under names no file holds, written where it names them.
 */

/** The social config's settings flag: online visibility is one of the player's social settings. */
val SocialFeatureFlags.onlineVisibility: FeatureFlag get() = settings

/** The social config's blocking flag. */
val SocialFeatureFlags.blockedPlayers: FeatureFlag get() = blocking

val FeatureFlag.isEnabled: Boolean get() = enabled

/** A registered guest (no membership) has no profiles of a membership to switch between. */
fun UserType.Companion.isProfileSwitchDisabled(userType: UserType?): Boolean = userType == UserType.REGISTERED_GUEST

/** The previews' handler: [onEvent] gets each event, none when null. */
fun DiscoveryMenuFragmentEventHandler(
    onEvent: ((DiscoveryMenuFragmentEventHandler.Event) -> Unit)?,
): DiscoveryMenuFragmentEventHandler = object : DiscoveryMenuFragmentEventHandler {
    override fun handleEvent(event: DiscoveryMenuFragmentEventHandler.Event) {
        onEvent?.invoke(event)
    }
}

/**
 * The bottom menu in the form the landing's pages call it: the profile's flow, the about-game data (none until
 * it is read), the flags, the user type and the dismiss action under the names the profile gate gives them.
 */
@Composable
@JvmName("bottomMenuOfPage")
fun BottomMenu(
    internetState: StateFlow<InternetState>,
    profileFlow: StateFlow<UserProfile?>,
    handler: DiscoveryMenuFragmentEventHandler,
    menuAboutGame: LiveData<out MenuAboutGame?>,
    socialFeatureFlags: SocialFeatureFlags,
    userType: UserType?,
    onMenuDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // AboutGame shows nothing while the data is null, so the page's nullable data is read as the menu's.
    @Suppress("UNCHECKED_CAST")
    val aboutGame = menuAboutGame as LiveData<MenuAboutGame>
    BottomMenu(internetState, profileFlow, handler, aboutGame, socialFeatureFlags, userType, onMenuDismiss, modifier)
}
