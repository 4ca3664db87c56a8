/*
 * Serves three achievement operations on an IO coroutine context: syncing one achievement by key,
 * submitting pending achievements, and opening the achievements panel. Each operation first makes
 * a request id and logs a start event. It then waits for platform initialization and resolves the
 * user agent, DAO and client through lookup helpers that reuse a non-null result. If any of these
 * is missing or the platform reports an error, it logs ERROR_PLATFORM_NOT_INITIALIZED and stops.
 * Otherwise it hands the work to Request or Submission, saves the affected entries and logs the
 * result, marking it local when the config is offline.
 */
package com.netflix.games.progression.achievements

import com.netflix.cl.model.game.NotificationSource
import com.netflix.games.config.GamesConfig
import com.netflix.games.logging.GamesLogger
import com.netflix.games.logging.GamesService
import com.netflix.games.progression.achievements.client.AchievementClient
import com.netflix.games.progression.achievements.db.AchievementDao
import com.netflix.games.progression.achievements.events.AchievementEventLogger
import com.netflix.games.progression.achievements.events.AchievementEventLoggerImpl
import com.netflix.games.progression.achievements.request.Request
import com.netflix.games.progression.achievements.request.Submission
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class AchievementServiceImpl private constructor(
    private val platform: NetflixPlatform,
    private val config: GamesConfig,
    override val logger: GamesLogger,
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
    override val serviceName: String = "nf_achievementServiceImpl",
    private val events: AchievementEventLogger = AchievementEventLoggerImpl()
) : GamesService, AchievementService, CoroutineScope {

    /**
     * Filled by the lookup helpers. A null lookup is stored but not returned early, so the next
     * call asks the agent manager again.
     */
    private var cachedSync: AchievementClient? = null
    private var cachedDao: AchievementDao? = null
    private var cachedUserAgent: UserAgent? = null

    /** Returns the cached achievement client, looking it up from the game features agent when not yet cached. */
    private fun syncMetrics(): AchievementClient? {
        cachedSync?.let { return it }
        // The as? cast gives null when the agent is absent or of another type, and the chain below
        // then yields null too.
        val agent = platform.agentManager().getAgent("GameFeaturesAgent") as? GameFeaturesAgent
        val result = agent?.achievementComponent()?.achievementClient()
        cachedSync = result
        return result
    }

    override suspend fun syncAchievements(key: String): SyncOutcome {
        // The same id ties together the start event, the failure or result event, and the
        // notification.
        val requestId = IdGenerator.next()
        events.started(requestId, key)

        val platformStatus = platform.awaitInitialization()
        val userAgent = userAgent()
        val dao = achievementDao()
        val sync = syncMetrics()

        // The platform check comes first, so a platform error takes precedence over missing
        // objects. After this check, smart casts let userAgent, dao and sync be used as non-null.
        if (platformStatus.isError() || userAgent == null || dao == null || sync == null) {
            val error = SubmitStatus.ERROR_PLATFORM_NOT_INITIALIZED
            events.syncFailed(requestId, error, key, !config.isOnline())
            return SyncOutcome.Failure(error, Request.emptyResultFor(key), null)
        }

        val profileGuid = userAgent.getCurrentProfileGuid()
        val request = Request(profileGuid, dao, sync, config)
        val outcome = request.execute(key, requestId)

        // Passing !config.isOnline() as isLocal means an offline sync is logged but never
        // notified.
        finishSync(requestId, outcome.name, key, profileGuid, dao, outcome.status, !config.isOnline())
        return outcome
    }

    /**
     * Records the result and, when it succeeded and [isLocal] is false, reports a notification
     * with the stored achievement state.
     */
    private suspend fun finishSync(
        requestId: String,
        name: String,
        key: String,
        profileGuid: String?,
        dao: AchievementDao,
        resultStatus: SubmitStatus,
        isLocal: Boolean
    ) {
        // The diff is read and reset before the entries are saved, so the logged diff is taken
        // from the entry as it stood before saveEntries.
        val diff = fetchLatestDiff(key, profileGuid, dao)
        val state = dao.saveEntries(profileGuid, listOf(key))
        events.syncResult(requestId, name, resultStatus, key, diff, isLocal, state)
        // For example, an online sync with status OK logs the result and then notifies with the
        // same saved state. An offline or non-OK sync only logs.
        if (resultStatus == SubmitStatus.OK && !isLocal) {
            events.notify(requestId, NotificationSource.sdk, listOf(key), state)
        }
    }

    /** Reads and resets the latest diff of the given achievement; 0 without a profile or entry. */
    private suspend fun fetchLatestDiff(
        key: String,
        profileGuid: String?,
        dao: AchievementDao
    ): Int =
        profileGuid?.let {
            // Only the first returned entry is read; an empty list or a null profile gives 0.
            dao.fetchEntries(it, listOf(key)).firstOrNull()?.getLatestDiffAndReset()
        } ?: 0

    override suspend fun submitAchievements(): SubmitOutcome {
        val requestId = IdGenerator.next()
        // Computed once here and reused by both the failure event and the result event.
        val isLocal = !config.isOnline()
        events.submitStarted(requestId)

        val platformStatus = platform.awaitInitialization()
        val userAgent = userAgent()
        val dao = achievementDao()
        val sync = syncMetrics()

        if (platformStatus.isError() || userAgent == null || dao == null || sync == null) {
            val error = SubmitStatus.ERROR_PLATFORM_NOT_INITIALIZED
            events.submitFailed(requestId, error, emptyList(), isLocal)
            return SubmitOutcome.Failure(error, null)
        }

        val request = Submission(dao, sync, userAgent.getCurrentProfileGuid(), config)
        val outcome = request.submit(requestId)
        // When outcome.achievements is null, achievementNames is null and that null is what
        // saveEntries receives.
        val achievementNames = outcome.achievements?.map { it.name }
        val state = dao.saveEntries(userAgent.getCurrentProfileGuid(), achievementNames)
        events.submitResult(requestId, outcome.message, outcome.status, outcome.achievements, isLocal, state)
        return outcome
    }

    override suspend fun showAchievementsPanel() {
        val requestId = IdGenerator.next()
        events.panelStarted(requestId)

        val platformStatus = platform.awaitInitialization()
        val userAgent = userAgent()
        val dao = achievementDao()
        val sync = syncMetrics()

        // For example, with the platform ready and all three objects present but no selected
        // profile, the status is ERROR_USER_PROFILE_NOT_SELECTED.
        val status = when {
            platformStatus.isError() || userAgent == null || dao == null || sync == null -> {
                SubmitStatus.ERROR_PLATFORM_NOT_INITIALIZED
            }
            userAgent.getCurrentProfileGuid() == null -> {
                SubmitStatus.ERROR_USER_PROFILE_NOT_SELECTED
            }
            else -> {
                SubmitStatus.OK
            }
        }

        // The status is logged for failures too, before the early return and before the UI flow
        // runs.
        events.panelResult(requestId, status, !config.isOnline())

        if (status != SubmitStatus.OK) return
        // OK implies userAgent was non-null, but the smart cast does not reach past the when,
        // hence the safe calls. A null further along the chain silently skips the flow.
        userAgent?.platformClientContext()?.sdkUiApi()?.completeShowAchievementsPanelFlow()
    }

    /** Returns the cached achievement DAO, looking it up from the game features agent when not yet cached. */
    private fun achievementDao(): AchievementDao? {
        cachedDao?.let { return it }
        val agent = platform.agentManager().getAgent("GameFeaturesAgent") as? GameFeaturesAgent
        val dao = agent?.achievementComponent()?.achievementDao()
        cachedDao = dao
        return dao
    }

    /**
     * Unlike the other two helpers, the looked-up agent is itself the result.
     */
    private fun userAgent(): UserAgent? {
        cachedUserAgent?.let { return it }
        val agent = platform.agentManager().getAgent("UserAgent") as? UserAgent
        cachedUserAgent = agent
        return agent
    }

    /**
     * Empty, but it gives extension members a place to attach as AchievementServiceImpl.Companion.
     */
    companion object;
}
