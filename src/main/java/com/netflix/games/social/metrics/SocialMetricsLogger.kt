/*
 * Turns social-feature calls into CL analytics events: each reporter method builds one event
 * object and hands it straight to the shared Logger instance. Start methods record identifiers.
 * End methods add the outcome: the error code and message translated from the result's error, the
 * duration, and whether the network status lacked a validated connection at that moment. Every
 * event also carries the gameplay session id and SDK type, read from the platform provider at call
 * time. The only state is the injected network status, and no call order is enforced, so callers
 * must pair starts with ends through correlation or tracking ids. Private helpers convert presence
 * values, profile lists and presence maps into event fields.
 */
package com.netflix.games.social.metrics

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.SocialBlockStatusUpdated
import com.netflix.cl.model.event.discrete.game.SocialFriendshipStatusUpdated
import com.netflix.cl.model.event.discrete.game.SocialGetPresenceEnd
import com.netflix.cl.model.event.discrete.game.SocialGetPresenceStart
import com.netflix.cl.model.event.discrete.game.SocialListBlocksEnd
import com.netflix.cl.model.event.discrete.game.SocialListBlocksStart
import com.netflix.cl.model.event.discrete.game.SocialListFriendsEnd
import com.netflix.cl.model.event.discrete.game.SocialListFriendsStart
import com.netflix.cl.model.event.discrete.game.SocialPresenceUpdated
import com.netflix.cl.model.event.discrete.game.SocialPresentActionSheetEnd
import com.netflix.cl.model.event.discrete.game.SocialPresentActionSheetStart
import com.netflix.cl.model.event.discrete.game.SocialRemoveFriendEnd
import com.netflix.cl.model.event.discrete.game.SocialRemoveFriendStart
import com.netflix.cl.model.event.discrete.game.SummarizeSocialDB
import com.netflix.cl.model.game.BlockStatusAsync
import com.netflix.cl.model.game.FriendshipStatus
import com.netflix.cl.model.game.FriendshipStatusAsync
import com.netflix.cl.model.game.SocialDbRecord
import com.netflix.cl.model.game.SocialPresentActionSheetTypes
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.connectivity.NetworkStatus as NetworkState
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfoResult
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.db.SocialRelationship
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.cloudsave.error.ErrorTranslator
import org.json.JSONException
import org.json.JSONObject

/** Online is a validated internet connection, as NetworkStatus reports it. */
private val NetworkState.isOnline: Boolean
    get() = isValidated()

/**
 * Reports social feature events (friends, blocks, presence, action sheets) to CL logging.
 */
class SocialMetricsLogger(
    private val networkState: NetworkState
) : SocialMetricsReporter {
    // Null ids in the list are copied into the array unchanged, and an empty list yields an empty
    // array.
    override fun getPresenceStart(
        userIds: List<String?>,
        correlationId: String?
    ) {
        SocialGetPresenceStart(
            userIds.toTypedArray(),
            correlationId,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        ).also(Logger.INSTANCE::logEvent)
    }

    // The offline flag is computed when this end event is built, so it reflects connectivity at
    // completion, not when the request started.
    override fun getPresenceEnd(
        result: NetflixResult<Map<String, PresenceInfoResult>?>,
        durationMs: Long,
        correlationId: String?
    ) {
        val errorInfo = ErrorTranslator
        // The payload is a JSON object keyed by player id. Each value is that player's presence as
        // built by presenceJson.
        SocialGetPresenceEnd(
            presenceJson(result),
            null,
            !networkState.isOnline,
            1L,
            errorInfo.code(result.error),
            errorInfo.message(result.error),
            durationMs,
            correlationId,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        ).also(Logger.INSTANCE::logEvent)
    }

    // Unlike the friend-removal start event, this event records no correlation id, so only the
    // user guid and session link it to its end event.
    override fun listFriendsStart(userGuid: String) {
        SocialListFriendsStart(
            userGuid,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        ).also(Logger.INSTANCE::logEvent)
    }

    override fun listFriendsEnd(
        result: NetflixResult<List<Profile>?>,
        durationMs: Long,
        correlationId: String?
    ) {
        val errorInfo = ErrorTranslator
        // playerIds turns missing data into an empty array, so a failed or empty lookup logs no
        // ids and is told apart only by the error fields.
        SocialListFriendsEnd(
            playerIds(result).toTypedArray(),
            null,
            !networkState.isOnline,
            1L,
            errorInfo.code(result.error),
            errorInfo.message(result.error),
            durationMs,
            correlationId,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        ).also(Logger.INSTANCE::logEvent)
    }

    override fun listBlocksStart(userGuid: String) {
        SocialListBlocksStart(
            userGuid,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        ).also(Logger.INSTANCE::logEvent)
    }

    override fun listBlocksEnd(
        result: NetflixResult<List<Profile>?>,
        durationMs: Long,
        correlationId: String?
    ) {
        val errorInfo = ErrorTranslator
        // As in listFriendsEnd, null result data is logged as an empty id array.
        SocialListBlocksEnd(
            playerIds(result).toTypedArray(),
            null,
            !networkState.isOnline,
            1L,
            errorInfo.code(result.error),
            errorInfo.message(result.error),
            durationMs,
            correlationId,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        ).also(Logger.INSTANCE::logEvent)
    }

    override fun removeFriendStart(
        userGuid: String,
        correlationId: String?
    ) {
        SocialRemoveFriendStart(
            userGuid,
            correlationId,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        ).also(Logger.INSTANCE::logEvent)
    }

    // Only the user guid and response.error feed the event. The response's data string is not
    // read, and the tracking id is not part of this event.
    override fun removeFriendEnd(
        userGuid: String,
        response: NetflixResult<String?>,
        durationMs: Long,
        correlationId: String?,
        jwTrackingId: String?
    ) {
        val errorInfo = ErrorTranslator
        SocialRemoveFriendEnd(
            userGuid,
            null,
            !networkState.isOnline,
            1L,
            errorInfo.code(response.error),
            errorInfo.message(response.error),
            durationMs,
            correlationId,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        ).also(Logger.INSTANCE::logEvent)
    }

    // Every record carries the caller's userGuid in its first field and the entry's own ucid last,
    // so per-player identity sits in the ucid. An empty local list still logs one event, with an
    // empty array.
    override fun summarizeSocialDb(userGuid: String, localDbContents: List<SocialPlayerEntry>) {
        SummarizeSocialDB(
            localDbContents.map {
                // Seven relationships collapse into five statuses: NONE and SUGGESTED both become
                // notConnected, and INCOMING_INVITE and MUTUAL_INVITE both become inviteReceived.
                // The when has no else branch, so a new SocialRelationship constant won't compile
                // until it is mapped here and in toDbRecord.
                val friendshipStatus = when (it.relationship) {
                    SocialRelationship.NONE,
                    SocialRelationship.SUGGESTED -> {
                        FriendshipStatus.notConnected
                    }

                    SocialRelationship.OUTGOING_INVITE -> {
                        FriendshipStatus.inviteSent
                    }

                    SocialRelationship.INCOMING_INVITE,
                    SocialRelationship.MUTUAL_INVITE -> {
                        FriendshipStatus.inviteReceived
                    }

                    SocialRelationship.CONNECTED -> {
                        FriendshipStatus.connected
                    }

                    SocialRelationship.BLOCKED -> {
                        FriendshipStatus.blocked
                    }
                }
                SocialDbRecord(
                    userGuid,
                    friendshipStatus,
                    it.handle,
                    toPresenceStatus(it.presence),
                    it.ucid
                )
            }.toTypedArray(),
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        ).also(Logger.INSTANCE::logEvent)
    }

    // This and the two Alt variants build identical events from the same arguments, so the log
    // cannot show which of them was called.
    override fun presentActionSheetEnd(
        durationMs: Long,
        jwTrackingId: String?,
        statusMessage: String?,
        error: Error?
    ) {
        val errorInfo = ErrorTranslator
        SocialPresentActionSheetEnd(
            null,
            !networkState.isOnline,
            1L,
            errorInfo.code(error),
            errorInfo.message(error),
            durationMs,
            jwTrackingId,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        ).also(Logger.INSTANCE::logEvent)
    }

    // Same event and fields as presentActionSheetEnd.
    override fun presentActionSheetEndAlt(
        durationMs: Long,
        jwTrackingId: String?,
        statusMessage: String?,
        error: Error?
    ) {
        val errorInfo = ErrorTranslator
        SocialPresentActionSheetEnd(
            null,
            !networkState.isOnline,
            1L,
            errorInfo.code(error),
            errorInfo.message(error),
            durationMs,
            jwTrackingId,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        ).also(Logger.INSTANCE::logEvent)
    }

    // Same event and fields as presentActionSheetEnd.
    override fun presentActionSheetEndAlt2(
        durationMs: Long,
        jwTrackingId: String?,
        statusMessage: String?,
        error: Error?
    ) {
        val errorInfo = ErrorTranslator
        SocialPresentActionSheetEnd(
            null,
            !networkState.isOnline,
            1L,
            errorInfo.code(error),
            errorInfo.message(error),
            durationMs,
            jwTrackingId,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        ).also(Logger.INSTANCE::logEvent)
    }

    override fun presentPlayerCardStart(
        userGuid: String,
        jwTrackingId: String?
    ) {
        // The three present…Start methods differ only in this sheet-type constant, which is what
        // distinguishes player card, block and report panels in the log. The tracking id passed
        // here is the value an end event must carry to be paired with it.
        SocialPresentActionSheetStart(
            SocialPresentActionSheetTypes.presentPlayerCard,
            userGuid,
            jwTrackingId,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        ).also(Logger.INSTANCE::logEvent)
    }

    override fun presentBlockPlayerPanelStart(
        userGuid: String,
        jwTrackingId: String?
    ) {
        SocialPresentActionSheetStart(
            SocialPresentActionSheetTypes.presentBlockPlayerPanel,
            userGuid,
            jwTrackingId,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        ).also(Logger.INSTANCE::logEvent)
    }

    override fun presentReportPlayerPanelStart(
        userGuid: String,
        jwTrackingId: String?
    ) {
        SocialPresentActionSheetStart(
            SocialPresentActionSheetTypes.presentReportPlayerPanel,
            userGuid,
            jwTrackingId,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        ).also(Logger.INSTANCE::logEvent)
    }

    // The status goes through toPresenceStatus, so any state other than ONLINE is logged as
    // notAvailable.
    override fun presenceUpdated(
        userGuid: String,
        updatedPresence: PresenceStatus
    ) {
        SocialPresenceUpdated(
            toPresenceStatus(updatedPresence),
            userGuid,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        ).also(Logger.INSTANCE::logEvent)
    }

    override fun friendshipAdded(userGuid: String) {
        // Friendship and block updates each log one event whose only varying fields are the
        // added/removed constant and the user guid.
        SocialFriendshipStatusUpdated(
            FriendshipStatusAsync.added,
            userGuid,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        ).also(Logger.INSTANCE::logEvent)
    }

    override fun friendshipRemoved(userGuid: String) {
        SocialFriendshipStatusUpdated(
            FriendshipStatusAsync.removed,
            userGuid,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        ).also(Logger.INSTANCE::logEvent)
    }

    override fun blockAdded(userGuid: String) {
        SocialBlockStatusUpdated(
            BlockStatusAsync.added,
            userGuid,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        ).also(Logger.INSTANCE::logEvent)
    }

    override fun blockRemoved(userGuid: String) {
        SocialBlockStatusUpdated(
            BlockStatusAsync.removed,
            userGuid,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        ).also(Logger.INSTANCE::logEvent)
    }

    // Only ONLINE maps to online. Null and every other PresenceStatus value map to notAvailable,
    // so the event cannot tell "offline" from "unknown". For example, a presence result with no
    // info reaches this function as null and is logged notAvailable.
    private fun toPresenceStatus(updatedPresence: PresenceStatus?): com.netflix.cl.model.game.PresenceStatus {
        return when (updatedPresence) {
            PresenceStatus.ONLINE -> {
                com.netflix.cl.model.game.PresenceStatus.online
            }

            else -> {
                com.netflix.cl.model.game.PresenceStatus.notAvailable
            }
        }
    }

    private fun playerIds(result: NetflixResult<List<Profile>?>): List<String?> {
        // When the result has no data, this returns an empty list instead of null, which keeps the
        // toTypedArray calls in the end events from failing.
        if (result.data == null) return emptyList<String>()
        // Ids are mapped one per profile in list order. A profile whose playerId is null
        // contributes a null entry rather than being dropped.
        return result.data!!.map { it.playerId }
    }

    // Players whose info or status is missing are still written, as notAvailable, not omitted.
    // When data is null the result is an empty object.
    private fun presenceJson(result: NetflixResult<Map<String, PresenceInfoResult>?>): JSONObject {
        return JSONObject().also { json ->
            try {
                result.data?.forEach { (playerId, presenceInfoResult) ->
                    json.putOpt(playerId, toPresenceStatus(presenceInfoResult.info?.status))
                }
            } catch (e: JSONException) {
                // If a put throws, the entries added so far are kept and the partly filled object
                // is still returned, so the end event is logged anyway.
                Log.error("", "Could not build json object", e)
            }
        }
    }
}
