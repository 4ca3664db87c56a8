package com.netflix.games.player.access

/**
 * Where the player access process stands (PlayerAccess.observeState, refresh).
 */
class PlayerAccessState(private val status: PlayerAccessStatus) {
    fun status(): PlayerAccessStatus = status

    override fun toString(): String = "PlayerAccessState($status)"
}
