package com.netflix.games.player.access

/**
 * Hears the SDK's access events: its screens shown and hidden, the player's access changes and
 * player transfers.
 */
interface EventHandler {
    fun onNetflixUiShown()

    fun onNetflixUiHidden()

    fun onPlayerAccessChanged(playerAccessEvent: PlayerAccessEvent)

    fun onPlayerTransfer(playerTransferInfo: PlayerTransferInfo)
}
