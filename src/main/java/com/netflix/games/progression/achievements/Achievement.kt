package com.netflix.games.progression.achievements

/**
 * An achievement of the game and whether it is still locked for the player.
 */
data class Achievement(val id: String, val isLocked: Boolean)
