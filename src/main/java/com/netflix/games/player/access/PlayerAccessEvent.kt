package com.netflix.games.player.access

/**
 * A change of the player with access, from [previous] to [current] (either may be none).
 */
data class PlayerAccessEvent(val previous: PlayerAccessInfo?, val current: PlayerAccessInfo?) {
    fun eventType(): PlayerAccessEventType =
        if (current != null) PlayerAccessEventType.ACCESS_GAINED else PlayerAccessEventType.ACCESS_LOST
}
