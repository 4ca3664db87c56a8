package com.netflix.games.player.profiles

/**
 * Hears changes of the current profile.
 */
fun interface ProfileEventHandler {
    fun onProfileUpdated(currentProfile: Profile)
}
