/*
 * Declares the social calls a game makes. Event handlers can be added and removed to hear friend,
 * block and presence changes, and each suspending call either returns a result or opens a player
 * panel.
 */
package com.netflix.games.social

import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile

/**
 * The social calls of the SDK, below [SocialApiImpl]; [SocialServiceImpl] does the work.
 */
internal interface SocialService {
    fun addSocialEventHandler(handler: SocialEventHandler)

    fun removeSocialEventHandler(handler: SocialEventHandler)

    suspend fun sendSocialRequest(playerId: String): NetflixResult<String>

    suspend fun getBlockedProfiles(): NetflixResult<List<Profile>>

    suspend fun getSocialProfiles(): NetflixResult<List<Profile>>

    /**
     * The panel calls return nothing, so a caller gets no outcome back from them.
     */
    suspend fun showSocialPlayerPanel(playerId: String)

    suspend fun getPresence(playerIds: List<String>): NetflixResult<Map<String, PresenceInfoResult>>

    suspend fun showBlockPlayerPanel(playerId: String)

    suspend fun showReportPlayerPanel(playerId: String)
}
