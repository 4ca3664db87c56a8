package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.mediaclient.service.user.UserAgent

/**
 * The current profile as the user agent holds it on the device: no server call.
 */
internal class ProfileStore(private val userAgent: UserAgent) {
    fun currentProfile(): NetflixResult<CurrentProfile> {
        val profile = userAgent.currentProfile
            ?: return NetflixResult.withError(ErrorCodes.Common.PLAYER_NOT_SELECTED, "No current profile")
        return NetflixResult.withData(CurrentProfile(profile.ucid, profile.fullHandle, profile.gamePreferredLanguage))
    }

    fun setPreferredLanguage(language: String) {
        userAgent.setPreferredLanguage(language)
    }
}
