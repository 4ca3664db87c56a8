package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import com.netflix.games.social.ui.FeatureFlag
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler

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
