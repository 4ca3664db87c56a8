/*
 * Keeps the current player's connected friends in the local database and exposes them. Readers
 * observe a database flow. loadSocialPlayers and refresh fetch friends from the network using the
 * profile guid, player id and tenant, and write any returned list to the database as CONNECTED, so
 * the database is the only link between the flow and the network calls. loadSocialPlayers also
 * returns the mapped result, while refresh returns nothing and fetches only when the feature gate
 * is enabled.
 */
package com.netflix.games.social.repository

import com.netflix.games.social.getCurrentProfileGuid
import com.netflix.games.social.getCurrentPlayerId
import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.gating.FeatureGate
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialNetworkClient
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

class SocialPlayersRepository(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val databaseManager: SocialDatabaseManager,
    private val networkService: SocialNetworkClient,
    private val tenant: String,
    private val config: FeatureGate,
) {
    /**
     * With no user agent or no player id, this emits a single empty list rather than an error.
     */
    fun fetchSocialPlayers(): Flow<List<SocialPlayer>> {
        return userAgent?.getCurrentPlayerId()?.let { playerId ->
            databaseManager.getSocialPlayersFlow(playerId, SocialRelationship.CONNECTED)
        } ?: flowOf(emptyList())
    }

    suspend fun loadSocialPlayers(): NetflixResult<List<SocialPlayer>> {
        val playerId = userAgent?.getCurrentPlayerId()
        val profileId = userAgent?.getCurrentProfileGuid()

        // Both ids are needed for the request; if either is missing, error -3 is returned before
        // any network or database work.
        if (playerId == null || profileId == null) {
            Log.e("OperationGetIncomingInvites", "Profile ucid not found when attempting to get my friends")
            return NetflixResult.withError(-3, "Profile ucid not found")
        }

        // The list is written to the database before mapping, so entries without a handle are
        // stored even though the returned result drops them.
        return withContext(Dispatchers.IO) {
            val result = networkService.fetchFriends(profileId, playerId, tenant)
            result.data?.let {
                databaseManager.insertServerList(playerId, it, SocialRelationship.CONNECTED)
            }
            result.toSocialPlayersResult()
        }
    }

    suspend fun refresh() {
        // Returns silently if either id is missing; here profileId holds the player id and
        // socialProfileGuid holds the profile guid, matching the argument order used in
        // loadSocialPlayers.
        val profileId = userAgent?.getCurrentPlayerId() ?: return
        val socialProfileGuid = userAgent?.getCurrentProfileGuid() ?: return

        refresh(profileId, socialProfileGuid, context, databaseManager, networkService, tenant)
    }

    private suspend fun refresh(profileId: String, socialProfileGuid: String, context: Context, databaseManager: SocialDatabaseManager, networkService: SocialNetworkClient, tenant: String) {
        // Syncing is skipped unless the config allows it.
        if (!config.isEnabled()) {
            // When the gate is disabled, nothing is fetched or written and the caller gets no
            // signal.
            return
        }
        // A failed fetch has no data, so the database keeps its previous list.
        val result = networkService.fetchFriends(socialProfileGuid, profileId, tenant)
        result.data?.let {
            databaseManager.insertServerList(profileId, it, SocialRelationship.CONNECTED)
        }
    }
}
