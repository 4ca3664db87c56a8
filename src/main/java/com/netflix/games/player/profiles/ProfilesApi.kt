package com.netflix.games.player.profiles

import com.netflix.games.Callback
import com.netflix.games.NetflixResult

/**
 * The current profile, other players' profiles, the preferred language and the profile events
 * (see [ProfileEventHandler]).
 */
interface ProfilesApi {
    val currentProfile: NetflixResult<CurrentProfile>

    fun getProfiles(playerIds: List<String>, callback: Callback<Map<String, ProfileResult>>)

    fun setPreferredLanguage(preferredLanguage: String, callback: Callback<String>)

    fun resetPreferredLanguage(callback: Callback<String>)

    fun registerEventHandler(eventHandler: ProfileEventHandler)

    fun unregisterEventHandler(eventHandler: ProfileEventHandler)
}
