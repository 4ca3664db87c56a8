package com.netflix.games.progression.achievements

import android.content.Context
import androidx.room.Room
import com.netflix.games.ApplicationHolder
import com.netflix.games.config.GamesConfig
import com.netflix.games.logging.Logger
import com.netflix.games.progression.achievements.db.AchievementDao
import com.netflix.games.progression.achievements.db.AchievementDatabase
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.db.AchievementState.Companion.isAwaitingServerUnlock
import com.netflix.games.progression.achievements.db.AchievementState.Companion.isLocked
import com.netflix.games.progression.achievements.db.Migration2To3
import com.netflix.games.progression.achievements.e.AchievementEventsLogger
import com.netflix.games.progression.achievements.sync.SyncRepository
import com.netflix.games.progression.achievements.sync.SyncRepositoryImpl
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloud.database.SqlCipherKeyProvider
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import java.util.UUID
import java.util.WeakHashMap

/**
 * The achievements of the current profile: kept in the achievements database and synced with the
 * server. An unlock goes to the server when online; offline, a known achievement is unlocked
 * locally and its unlock is sent with the next fetch.
 */
internal class AchievementsClientImpl(
    private val platform: NetflixPlatform,
    private val config: GamesConfig,
    private val logger: Logger,
    private val context: Context = ApplicationHolder.getApplication(),
    private val events: AchievementEvents = AchievementEventsLogger(),
) : AchievementsClient {
    override suspend fun fetchAchievements(): AchievementResult {
        val userAgent = userAgent() ?: return AchievementResult.Failure(AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED)
        val profileGuid = userAgent.currentProfileGuid
            ?: return AchievementResult.Failure(AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED)
        val dao = dao()
        var status = AchievementStatus.ERROR_NETWORK
        var traceId: String? = null
        if (config.isOnline()) {
            sendPendingUnlocks(userAgent.graphQLClient(), dao, profileGuid)
            val fetched = fetch(userAgent.graphQLClient(), dao, profileGuid)
            status = fetched.status
            traceId = fetched.traceId
        }
        // Stored achievements are served when the fetch failed, as long as there are any.
        val stored = dao.getAchievements(profileGuid)
        if (status != AchievementStatus.OK && stored.isEmpty()) return AchievementResult.Failure(status, traceId)
        return AchievementResult.Success(stored.map { it.toAchievement() }, traceId)
    }

    override suspend fun unlockAchievement(achievementId: String): AchievementOutcome {
        val locked = Achievement(achievementId, true)
        val userAgent = userAgent() ?: return AchievementOutcome.Failure(AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED, locked)
        val profileGuid = userAgent.currentProfileGuid
            ?: return AchievementOutcome.Failure(AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED, locked)
        val dao = dao()
        var entry = dao.getAchievement(profileGuid, achievementId)
        if (config.isOnline()) {
            val client = userAgent.graphQLClient()
            if (entry == null) {
                // Not known locally: fetched from the server, then looked up again.
                val fetched = fetch(client, dao, profileGuid)
                entry = dao.getAchievement(profileGuid, achievementId)
                if (entry == null) {
                    val status = if (fetched.status == AchievementStatus.OK) AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT else fetched.status
                    return AchievementOutcome.Failure(status, locked, fetched.traceId)
                }
            }
            if (!entry.state.isLocked && !entry.state.isAwaitingServerUnlock) {
                return AchievementOutcome.Success(entry.toAchievement(), null)
            }
            // Stored as awaiting the server first, so the unlock is not lost if the request is.
            val awaiting = entry.copy(state = AchievementState.UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK)
            dao.insertAchievements(awaiting)
            val outcome = sendUnlocks(client, dao, profileGuid, listOf(awaiting))[achievementId]
            if (outcome != null && outcome.status != AchievementStatus.ERROR_NETWORK && outcome.status != AchievementStatus.ERROR_INTERNAL) {
                return outcome
            }
            // The server could not be reached or could not answer: the unlock stays stored and is
            // sent with the next fetch.
            return AchievementOutcome.Success(Achievement(achievementId, false), null)
        }
        // Offline, only an achievement already stored can be unlocked.
        if (entry == null) return AchievementOutcome.Failure(AchievementStatus.ERROR_NETWORK, locked)
        if (entry.state.isLocked) {
            entry = entry.copy(unlockTimestamp = System.currentTimeMillis(), state = AchievementState.OFFLINE_UNLOCKED_NOTIFY_USER)
            dao.insertAchievements(entry)
        }
        return AchievementOutcome.Success(entry.toAchievement(), null)
    }

    override suspend fun showAchievementTray() {
        logger.log(TAG, "showAchievementTray")
        userAgent()?.context?.getUiApi()?.completeShowAchievementsPanelFlow()
    }

    private fun userAgent(): UserAgent? = platform.agentRegistry.getAgent(UserAgent::class.java) as? UserAgent

    private fun dao(): AchievementDao = database(context).achievementDao()

    /** Reads the server's list into the database: the stored rows follow it, unlocks not yet sent kept. */
    private suspend fun fetch(client: GraphQLClient, dao: AchievementDao, profileGuid: String): AchievementResult {
        val fetched = sync(client).fetchAchievements(profileGuid, null)
        val entries = fetched.achievements ?: return AchievementResult.Failure(fetched.status, fetched.traceId)
        dao.syncAchievements(profileGuid, entries, AchievementState.UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK.code)
        return AchievementResult.Success(emptyList(), fetched.traceId)
    }

    /** Sends the unlocks stored while offline or left unsent, ten at a time. */
    private suspend fun sendPendingUnlocks(client: GraphQLClient, dao: AchievementDao, profileGuid: String) {
        val pending = dao.getAchievementsByStates(profileGuid, PENDING_UNLOCK_STATES)
        pending.chunked(10).forEach { sendUnlocks(client, dao, profileGuid, it) }
    }

    /**
     * Sends the entries' unlocks and stores each answer: unlocked with the server's time, deleted
     * when the server does not know the achievement. A request that fails leaves them as they are.
     */
    private suspend fun sendUnlocks(
        client: GraphQLClient,
        dao: AchievementDao,
        profileGuid: String,
        entries: List<AchievementEntry>,
    ): Map<String, AchievementOutcome> {
        val results = sync(client).uploadAchievements(profileGuid, entries, UUID.randomUUID().toString())
        return entries.zip(results).associate { (entry, result) ->
            val outcome = when {
                result is SyncRepository.SyncResult.Success -> {
                    val unlocked = result.achievement.copy(
                        // An unlock the user was shown offline is not shown again.
                        state = if (entry.state == AchievementState.OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY) AchievementState.UNLOCKED_NOTIFIED else AchievementState.UNLOCKED_NOTIFY_USER,
                    )
                    dao.insertAchievements(unlocked)
                    AchievementOutcome.Success(unlocked.toAchievement(), result.traceId)
                }
                result.status == AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT || result.status == AchievementStatus.ERROR_ARCHIVED_ACHIEVEMENT -> {
                    dao.deleteAchievement(profileGuid, entry.name)
                    AchievementOutcome.Failure(result.status, Achievement(entry.name, true), result.traceId)
                }
                else -> AchievementOutcome.Failure(result.status, Achievement(entry.name, true), result.traceId)
            }
            entry.name to outcome
        }
    }

    /** The server side of the achievements: their list, and the unlocks sent, logged as achievement events. */
    private fun sync(client: GraphQLClient): SyncRepository = SyncRepositoryImpl(events).apply { setClient(client) }

    private fun AchievementEntry.toAchievement() = Achievement(name, state.isLocked)

    companion object {
        private const val TAG = "nf_achievementsClient"
        private const val DATABASE_NAME = "achievements_db"
        private const val KEY_NAME = "achievement_encryption_key"

        /** One database per application: the client and the achievements screens' data source share it. */
        private val databases = WeakHashMap<Context, AchievementDatabase>()

        internal fun database(context: Context): AchievementDatabase = synchronized(databases) {
            val app = context.applicationContext
            databases.getOrPut(app) {
                with(SqlCipherKeyProvider(app, KEY_NAME)) {
                    if (!isKeyAvailable()) app.deleteDatabase(DATABASE_NAME)
                    Room.databaseBuilder(app, AchievementDatabase::class.java, DATABASE_NAME).applyEncryption()
                }.addMigrations(Migration2To3.migration).build()
            }
        }

        /** Unlocked here and not yet taken by the server. */
        private val PENDING_UNLOCK_STATES = listOf(
            AchievementState.UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK.code,
            AchievementState.OFFLINE_UNLOCKED_NOTIFY_USER.code,
            AchievementState.OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY.code,
        )
    }
}
