/*
 * Runs the social operations (sending a request, listing blocked or social profiles, fetching
 * presence, opening player, block and report panels), and each follows the same sequence. It takes
 * a start time and a transaction id and logs a started event. It then rejects with -3 when no
 * current player or profile exists and with -9 when the feature is disabled, logging those results
 * with elapsed 0. Otherwise it runs the work with exceptions turned into error results and logs
 * the outcome with its elapsed time. The data operations then reload stored entries.
 */
package com.netflix.games.social

import android.content.Context

import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.internal.Clock
import com.netflix.games.logging.Loggable
import com.netflix.games.logging.Logger as MetricsOutput
import com.netflix.games.gating.FeatureGate
import com.netflix.games.player.profiles.Profile
import com.netflix.games.connectivity.NetworkStatusImpl
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.metrics.SocialMetricsLogger
import com.netflix.games.social.events.DefaultSocialEventLogger
import com.netflix.games.social.events.SocialEventLogger
import com.netflix.games.social.operations.BlockedPlayersOperation
import com.netflix.games.social.repository.SocialPlayersRepository
import com.netflix.games.social.network.CompositeMetricsCollector
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.components.SocialUiComponents
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.auth.SdkAuthRepository
import com.netflix.nfgsdk.internal.cloudsave.util.TransactionId

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlinx.coroutines.SupervisorJob

/**
 * The default coroutineContext pairs Dispatchers.IO with a SupervisorJob, so a failing child of
 * this scope does not cancel the scope or its other children.
 */
internal class SocialServiceImpl(
    private val context: Context,
    private val userAgent: UserAgent,
    private val socialComponents: SocialComponents,
    private val metricsHelper: FeatureGate,
    override val logger: MetricsOutput,
    override val logTag: String = "nf_socialServiceImpl",
    private val eventLogger: SocialEventLogger = DefaultSocialEventLogger(SocialMetricsLogger(NetworkStatusImpl(context))),
    private val authRepository: AuthRepository = SdkAuthRepository(),
    override val coroutineContext: CoroutineContext =
        Dispatchers.IO + SupervisorJob() + CoroutineName("SocialServiceImpl"),
) : Loggable, SocialService, CoroutineScope {

    /**
     * Handler registration is passed straight to socialComponents, which holds the handler
     * collection.
     */
    override fun addSocialEventHandler(handler: SocialEventHandler) {
        socialComponents.addEventHandler(handler)
    }


    override fun removeSocialEventHandler(handler: SocialEventHandler) {
        socialComponents.removeEventHandler(handler)
    }

    /**
     * Maps any caught exception to an error result: IllegalStateException gives -2, every other
     * exception gives -1, and the exception message (possibly null) is kept and logged.
     */
    private fun <T> failureResult(e: Exception): NetflixResult<T> {
        log("Failed ${e.message}")
        return if (e is IllegalStateException) NetflixResult.withError(
            -2,
            e.message
        ) else NetflixResult.withError(
            -1,
            e.message
        )
    }

    /**
     * Success needs both a null error and non-null data. Each SocialPlayer becomes
     * Profile(playerId, handle) in the same order before transform runs. A result with no error
     * and no data falls through to withError(-1, null).
     */
    private fun <T> mapProfiles(
        result: NetflixResult<List<SocialPlayer>>,
        transform: (List<Profile>) -> T,
    ): NetflixResult<T> {
        val data = result.data
        if (result.error == null && data != null) {
            return NetflixResult.withData(transform(data.map { Profile(it.playerId, it.handle) }))
        }
        return NetflixResult.withError(result.error?.code ?: -1, result.error?.message)
    }

    /**
     * The guard here reads getCurrentProfileGuid, while refreshPlayerEntries reads
     * getCurrentPlayerId. Passing this check does not guarantee the later refresh finds a player.
     * Early exits return before refreshPlayerEntries.
     */
    override suspend fun sendSocialRequest(playerId: String): NetflixResult<String> {
        val started = Clock.now()
        val txId = TransactionId.generate()
        eventLogger.logSocialRequestStarted(playerId, txId)
        if (userAgent.getCurrentProfileGuid() == null) {
            return NetflixResult.withError<String>(-3, "player not selected").also { result ->
                eventLogger.logSocialRequestResult(
                    playerId,
                    result,
                    0,
                    txId
                )
            }
        }

        if (!socialComponents.isSocialEnabled()) {
            return NetflixResult.withError<String>(-9, "feature not supported").also { result ->
                eventLogger.logSocialRequestResult(
                    playerId,
                    result,
                    0,
                    txId
                )
            }
        }
        // The cast sits inside the try, so if socialComponents is not a SocialUiComponents the
        // ClassCastException is caught and becomes a -1 error rather than escaping.
        val result: NetflixResult<SocialOperationResult> = try {
            (socialComponents as SocialUiComponents).submitSocialRequest(playerId)
        } catch (e: Exception) {
            failureResult(e)
        }
        val elapsed = Clock.now() - started
        // Only the id of the operation result is returned, with its error carried over. A failure
        // yields a null id plus the error; a success with no data yields a null id with no error.
        val idResult = NetflixResult(result.data?.id, result.error)
        eventLogger.logSocialRequestResult(
            playerId,
            idResult,
            elapsed,
            txId
        )
        // The refresh runs after the result event is logged and regardless of success or failure.
        refreshPlayerEntries()
        return idResult
    }

    /**
     * Gated on isBlockingEnabled rather than isSocialEnabled, so blocking can be available while
     * other social calls return -9.
     */
    override suspend fun getBlockedProfiles(): NetflixResult<List<Profile>> {
        val started = Clock.now()
        val txId = TransactionId.generate()
        eventLogger.logBlockedProfilesStarted(txId)
        if (userAgent.getCurrentPlayerId() == null) {
            return NetflixResult.withError<List<Profile>>(-3, "player not selected")
                .also { result ->
                    eventLogger.logBlockedProfilesResult(
                        result,
                        0,
                        txId
                    )
                }
        }

        if (!socialComponents.isBlockingEnabled()) {
            return NetflixResult.withError<List<Profile>>(-9, "feature not supported")
                .also { result ->
                    eventLogger.logBlockedProfilesResult(
                        result,
                        0,
                        txId
                    )
                }
        }
        val result: NetflixResult<List<Profile>> = try {
            // A new operation object is built on every call with its own freshly generated
            // transaction id. That id is separate from txId, which only ties the started and
            // result events together.
            val socialGateways = BlockedPlayersOperation(
                context,
                userAgent,
                socialComponents.getDatabase() as SocialDatabaseManager,
                socialComponents.getApiClient(),
                TransactionId.generate(),
                metricsHelper,
            )
            // toProfileList is the identity, so the result is exactly the mapped profile list or
            // the error mapProfiles produced.
            mapProfiles(socialGateways.fetchBlockedPlayers(), ::toProfileList)
        } catch (e: Exception) {
            failureResult(e)
        }
        eventLogger.logBlockedProfilesResult(
            result,
            Clock.now() - started,
            txId
        )
        refreshPlayerEntries()
        return result
    }

    /**
     * Same shape as getBlockedProfiles, but gated on isSocialEnabled and loading through
     * SocialPlayersRepository.
     */
    override suspend fun getSocialProfiles(): NetflixResult<List<Profile>> {
        val started = Clock.now()
        val txId = TransactionId.generate()
        eventLogger.logSocialProfilesStarted(txId)
        if (userAgent.getCurrentPlayerId() == null) {
            return NetflixResult.withError<List<Profile>>(-3, "player not selected")
                .also { result ->
                    eventLogger.logSocialProfilesResult(
                        result,
                        0,
                        txId
                    )
                }
        }

        if (!socialComponents.isSocialEnabled()) {
            return NetflixResult.withError<List<Profile>>(-9, "feature not supported")
                .also { result ->
                    eventLogger.logSocialProfilesResult(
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
                socialComponents.getDatabase() as SocialDatabaseManager,
                socialComponents.getApiClient(),
                TransactionId.generate(),
                metricsHelper,
            )
            mapProfiles(socialGateways.loadSocialPlayers(), ::toProfileList)
        } catch (e: Exception) {
            failureResult(e)
        }
        eventLogger.logSocialProfilesResult(
            result,
            Clock.now() - started,
            txId
        )
        refreshPlayerEntries()
        return result
    }

    /**
     * Returns nothing to the caller. Outcomes appear only as events: Error(-3) when no current
     * profile exists, Error(-9) when social is disabled, each logged with elapsed 0 and a null
     * third argument.
     */
    override suspend fun showSocialPlayerPanel(playerId: String) {
        val started = Clock.now()
        val txId = TransactionId.generate()
        eventLogger.logSocialPanelStarted(playerId, txId)
        if (userAgent.getCurrentProfile() == null) {
            eventLogger.logSocialPanelResult(
                0,
                txId,
                null,
                Error(-3)
            )
            return
        }

        if (!socialComponents.isSocialEnabled()) {
            eventLogger.logSocialPanelResult(
                0,
                txId,
                null,
                Error(-9)
            )
            return
        }

        // This call is not wrapped in a try. If it throws, the exception reaches the caller and no
        // result event is logged for txId.
        SocialUtil.showPlayerCard(context, playerId, true)

        // The success event uses the two-argument form, with no error passed.
        eventLogger.logSocialPanelResult(
            Clock.now() - started,
            txId
        )
    }

    /**
     * The guard reads the current player id, which this method uses for nothing else. The
     * requested ids go to the collector unchanged, empty or duplicated lists included.
     */
    override suspend fun getPresence(playerIds: List<String>): NetflixResult<Map<String, PresenceInfoResult>> {
        val started = Clock.now()
        val txId = TransactionId.generate()
        eventLogger.logPresenceStarted(playerIds, txId)
        val playerGuid = userAgent.getCurrentPlayerId()
        if (playerGuid == null) {
            return NetflixResult.withError<Map<String, PresenceInfoResult>>(
                -3,
                "player not selected"
            )
                .also { result ->
                    eventLogger.logPresenceResult(
                        result,
                        0,
                        txId
                    )
                }
        }

        if (!socialComponents.isSocialEnabled()) {
            return NetflixResult.withError<Map<String, PresenceInfoResult>>(
                -9,
                "feature not supported"
            )
                .also { result ->
                    eventLogger.logPresenceResult(
                        result,
                        0,
                        txId
                    )
                }
        }
        val result: NetflixResult<Map<String, PresenceInfoResult>> = try {
            val socialGateways = CompositeMetricsCollector(
                userAgent.graphQLClient(),
                playerIds,
            )
            // The collector's result is returned as is. Only exceptions are converted here,
            // through failureResult.
            socialGateways.fetchPresences()
        } catch (e: Exception) {
            failureResult(e)
        }
        eventLogger.logPresenceResult(
            result,
            Clock.now() - started,
            txId
        )
        // Like the list operations, presence triggers the stored-entry refresh after logging,
        // whatever the outcome.
        refreshPlayerEntries()
        return result
    }

    /**
     * Gated on isBlockingEnabled. As with the other panel methods, there is no refresh afterwards
     * and the error codes reach only the event logger.
     */
    override suspend fun showBlockPlayerPanel(playerId: String) {
        val started = Clock.now()
        val txId = TransactionId.generate()
        eventLogger.logBlockPanelStarted(playerId, txId)
        if (userAgent.getCurrentProfile() == null) {
            eventLogger.logBlockPanelResult(
                0,
                txId,
                null,
                Error(-3)
            )
            return
        }

        if (!socialComponents.isBlockingEnabled()) {
            eventLogger.logBlockPanelResult(
                0,
                txId,
                null,
                Error(-9)
            )
            return
        }

        // Exceptions from the confirmation call are not caught here, so the success event below is
        // skipped when it throws.
        SocialUtil.blockConfirmation(context, playerId)

        eventLogger.logBlockPanelResult(
            Clock.now() - started,
            txId
        )
    }

    /**
     * Gated on isReportingEnabled, a separate switch from social and blocking, so any of the three
     * panels can be disabled on its own.
     */
    override suspend fun showReportPlayerPanel(playerId: String) {
        val started = Clock.now()
        val txId = TransactionId.generate()
        eventLogger.logReportPanelStarted(playerId, txId)
        if (userAgent.getCurrentProfile() == null) {
            eventLogger.logReportPanelResult(
                0,
                txId,
                null,
                Error(-3)
            )
            return
        }

        if (!socialComponents.isReportingEnabled()) {
            eventLogger.logReportPanelResult(
                0,
                txId,
                null,
                Error(-9)
            )
            return
        }

        SocialUtil.reportConfirmation(context, playerId)

        eventLogger.logReportPanelResult(
            Clock.now() - started,
            txId
        )
    }

    // Reloads the stored social entries of the current player and hands them to the logger and cache.
    private suspend fun refreshPlayerEntries() {
        // The database read runs on Dispatchers.IO, whatever dispatcher the caller is on. The
        // suspend call resumes once logging of the entries finishes.
        withContext(Dispatchers.IO) {
            // With no current player id the block ends quietly. No entries are read and nothing is
            // logged, and the caller's result is unaffected.
            val playerGuid = userAgent.getCurrentPlayerId() ?: return@withContext
            val db = socialComponents.getDatabase()
            // The entries read for the player feed both the event logger and SocialUtil.logPlayers
            // under the same player id.
            val gameSessions = db.getAllEntries(playerGuid)
            eventLogger.logStoredEntries(playerGuid, gameSessions)
            SocialUtil.logPlayers(gameSessions, playerGuid, "socialServiceImpl")
        }
    }

    companion object

    /**
     * Identity transform passed to mapProfiles, leaving the mapped list unchanged.
     */
    private fun toProfileList(list: List<Profile>) = list
}
