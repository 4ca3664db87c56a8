package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.playeridentity.network.PublicUsersRequest
import com.netflix.nfgsdk.internal.playeridentity.network.ResetPreferredLanguageRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetPreferredLanguageRequest

/**
 * The profile calls that go to the server (through the player identity requests), and the
 * profile event handlers.
 */
internal class ProfilesService(
    private val userAgent: UserAgent,
    private val events: ProfileEventDispatcher,
) {
    suspend fun getProfiles(playerIds: Set<PlayerId>): NetflixResult<Map<String, ProfileResult>> =
        PublicUsersRequest(userAgent, playerIds.map { it.value }).fetchProfiles()

    suspend fun setPreferredLanguage(language: String): NetflixResult<String> =
        SetPreferredLanguageRequest(userAgent, language).setLanguage()

    suspend fun resetPreferredLanguage(): NetflixResult<String> = ResetPreferredLanguageRequest(userAgent).execute()

    fun addEventHandler(handler: ProfileEventHandler) = events.addHandler(handler)

    fun removeEventHandler(handler: ProfileEventHandler) = events.removeHandler(handler)
}
