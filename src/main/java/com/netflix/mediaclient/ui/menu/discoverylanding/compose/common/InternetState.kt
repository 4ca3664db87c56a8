package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

/**
 * The connection state the discovery landing shows (in no file; written from its callers): DiscoveryViewModel sets
 * ONLINE or OFFLINE from the network callback, the pages show the offline hint on OFFLINE, and the bottom menu turns
 * off its online-only entries (switch profile, sign out) while not online. The menu's previews name ONLINE as Online.
 */
enum class InternetState {
    ONLINE,
    OFFLINE;

    fun isOnline(): Boolean = this == ONLINE

    companion object {
        val Online: InternetState = ONLINE
    }
}
