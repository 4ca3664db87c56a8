package com.netflix.games.progression.stats

import android.content.Context
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.stats.db.Stat
import com.netflix.games.progression.stats.db.StatsDatabaseManager
import com.netflix.games.progression.stats.request.SubmitStatRequest
import com.netflix.games.progression.stats.request.SubmitStatsRequestFactory
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.awaitAgentReady
import com.netflix.mediaclient.service.user.UserAgent
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * [StatsApi] over the stats database and the stats operations. A record is stored first and then
 * sent with the profile's other pending records; a record the server could not take for a
 * network or availability error stays stored and goes with the next submission.
 */
internal class StatsClientImpl(
    context: Context,
    private val platform: NetflixPlatform,
    private val database: StatsDatabaseManager = StatsDatabaseManager(context),
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
) : StatsApi, CoroutineScope {
    private val flushMutex = Mutex()

    override fun submitStatRecord(statRecord: StatRecord) {
        launch {
            val userAgent = userAgent()
            val profileGuid = userAgent?.currentProfileGuid
            if (userAgent == null || profileGuid == null) {
                Log.w(TAG, "submitStatRecord: no current profile, ${statRecord.statName} dropped")
                return@launch
            }
            database.add(toStat(profileGuid, statRecord))
            flush(userAgent, profileGuid)
        }
    }

    override fun submitStatRecordNow(statRecord: StatRecord, callback: Callback<SubmitStatRecordResult>) {
        launch {
            val userAgent = userAgent()
            val profileGuid = userAgent?.currentProfileGuid
            val result: NetflixResult<SubmitStatRecordResult> = when {
                userAgent == null -> NetflixResult.withError(ERROR_PLATFORM_NOT_INITIALIZED)
                profileGuid == null -> NetflixResult.withError(ERROR_USER_PROFILE_NOT_SELECTED)
                else -> try {
                    SubmitStatsRequestFactory.metricFor(userAgent, listOf(toStat(profileGuid, statRecord)), null)
                        .submit().first().result
                } catch (e: StatsException) {
                    NetflixResult.withError(e.errorCode, e.message)
                }
            }
            withContext(Dispatchers.Main) { callback.onResult(result) }
        }
    }

    override fun getAggregatedStat(key: String, callback: Callback<AggregatedStat>) {
        launch {
            val userAgent = userAgent()
            val result: NetflixResult<AggregatedStat> = if (userAgent == null) {
                NetflixResult.withError(ERROR_PLATFORM_NOT_INITIALIZED)
            } else {
                SubmitStatRequest(userAgent).submit(key, UUID.randomUUID().toString()).result
            }
            withContext(Dispatchers.Main) { callback.onResult(result) }
        }
    }

    /** The platform's user agent once it is ready; null when it failed to become ready. */
    private suspend fun userAgent(): UserAgent? =
        (platform.agentRegistry.getAgent(UserAgent::class.java) as? UserAgent)?.takeIf { awaitAgentReady(it).isSucceeded() }

    /**
     * Sends the profile's oldest stored records. Each one the server answered is deleted; on a
     * network or availability error, the records stay and count a retry.
     */
    private suspend fun flush(userAgent: UserAgent, profileGuid: String) = flushMutex.withLock {
        val stats = database.getOldest(profileGuid)
        if (stats.isEmpty()) return@withLock
        val errors = try {
            SubmitStatsRequestFactory.metricFor(userAgent, stats, null).submit().map { it.result.error?.code }
        } catch (e: StatsException) {
            Log.w(TAG, "flush: ${stats.size} stats kept, error ${e.errorCode}")
            stats.map { e.errorCode }
        }
        val (kept, sent) = stats.indices.partition { errors[it] in RETRIED_ERRORS }
        kept.forEach { database.record(stats[it]) }
        database.deleteAll(sent.map { stats[it] })
    }

    private fun toStat(profileGuid: String, statRecord: StatRecord) = Stat(
        UUID.randomUUID().toString(),
        profileGuid,
        statRecord.statName,
        statRecord.statValue,
        System.currentTimeMillis(),
    )

    companion object {
        private const val TAG = "nf_StatsClientImpl"
        private const val ERROR_PLATFORM_NOT_INITIALIZED = -2
        private const val ERROR_USER_PROFILE_NOT_SELECTED = -3

        /** Network (-7) and server unavailable (-8): the record is sent again later. */
        private val RETRIED_ERRORS = listOf(-7, -8)
    }
}
