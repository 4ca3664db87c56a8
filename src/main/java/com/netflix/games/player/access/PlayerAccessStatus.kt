package com.netflix.games.player.access

/**
 * Whether the player has access: not known yet, or granted.
 */
enum class PlayerAccessStatus {
    NOT_READY,
    PLAYER_ACCESS_OK,
}
