package com.netflix.games.player.profiles

/**
 * Another player's profile: player id and handle.
 */
data class Profile(val playerId: String, val handle: String?)
