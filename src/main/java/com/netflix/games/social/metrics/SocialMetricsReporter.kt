/*
 * Declares the client-logging calls for the social server requests and for the social changes
 * passed to the game. Most requests come as a Start/End pair: the Start form takes the ids
 * involved, and the End form takes the NetflixResult received, the elapsed time in milliseconds
 * and a nullable correlation id. The last five methods are reached through the extension functions
 * in GameEventSender.kt, which map blockPlayer to blockAdded, addFriend to friendshipAdded, and so
 * on.
 */
package com.netflix.games.social.metrics

import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfoResult
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.SocialPlayerEntry

/**
 * Client-logging events of the social calls and of the social changes sent to the game
 * ([SocialMetricsLogger]).
 */
interface SocialMetricsReporter {
    /**
     * userIds may hold null entries, and correlationId may itself be null.
     */
    fun getPresenceStart(userIds: List<String?>, correlationId: String?)

    fun getPresenceEnd(result: NetflixResult<Map<String, PresenceInfoResult>?>, durationMs: Long, correlationId: String?)

    fun listFriendsStart(userGuid: String)

    fun listFriendsEnd(result: NetflixResult<List<Profile>?>, durationMs: Long, correlationId: String?)

    fun listBlocksStart(userGuid: String)

    fun listBlocksEnd(result: NetflixResult<List<Profile>?>, durationMs: Long, correlationId: String?)

    fun removeFriendStart(userGuid: String, correlationId: String?)

    /**
     * jwTrackingId defaults to null, so callers without one can leave it off.
     */
    fun removeFriendEnd(
        userGuid: String,
        response: NetflixResult<String?>,
        durationMs: Long,
        correlationId: String?,
        jwTrackingId: String? = null,
    )

    fun summarizeSocialDb(userGuid: String, localDbContents: List<SocialPlayerEntry>)

    /**
     * The three presentActionSheetEnd variants share one signature, and statusMessage and error
     * both default to null.
     */
    fun presentActionSheetEnd(durationMs: Long, jwTrackingId: String?, statusMessage: String? = null, error: Error? = null)

    fun presentActionSheetEndAlt(durationMs: Long, jwTrackingId: String?, statusMessage: String? = null, error: Error? = null)

    fun presentActionSheetEndAlt2(durationMs: Long, jwTrackingId: String?, statusMessage: String? = null, error: Error? = null)

    fun presentPlayerCardStart(userGuid: String, jwTrackingId: String?)

    fun presentBlockPlayerPanelStart(userGuid: String, jwTrackingId: String?)

    fun presentReportPlayerPanelStart(userGuid: String, jwTrackingId: String?)

    fun presenceUpdated(userGuid: String, updatedPresence: PresenceStatus)

    fun friendshipAdded(userGuid: String)

    fun friendshipRemoved(userGuid: String)

    fun blockAdded(userGuid: String)

    fun blockRemoved(userGuid: String)
}
