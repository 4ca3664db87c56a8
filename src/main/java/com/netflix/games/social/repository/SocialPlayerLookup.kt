/*
 * Looks up one social player by handle for the current player. It reads the player id from the
 * user agent, fetches the entry over the network on the IO dispatcher, passes any returned entry
 * to the database manager, and then maps the network result to a SocialPlayer result.
 */
package com.netflix.games.social.repository

import com.netflix.games.social.getCurrentPlayerId
import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.gating.FeatureGate
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.network.SocialNetworkClient
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SocialPlayerLookup(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val databaseManager: SocialDatabaseManager,
    private val networkService: SocialNetworkClient,
    private val config: FeatureGate,
) {
    suspend fun findPlayerByHandle(handle: String): NetflixResult<SocialPlayer> {
        val playerId = userAgent?.getCurrentPlayerId()

        // Without a player id no request is made, and the caller gets error code -3 instead.
        if (playerId == null) {
            Log.e("OperationGetIncomingInvites", "Profile ucid not found when attempting to get the player by handle")
            return NetflixResult.withError(-3, "Profile ucid not found")
        }

        return withContext(Dispatchers.IO) {
            val result = networkService.fetchPlayerByHandle(playerId, handle)
            // Only a fetch that returns data is stored; an error result leaves the database
            // untouched and is still mapped below.
            result.data?.let {
                databaseManager.insertServerEntry(it)
            }
            result.toSocialPlayerResult()
        }
    }
}
