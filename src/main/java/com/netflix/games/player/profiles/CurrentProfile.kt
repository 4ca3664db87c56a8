package com.netflix.games.player.profiles

/**
 * The profile the game plays as: its player id, gamer handle and preferred language.
 */
data class CurrentProfile(
    val playerId: String,
    val gamerHandle: String?,
    val preferredLanguage: String?,
)
