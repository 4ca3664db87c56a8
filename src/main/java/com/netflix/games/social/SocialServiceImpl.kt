package com.netflix.games.social

import android.content.Context

import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.internal.Clock
import com.netflix.games.logging.Loggable
import com.netflix.games.logging.MetricsOutput
import com.netflix.games.connectivity.NetworkStatusImpl
import com.netflix.games.gating.FeatureGate
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.metrics.SocialMetricsLogger
import com.netflix.games.social.metrics.SocialMetricsReporter
import com.netflix.games.social.network.CompositeMetricsCollector
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.operations.BlockedPlayersOperation
import com.netflix.games.social.repository.SocialPlayersRepository
import com.netflix.games.social.ui.SocialUiAgent
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.auth.SdkAuthRepository
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import qd.y1_2

/**
 * Each public call makes its own transaction id, logs a Started event, then logs exactly one
 * Result event on every path. Code -3 means no current player or profile and -9 means the feature
 * is switched off. Both checks log an elapsed time of 0.
 */
internal class SocialServiceImpl(
    private val context: Context,
    private val userAgent: UserAgent,
    private val socialComponents: SocialAgent,
    private val metricsHelper: FeatureGate,
    override val metricsOutput: MetricsOutput,
    override val tagName: String = "nf_socialServiceImpl",
    private val eventLogger: SocialMetricsReporter = SocialMetricsLogger(NetworkStatusImpl(context)),
    private val authRepository: AuthRepository = SdkAuthRepository(),
    override val coroutineContext: CoroutineContext =
        Dispatchers.IO + y1_2.b(null, 1, null) + CoroutineName("SocialServiceImpl"),
) : Loggable, SocialService, CoroutineScope {

    override fun addSocialEventHandler(handler: SocialEventHandler) {
        socialComponents.addSocialEventHandler(handler)
    }


    override fun removeSocialEventHandler(handler: SocialEventHandler) {
        socialComponents.removeSocialEventHandler(handler)
    }

    /**
     * IllegalStateException maps to code -2 and any other exception to -1. The message is passed
     * through as is and may be null.
     */
    private fun <T> failureResult(e: Exception): NetflixResult<T> {
        logError("Failed ${e.message}")
        return if (e is IllegalStateException) NetflixResult.withError(
            -2,
            e.message
        ) else NetflixResult.withError(
            -1,
            e.message
        )
    }

    /**
     * A result counts as success only when error is null and data is non-null. Any other mix
     * becomes an error. For example, error null with data null gives (-1, null).
     */
    private fun <T> mapProfiles(
        result: NetflixResult<List<SocialPlayer>>,
        transform: (List<Profile>) -> T,
    ): NetflixResult<T> {
        val data = result.data
        if (result.error == null && data != null) {
            // Only playerId and handle are carried from each SocialPlayer into the Profile. An
            // empty list stays an empty success.
            return NetflixResult.withData(transform(data.map { Profile(it.playerId, it.handle) }))
        }
        return NetflixResult.withError(result.error?.code ?: -1, result.error?.message)
    }

    /**
     * This gate checks the current profile guid, while the list and presence calls check the
     * current player id.
     */
    override suspend fun sendSocialRequest(playerId: String): NetflixResult<String> {
        val started = Clock.currentTimeMillis()
        val txId = CloudSaveUtils.randomId()
        eventLogger.removeFriendStart(playerId, txId)
        if (userAgent.currentProfileGuid == null) {
            return NetflixResult.withError<String>(-3, "player not selected").also { result ->
                eventLogger.removeFriendEnd(
                    playerId,
                    result,
                    0,
                    txId
                )
            }
        }

        if (!socialComponents.isFriendsEnabled()) {
            return NetflixResult.withError<String>(-9, "feature not supported").also { result ->
                eventLogger.removeFriendEnd(
                    playerId,
                    result,
                    0,
                    txId
                )
            }
        }
        // The cast to SocialUiAgent sits inside the try, so a components object of another
        // type becomes a -1 result instead of throwing.
        val result: NetflixResult<SocialOperationResult> = try {
            (socialComponents as SocialUiAgent).removeFriend(playerId)
        } catch (e: Exception) {
            failureResult(e)
        }
        val elapsed = Clock.currentTimeMillis() - started
        // Only the operation id is returned. On failure the data is null and the original error is
        // kept, so the caller gets (null, error).
        val idResult = NetflixResult(result.data?.id, result.error)
        eventLogger.removeFriendEnd(
            playerId,
            idResult,
            elapsed,
            txId
        )
        // This refresh runs after success and after caught failures, but never after the -3 or -9
        // early returns. It runs after the result is logged, so anything it throws reaches the
        // caller once the Result event is already recorded.
        refreshPlayerEntries()
        return idResult
    }

    override suspend fun getBlockedProfiles(): NetflixResult<List<Profile>> {
        val started = Clock.currentTimeMillis()
        val txId = CloudSaveUtils.randomId()
        eventLogger.listBlocksStart(txId)
        if (userAgent.currentPlayerId == null) {
            return NetflixResult.withError<List<Profile>>(-3, "player not selected")
                .also { result ->
                    eventLogger.listBlocksEnd(
                        result,
                        0,
                        txId
                    )
                }
        }

        if (!socialComponents.isBlockingEnabled()) {
            return NetflixResult.withError<List<Profile>>(-9, "feature not supported")
                .also { result ->
                    eventLogger.listBlocksEnd(
                        result,
                        0,
                        txId
                    )
                }
        }
        val result: NetflixResult<List<Profile>> = try {
            // The gateway gets a second, newly generated transaction id, so its own metrics do not
            // share txId with the Started and Result events here.
            val socialGateways = BlockedPlayersOperation(
                context,
                userAgent,
                socialComponents.getDbService() as SocialDatabaseManager,
                socialComponents.getNetworkClient(),
                CloudSaveUtils.randomId(),
                metricsHelper,
            )
            // The database cast is inside the try, so a database that is not a
            // SocialDatabaseManager ends as a -1 result.
            mapProfiles(socialGateways.fetchBlockedPlayers(), ::toProfileList)
        } catch (e: Exception) {
            failureResult(e)
        }
        eventLogger.listBlocksEnd(
            result,
            Clock.currentTimeMillis() - started,
            txId
        )
        refreshPlayerEntries()
        return result
    }

    override suspend fun getSocialProfiles(): NetflixResult<List<Profile>> {
        val started = Clock.currentTimeMillis()
        val txId = CloudSaveUtils.randomId()
        eventLogger.listFriendsStart(txId)
        if (userAgent.currentPlayerId == null) {
            return NetflixResult.withError<List<Profile>>(-3, "player not selected")
                .also { result ->
                    eventLogger.listFriendsEnd(
                        result,
                        0,
                        txId
                    )
                }
        }

        if (!socialComponents.isFriendsEnabled()) {
            return NetflixResult.withError<List<Profile>>(-9, "feature not supported")
                .also { result ->
                    eventLogger.listFriendsEnd(
                        result,
                        0,
                        txId
                    )
                }
        }
        val result: NetflixResult<List<Profile>> = try {
            val socialGateways = SocialPlayersRepository(
                context,
                userAgent,
                socialComponents.getDbService() as SocialDatabaseManager,
                socialComponents.getNetworkClient(),
                CloudSaveUtils.randomId(),
                metricsHelper,
            )
            mapProfiles(socialGateways.loadSocialPlayers(), ::toProfileList)
        } catch (e: Exception) {
            failureResult(e)
        }
        eventLogger.listFriendsEnd(
            result,
            Clock.currentTimeMillis() - started,
            txId
        )
        refreshPlayerEntries()
        return result
    }

    /**
     * Panel calls return nothing, so failures show only in the logged Error. Success logs just
     * elapsed time and txId, with no error.
     */
    override suspend fun showSocialPlayerPanel(playerId: String) {
        val started = Clock.currentTimeMillis()
        val txId = CloudSaveUtils.randomId()
        eventLogger.presentPlayerCardStart(playerId, txId)
        if (userAgent.currentProfile == null) {
            eventLogger.presentActionSheetEnd(
                0,
                txId,
                null,
                Error(-3)
            )
            return
        }

        if (!socialComponents.isFriendsEnabled()) {
            eventLogger.presentActionSheetEnd(
                0,
                txId,
                null,
                Error(-9)
            )
            return
        }

        // The Result event is logged only if launching the panel returns. An exception here leaves
        // only the Started event for this txId.
        SocialUtil.showPlayerCard(context, playerId)

        eventLogger.presentActionSheetEnd(
            Clock.currentTimeMillis() - started,
            txId
        )
    }

    override suspend fun getPresence(playerIds: List<String>): NetflixResult<Map<String, PresenceInfoResult>> {
        val started = Clock.currentTimeMillis()
        val txId = CloudSaveUtils.randomId()
        eventLogger.getPresenceStart(playerIds, txId)
        // The id is read only for the null check, and the presence request does not use it.
        val playerGuid = userAgent.currentPlayerId
        if (playerGuid == null) {
            return NetflixResult.withError<Map<String, PresenceInfoResult>>(
                -3,
                "player not selected"
            )
                .also { result ->
                    eventLogger.getPresenceEnd(
                        result,
                        0,
                        txId
                    )
                }
        }

        if (!socialComponents.isFriendsEnabled()) {
            return NetflixResult.withError<Map<String, PresenceInfoResult>>(
                -9,
                "feature not supported"
            )
                .also { result ->
                    eventLogger.getPresenceEnd(
                        result,
                        0,
                        txId
                    )
                }
        }
        // Presence is fetched from the auth repository and the requested ids alone. The local
        // database is not touched until the refresh below.
        val result: NetflixResult<Map<String, PresenceInfoResult>> = try {
            val socialGateways = PresenceRequest(
                userAgent.getAuthRepository(),
                playerIds,
            )
            socialGateways.fetchPresence()
        } catch (e: Exception) {
            failureResult(e)
        }
        eventLogger.getPresenceEnd(
            result,
            Clock.currentTimeMillis() - started,
            txId
        )
        refreshPlayerEntries()
        return result
    }

    override suspend fun showBlockPlayerPanel(playerId: String) {
        val started = Clock.currentTimeMillis()
        val txId = CloudSaveUtils.randomId()
        eventLogger.presentBlockPlayerPanelStart(playerId, txId)
        if (userAgent.currentProfile == null) {
            eventLogger.presentActionSheetEndAlt(
                0,
                txId,
                null,
                Error(-3)
            )
            return
        }

        if (!socialComponents.isBlockingEnabled()) {
            eventLogger.presentActionSheetEndAlt(
                0,
                txId,
                null,
                Error(-9)
            )
            return
        }

        SocialUtil.blockConfirmation(context, playerId)

        eventLogger.presentActionSheetEndAlt(
            Clock.currentTimeMillis() - started,
            txId
        )
    }

    override suspend fun showReportPlayerPanel(playerId: String) {
        val started = Clock.currentTimeMillis()
        val txId = CloudSaveUtils.randomId()
        eventLogger.presentReportPlayerPanelStart(playerId, txId)
        if (userAgent.currentProfile == null) {
            eventLogger.presentActionSheetEndAlt2(
                0,
                txId,
                null,
                Error(-3)
            )
            return
        }

        if (!socialComponents.isReportingEnabled()) {
            eventLogger.presentActionSheetEndAlt2(
                0,
                txId,
                null,
                Error(-9)
            )
            return
        }

        SocialUtil.reportConfirmation(context, playerId)

        eventLogger.presentActionSheetEndAlt2(
            Clock.currentTimeMillis() - started,
            txId
        )
    }

    // Reloads the stored social entries of the current player and hands them to the logger and cache.
    private suspend fun refreshPlayerEntries() {
        // This moves onto Dispatchers.IO even when the scope is already on IO, so callers on any
        // dispatcher can await it.
        withContext(Dispatchers.IO) {
            // With no current player it returns without logging or touching the cache. The id is
            // read again, so it can differ from the one checked at the start of the public call.
            val playerGuid = userAgent.currentPlayerId ?: return@withContext
            val db = socialComponents.getDbService()
            val gameSessions = db.getAllEntries(playerGuid)
            eventLogger.summarizeSocialDb(playerGuid, gameSessions)
            SocialUtil.logPlayers(gameSessions, playerGuid, "socialServiceImpl")
        }
    }

    companion object

    /**
     * This is an identity transform, so mapProfiles yields List<Profile> unchanged.
     */
    private fun toProfileList(list: List<Profile>) = list
}
