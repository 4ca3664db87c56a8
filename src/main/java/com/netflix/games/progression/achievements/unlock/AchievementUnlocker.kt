/*
 * Unlocks achievements for one profile, asking the server first and falling back to a local
 * offline unlock, and sends queued unlocks for every stored profile in batches. The unlock path
 * reads the local entry through the DAO and fetches from the server if it is missing. It then
 * marks the entry as awaiting the server, calls the service and maps the first response to a
 * result. Network and internal failures drop through to unlockOffline. The companion's
 * sendPendingUnlocks first relocks timed-out pending entries, then sends the remaining ones ten at
 * a time, sorting responses into lists that are persisted and then logged.
 */
package com.netflix.games.progression.achievements.unlock

import com.netflix.games.internal.Clock
import com.netflix.games.network.NetworkMonitor
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementStatus
import com.netflix.games.progression.achievements.AchievementUnlockResult
import com.netflix.games.progression.achievements.UnlockTimer
import com.netflix.games.progression.achievements.db.AchievementDao
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.logging.AchievementEventLogger
import com.netflix.games.progression.achievements.remote.AchievementService
import com.netflix.mediaclient.Log

/**
 * A null profileId means no profile is selected; unlock returns before any other work in that
 * case, which is what the later profileId!! uses rely on.
 */
class AchievementUnlocker(
    private val profileId: String?,
    private val dao: AchievementDao,
    private val service: AchievementService,
    private val networkMonitor: NetworkMonitor,
) {
    /**
     * Result comes from one of three paths: an early failure without a profile, the server path
     * while connected, or unlockOffline when disconnected or when the server answers ERROR_NETWORK
     * or ERROR_INTERNAL.
     */
    suspend fun unlock(achievementId: String, requestId: String): AchievementUnlockResult {
        if (profileId == null) {
            return AchievementUnlockResult.Failure(
                AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED,
                fallbackAchievement(achievementId), null
            )
        }

        if (networkMonitor.isConnected()) {
            // Looks up a single id, so firstOrNull yields null exactly when the achievement is not
            // stored for this profile.
            var entry = dao.getEntries(profileId, listOf(achievementId)).firstOrNull()
            if (entry == null) {
                // Not known locally: fetch from the server, then look it up again.
                val status = fetchStatus(profileId, requestId)
                entry = dao.getEntries(profileId, listOf(achievementId)).firstOrNull()
                // A failed fetch passes its own status through, while a successful fetch that
                // still leaves no entry becomes ERROR_UNKNOWN_ACHIEVEMENT; e.g. status OK with
                // entry null gives Failure(ERROR_UNKNOWN_ACHIEVEMENT).
                if (status != AchievementStatus.OK || entry == null) {
                    return AchievementUnlockResult.Failure(
                        if (status == AchievementStatus.OK) AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT else status,
                        fallbackAchievement(achievementId), null
                    )
                }
            }

            // An unlock the server already confirmed is answered from the stored state, with no
            // request sent.
            if (AchievementState.isUnlockSynced(entry.state)) {
                return AchievementUnlockResult.Success(
                    Achievement(entry.id, AchievementState.isLocked(entry.state)), null
                )
            }
            // Entries already awaiting the server keep their fields; any other state is moved to
            // awaiting with updateTime cleared.
            if (!AchievementState.isAwaitingServerUnlock(entry.state)) {
                entry = entry.copy(
                    updateTime = null,
                    state = AchievementState.UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK
                )
            }
            // The awaiting state is stored before the request, so the local record shows a pending
            // unlock even if the call below fails.
            dao.update(entry)
            val responses = service.unlock(profileId, listOf(entry), requestId)
            val result = handleUnlockResponse(responses, entry)
            // Success and every other failure are final; only these two statuses lead on to an
            // offline unlock attempt.
            if (result.status != AchievementStatus.ERROR_NETWORK &&
                result.status != AchievementStatus.ERROR_INTERNAL
            ) {
                return result
            }
        }

        // No connection, or the server could not be reached: unlock locally.
        return unlockOffline(achievementId)
    }


    /**
     * A new fetcher is built for each call and only its status is kept; unlock reads the DAO again
     * afterwards to see what the fetch stored.
     */
    private suspend fun fetchStatus(
        profileId: String,
        requestId: String
    ): AchievementStatus {
        val fetcher = AchievementFetcher(dao, service, profileId, networkMonitor)
        return fetcher.fetch(requestId).status
    }

    private suspend fun handleUnlockResponse(
        responses: List<AchievementService.UnlockResponse>,
        entry: AchievementEntry
    ): AchievementUnlockResult {
        // An empty reply is reported as ERROR_INTERNAL, which makes unlock try the offline path.
        if (responses.isEmpty()) {
            return AchievementUnlockResult.Failure(
                AchievementStatus.ERROR_INTERNAL, fallbackAchievement(entry.id)
            )
        }
        // Only one entry was sent, so only the first response is read.
        val response = responses.first()
        return when (response.status) {
            AchievementStatus.OK -> {
                // An OK response without an entry gives a Failure carrying status OK and nothing
                // is written.
                val unlockedEntry = response.entry ?: return AchievementUnlockResult.Failure(
                    response.status, fallbackAchievement(entry.id), response.traceId
                )
                // The server's copy of the entry replaces the local one before listeners are
                // notified.
                dao.update(unlockedEntry)
                dao.notifyUnlocked(profileId)
                AchievementUnlockResult.Success(
                    Achievement(
                        unlockedEntry.id,
                        AchievementState.isLocked(unlockedEntry.state)
                    ), response.traceId

                )
            }
            AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT,
            AchievementStatus.ERROR_ARCHIVED_ACHIEVEMENT -> {
                val removedId = response.entry?.id
                if (removedId != null) {
                    // profileId is non-null here because unlock returns early when it is null.
                    dao.delete(profileId!!, removedId)
                }
                AchievementUnlockResult.Failure(
                    response.status, fallbackAchievement(entry.id), response.traceId
                )
            }
            else -> {
                // A network error while offline unlock is disabled keeps the entry awaiting the
                // server, so it is sent again later.
                if (response.status == AchievementStatus.ERROR_NETWORK && !dao.isOfflineUnlockEnabled()) {
                    return AchievementUnlockResult.Failure(
                        response.status, fallbackAchievement(entry.id), response.traceId
                    )
                }
                // Covers ERROR_INTERNAL, any other status, and ERROR_NETWORK when offline unlock
                // is enabled: the entry is set LOCKED with the current time. For network and
                // internal errors unlock then calls unlockOffline, which reads this LOCKED entry.
                val lockedEntry = entry.copy(
                    updateTime = UnlockTimer.currentTime(),
                    state = AchievementState.LOCKED
                )
                dao.update(lockedEntry)
                AchievementUnlockResult.Failure(
                    response.status, fallbackAchievement(entry.id), response.traceId
                )
            }
        }
    }

    private suspend fun unlockOffline(achievementId: String): AchievementUnlockResult {
        Log.d("nf_achievement_unlock", "unlockOffline $achievementId")
        // When offline unlock is disabled, control goes straight to the ERROR_NETWORK failure
        // below.
        if (dao.isOfflineUnlockEnabled()) {
            val entries = dao.getEntries(profileId!!, listOf(achievementId))
            if (entries.isNotEmpty()) {
                // Only entries whose state allows an offline unlock are changed; each gets the
                // current time and the offline-unlocked state.
                val unlockedEntries = entries
                    .filter { AchievementState.canUnlockOffline(it.state) }
                    .map {
                        it.copy(
                            updateTime = UnlockTimer.currentTime(),
                            state = AchievementState.OFFLINE_UNLOCKED_NOTIFY_USER
                        )
                    }
                // Nothing qualified, so the stored state is reported as a success without writing
                // anything.
                if (unlockedEntries.isEmpty()) {
                    val entry = entries.first()
                    return AchievementUnlockResult.Success(
                        Achievement(entry.id, AchievementState.isLocked(entry.state)), null
                    )
                }
                dao.updateAll(unlockedEntries)
                val entry = unlockedEntries.first()
                return AchievementUnlockResult.Success(
                    Achievement(entry.id, AchievementState.isLocked(entry.state)), null
                )
            }
        }
        // Reached when offline unlock is disabled or no entry exists for the id.
        return AchievementUnlockResult.Failure(
            AchievementStatus.ERROR_NETWORK, fallbackAchievement(achievementId)
        )
    }

    /**
     * An entry returned by an unlock request, together with the request's [traceId].
     */
    data class AchievementEntryWithTraceId(
        val entry: AchievementEntry,
        val traceId: String?,
    )

    companion object {
        /**
         * Every failure result carries this placeholder, which is always locked.
         */
        fun fallbackAchievement(id: String): Achievement = Achievement(id, true)

        /**
         * Reports timed-out unlocks and sends pending unlocks, first for [profileId], then for every other profile.
         */
        suspend fun sendPendingUnlocks(
            profileId: String,
            dao: AchievementDao,
            service: AchievementService,
            logger: AchievementEventLogger,
        ) {
            // For each profile, timed-out entries are reported before sending, so the current
            // profile is handled in full before the others.
            reportTimedOutUnlocks(profileId, dao, logger)
            sendAwaitUnlockEventsOfProfile(profileId, dao, service, logger)
            // The current profile is filtered out so it is not processed twice.
            dao.getProfileIds()
                .filter { it != profileId }
                .forEach { otherProfileId ->
                    reportTimedOutUnlocks(otherProfileId, dao, logger)
                    sendAwaitUnlockEventsOfProfile(otherProfileId, dao, service, logger)
                }
        }

        private suspend fun sendAwaitUnlockEventsOfProfile(
            profileId: String,
            dao: AchievementDao,
            service: AchievementService,
            logger: AchievementEventLogger,
        ) {
            val entries = dao.getAwaitingUnlock(profileId)
            if (entries.isEmpty()) {
                return
            }
            Log.d("nf_achievement_unlock", "sendAwaitUnlockEventsOfProfile $profileId")
            unlockInChunks(profileId, entries, dao, service, logger)
        }

        private suspend fun unlockInChunks(
            profileId: String,
            entries: List<AchievementEntry>,
            dao: AchievementDao,
            service: AchievementService,
            logger: AchievementEventLogger,
        ) {
            // Entries are sent to the server ten at a time.
            for (chunk in entries.chunked(10)) {
                // The timing is used only for the debug log line.
                val start = Clock.currentTimeMillis()
                // Background sends pass no request id.
                val responses = service.unlock(profileId, chunk, null)
                val end = Clock.currentTimeMillis()
                Log.d("nf_achievement_unlock", "$profileId unlock (${chunk.size}) took ${end - start} ms")
                // Each chunk is handled before the next is sent; e.g. 23 entries make three
                // requests of 10, 10 and 3.
                handleUnlockResponses(responses, logger, dao, profileId)
            }
        }

        private suspend fun handleUnlockResponses(
            responses: List<AchievementService.UnlockResponse>,
            logger: AchievementEventLogger,
            dao: AchievementDao,
            profileId: String,
        ) {
            val unlocked = ArrayList<AchievementEntryWithTraceId>()
            val rejected = ArrayList<AchievementEntryWithTraceId>()
            val failed = ArrayList<AchievementEntryWithTraceId>()
            if (responses.isEmpty()) {
                return
            }
            // Each response goes into at most one list; writes happen before logging.
            responses.forEach { sortResult(it, unlocked, rejected, failed) }
            persistUnlockResults(unlocked, rejected, failed, profileId, dao)
            logUnlockResults(unlocked, rejected, logger, profileId, dao)
        }

        /**
         * Adds the response's entry to [unlocked], [rejected] (unknown or archived) or [failed] by its status.
         */
        fun sortResult(
            response: AchievementService.UnlockResponse,
            unlocked: MutableList<AchievementEntryWithTraceId>,
            rejected: MutableList<AchievementEntryWithTraceId>,
            failed: MutableList<AchievementEntryWithTraceId>,
        ) {
            // Statuses other than these three, including ERROR_NETWORK, leave the entry untouched
            // in the DAO; a response with no entry is dropped in every branch.
            when (response.status) {
                AchievementStatus.OK -> {
                    val entry = response.entry
                    if (entry != null) {
                        unlocked.add(AchievementEntryWithTraceId(entry, response.traceId))
                    }
                }
                AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT,
                AchievementStatus.ERROR_ARCHIVED_ACHIEVEMENT -> {
                    val entry = response.entry
                    if (entry != null) {
                        rejected.add(AchievementEntryWithTraceId(entry, response.traceId))
                    }
                }
                AchievementStatus.ERROR_INTERNAL -> {
                    val entry = response.entry
                    if (entry != null) {
                        failed.add(AchievementEntryWithTraceId(entry, response.traceId))
                    }
                }
                else -> {}
            }
        }

        private suspend fun logUnlockResults(
            unlocked: List<AchievementEntryWithTraceId>,
            rejected: List<AchievementEntryWithTraceId>,
            logger: AchievementEventLogger,
            profileId: String,
            dao: AchievementDao,
        ) {
            // One log call per entry, each with its own metadata lookup; failed entries are not
            // logged.
            unlocked.forEach { item ->
                val id = item.entry.id
                val attemptCount = item.entry.attemptCount
                val ids = listOf(id)
                val metadata = dao.getMetadata(profileId, listOf(id))
                logger.logUnlockResult(attemptCount, "OK", ids, metadata, item.traceId)
            }
            rejected.forEach { item ->
                val id = item.entry.id
                val attemptCount = item.entry.attemptCount
                val ids = listOf(id)
                val metadata = dao.getMetadata(profileId, listOf(id))
                // Both unknown and archived rejections are logged under the same result name.
                logger.logUnlockResult(attemptCount, "ERROR_UNKNOWN_ACHIEVEMENT", ids, metadata, item.traceId)
            }
        }

        /**
         * Logs and locks again the pending unlocks of [profileId] that timed out.
         */
        private suspend fun reportTimedOutUnlocks(
            profileId: String,
            dao: AchievementDao,
            logger: AchievementEventLogger,
        ) {
            val entries = dao.getAwaitingUnlock(profileId)
            if (entries.isEmpty()) {
                return
            }
            // An entry is relocked only if its request has timed out and its attempt count is
            // reportable; both checks are needed.
            val timedOut = entries.filter {
                UnlockTimer.hasTimedOut(it.unlockRequestTime) && UnlockTimer.isReportable(it.attemptCount)
            }
            val lockedEntries = timedOut.map { entry ->
                val attemptCount = entry.attemptCount
                val ids = listOf(entry.id)
                val metadata = dao.getMetadata(profileId, listOf(entry.id))
                // The timeout is logged inside the map, just before the relocked copy is built, so
                // every relocked entry is logged once.
                logger.logUnlockResult(attemptCount, "ERROR_TIMED_OUT", ids, metadata, null)
                entry.copy(updateTime = null, state = AchievementState.LOCKED)
            }
            // Called even when no entry timed out, in which case the list is empty.
            dao.insertAll(lockedEntries)
        }

        private suspend fun persistUnlockResults(
            unlocked: List<AchievementEntryWithTraceId>,
            rejected: List<AchievementEntryWithTraceId>,
            failed: List<AchievementEntryWithTraceId>,
            profileId: String,
            dao: AchievementDao,
        ) {
            if (unlocked.isNotEmpty()) {
                // Unlocked entries are overwritten with the server's copies, while rejected ones
                // are removed locally.
                dao.updateAll(unlocked.map { it.entry })
            }
            if (rejected.isNotEmpty()) {
                dao.deleteAll(rejected.map { it.entry })
            }
            if (failed.isEmpty()) {
                return
            }
            // Failed entries are handed to the DAO's failed-unlock store for this profile.
            dao.storeFailedUnlocks(profileId, failed.map { it.entry })
        }
    }
}
