package com.netflix.games.social

/**
 * A player's presence: online or not, and whether they play the same game.
 */
data class PresenceInfo(val playerId: String, val status: PresenceStatus, val isPlayingSameGame: Boolean?)
