package com.netflix.games.player.access

/**
 * The player who has access: the player id of the current profile.
 */
data class PlayerAccessInfo(val playerId: String?)
