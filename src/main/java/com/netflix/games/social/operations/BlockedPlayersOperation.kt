/*
 * Loads the current player's blocked players from the network client and caches them in the social
 * database under the BLOCKED relationship, and observers read that cache through a flow.
 * fetchBlockedPlayers fetches on the IO dispatcher, stores any returned data and then converts the
 * same result for the caller. refresh does the same store without returning anything, and of the
 * fetching paths only it checks the gate first. A missing player id gives an error result, an
 * empty flow or a silent return, depending on the entry point.
 */
package com.netflix.games.social.operations

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.gating.FeatureGate
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialNetworkClient
import com.netflix.games.social.repository.toSocialPlayersResult
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

/**
 * Fetches the current player's blocked players from the server and stores them in the social
 * database.
 */
internal class BlockedPlayersOperation(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val socialDatabaseManager: SocialDatabaseManager,
    private val repository: SocialNetworkClient,
    private val label: String,
    private val gate: FeatureGate
) {
    /**
     * The store happens inside also, so the database is written before toSocialPlayersResult
     * converts the result. A result with null data leaves the stored list as it was.
     */
    suspend fun fetchBlockedPlayers(): NetflixResult<List<SocialPlayer>> {
        val playerId = userAgent?.currentPlayerId
        return if (playerId != null) {
            withContext(Dispatchers.IO) {
                repository.getBlockedPlayers(playerId, label).also {
                    val data = it.data
                    if (data != null) {
                        socialDatabaseManager.insertServerList(
                            playerId,
                            data,
                            SocialRelationship.BLOCKED
                        )
                    }
                }.toSocialPlayersResult()
            }
        } else {
            Log.e("OperationBlockedPlayers", "Profile ucid not found when attempting to get blocked players")
            // With no player id, no network or database call is made and the caller gets this
            // error result.
            NetflixResult.withError(-3, "Profile ucid not found")
        }
    }

    /**
     * Emits whatever the database flow emits for the current player's BLOCKED relationship.
     */
    fun blockedPlayersFlow(): Flow<List<SocialPlayer>> {
        val ucid = userAgent?.currentPlayerId
        return if (ucid != null) {
            socialDatabaseManager.getSocialPlayersFlow(ucid, SocialRelationship.BLOCKED)
        } else {
            // A missing player id, or a null flow from the manager, falls through the elvis to a
            // flow that emits one empty list, so collectors still receive a value.
            null
        } ?: flowOf(listOf())
    }

    suspend fun refresh() {
        // With no player id, the refresh returns silently and nothing is logged.
        val playerId = userAgent?.currentPlayerId ?: return
        refreshFor(playerId, context, socialDatabaseManager, repository)
    }

    private suspend fun refreshFor(
        playerId: String,
        context: Context,
        manager: SocialDatabaseManager,
        service: SocialNetworkClient
    ) {
        // The gate decides whether the server list is fetched at all.
        if (!gate.isEnabled()) {
            return
        }

        // Unlike fetchBlockedPlayers, this call runs on the caller's dispatcher and not on
        // Dispatchers.IO.
        val listResult = service.getBlockedPlayers(playerId, label)

        val data = listResult.data
        if (data != null) {
            manager.insertServerList(playerId, data, SocialRelationship.BLOCKED)
        }
    }

    companion object
}
