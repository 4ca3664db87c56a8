package com.netflix.games.config

/**
 * The SDK's view of the device its clients ask before they go to the server.
 */
fun interface GamesConfig {
    fun isOnline(): Boolean
}
