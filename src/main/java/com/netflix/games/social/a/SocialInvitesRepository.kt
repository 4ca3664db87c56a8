/*
 * Keeps the current player's incoming friend invites in the local database and exposes them in
 * three ways: a one-shot fetch that returns converted players, a feature-gated sync, and a
 * database-backed flow. Each path first resolves the player id through the user agent. The fetch
 * and the sync both store rows with relationship INCOMING_INVITE, so the flow picks up what either
 * of them writes.
 */
package com.netflix.games.social.a

import com.netflix.games.social.getCurrentPlayerId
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
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SocialInvitesRepository(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val databaseManager: SocialDatabaseManager,
    private val latestDiff: SocialNetworkClient,
    private val featureGate: FeatureGate
) {
    suspend fun getIncomingInvites(): NetflixResult<List<SocialPlayer>> {
        // The player id keys both the network request and the stored rows; a null user agent or a
        // null id falls through to the error branch.
        return userAgent?.getCurrentPlayerId()?.let { id ->
            withContext(Dispatchers.IO) {
                // Rows are inserted only when the result carries data, but the whole result, error
                // included, is still converted and returned.
                latestDiff.fetchIncomingInvites(id).also { result ->
                    result.data?.let { list ->
                        databaseManager.insertServerList(id, list, SocialRelationship.INCOMING_INVITE)
                    }
                }.toSocialPlayersResult()
            }
        } ?: run {
            Log.e("OperationGetIncomingInvites", "Profile ucid not found when attempting to get incoming invites")
            NetflixResult.withError(-3, "Profile ucid not found")
        }
    }
    private suspend fun insertIncomingInvites(viewableId: String,
        context: Context,
        dbMgr: SocialDatabaseManager,
        latestDiff: SocialNetworkClient) {

        // Unlike getIncomingInvites, this path returns silently while the gate is off, touching
        // neither network nor database.
        if (!featureGate.isEnabled()) return

        val result = latestDiff.fetchIncomingInvites(viewableId)
        result.data?.let { incomingInvites ->
            dbMgr.insertServerList(viewableId,
                incomingInvites,
                SocialRelationship.INCOMING_INVITE)
        }
    }

    /**
     * Without a player id this gives a flow that emits a single empty list instead of failing.
     */
    fun incomingInvitesFlow(): Flow<List<SocialPlayer>> = userAgent?.getCurrentPlayerId()?.let {
        databaseManager.getSocialPlayersFlow(it, SocialRelationship.INCOMING_INVITE)
    } ?: flowOf(emptyList())

    suspend fun syncIncomingInvites() {
        // This runs on the caller's dispatcher; with no id nothing happens and no error is
        // reported.
        val dbkey = userAgent?.getCurrentPlayerId()
        dbkey?.let {
            insertIncomingInvites(it, context, databaseManager, latestDiff)
        }
    }

    companion object
}
