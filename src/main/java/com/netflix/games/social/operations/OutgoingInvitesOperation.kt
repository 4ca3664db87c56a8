/*
 * Refreshes the stored outgoing-invite list for the current player. refresh resolves the player
 * id, and refreshFor asks the network client for that player's outgoing invites only when the gate
 * is enabled. It then writes any returned data to the social database under the OUTGOING_INVITE
 * relationship.
 */
package com.netflix.games.social.operations

import android.content.Context
import com.netflix.games.gating.FeatureGate
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialNetworkClient
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Fetches the current player's outgoing invites from the server and stores them in the social
 * database.
 */
internal class OutgoingInvitesOperation(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val socialDatabaseManager: SocialDatabaseManager,
    private val repository: SocialNetworkClient,
    private val gate: FeatureGate
) {
    suspend fun refresh() {
        // With no current player id, the refresh returns silently, with no error or log.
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
        val outgoingInviteFetchResult = service.getOutgoingInvites(playerId)

        val data = outgoingInviteFetchResult.data
        // A result without data leaves the stored invite list unchanged. The fetch runs on the
        // caller's dispatcher.
        if (data != null) {
            manager.insertServerList(
                playerId,
                data,
                SocialRelationship.OUTGOING_INVITE
            )
        }
    }

    companion object
}
