package com.netflix.games.player.access

/**
 * What a [PlayerAccessEvent] tells: a player has access, or none has.
 */
enum class PlayerAccessEventType {
    ACCESS_GAINED,
    ACCESS_LOST,
}
