/*
 * Keeps the stored achievement entries of the signed-in profile in step with a remote service.
 * sync first moves the current profile's pending-unlock entries into awaiting-server states and
 * saves them. Only when the feature gate is on does it go on to pull server state when needed and
 * push pending entries, first for the current profile and then for every other stored profile.
 * Pushing runs through the companion: markNotified, then pushPending, which submits chunks, sorts
 * each server result into save, update and replace lists, writes them back and reports saved
 * outcomes. Without a current profile guid, observeEntries yields an empty list and the other
 * entry points return early.
 */
package com.netflix.games.progression.achievements.sync

import com.netflix.games.config.FeatureGate
import com.netflix.games.progression.achievements.AchievementRules
import com.netflix.games.progression.achievements.ResultStatus
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.db.AchievementStore
import com.netflix.games.progression.achievements.events.AchievementEventReporter
import com.netflix.games.progression.achievements.remote.AchievementService
import com.netflix.mediaclient.service.user.UserAgent
import flows.FlowFactory2
import kotlinx.coroutines.flow.Flow

/**
 * Coordinates achievement synchronization with the backend.
 */
class AchievementSyncManager(
    private val userAgent: UserAgent?,
    private val repository: AchievementStore,
    private val sync: AchievementService,
    private val submit: AchievementEventReporter,
    private val validator: FeatureGate,
) {
    /**
     * With no user agent or profile guid, collectors get a flow of an empty list instead of a
     * store query.
     */
    fun observeEntries(): Flow<List<AchievementEntry>> =
        userAgent?.currentProfileGuid?.let { guid -> repository.observeEntries(guid) }
            ?: FlowFactory2.of(emptyList())

    suspend fun sync(appGuids: List<String>, serverGuid: String) {

        // This is null when there is no current profile, and it holds only entries that pass
        // isPendingUnlock.
        val result: List<AchievementEntry>? = userAgent?.currentProfileGuid
            ?.let { guid -> repository.findEntries(guid, appGuids) }
            ?.filter { entry -> AchievementState.isPendingUnlock(entry.state) }
            ?.map { entry ->
                val state = when (AchievementState.isAwaitingNotify(entry.state)) {
                    // Entries already awaiting notify become UNLOCKED_AWAIT_SERVER_NOTIFY; any
                    // other pending entry takes the offline variant, and both get a fresh record
                    // timestamp.
                    true -> AchievementState.UNLOCKED_AWAIT_SERVER_NOTIFY
                    else -> AchievementState.OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY
                }
                entry.copy(
                    state = state,
                    dbRecordTimestampMs = AchievementRules.nowMs(),
                )
            }

        // The rewritten states are saved before the gate check, so they persist even when nothing
        // is sent to the server.
        result?.let { repository.saveEntries(it) }

        if (!validator.isEnabled()) {
            return
        }

        // The guid is read again here, and the method stops if the profile has gone in the
        // meantime.
        val profileGuid = userAgent?.currentProfileGuid ?: return

        // Entries that still need the server's state trigger a sync from the server before
        // all profiles are pushed.
        if (result.orEmpty().any { AchievementState.needsServerSync(it.state) }) {
            ServerSync.syncFromServer(profileGuid, repository, sync, submit)
        }
        syncAllProfiles(profileGuid, repository, sync, submit, serverGuid)
    }

    companion object SyncHelper {
        /**
         * The current profile is handled first; the stored guid list is then filtered so that
         * profile is not processed twice.
         */
        suspend fun syncAllProfiles(
            profileGuid: String,
            repo: AchievementStore,
            sync: AchievementService,
            submit: AchievementEventReporter,
            guid: String,
        ) {
            markNotified(profileGuid, repo)
            pushPending(profileGuid, repo, sync, submit, guid)

            repo.getProfileGuids()
                .filter { otherGuid -> otherGuid != profileGuid }
                .forEach { otherGuid ->
                    markNotified(otherGuid, repo)
                    pushPending(otherGuid, repo, sync, submit, guid)
                }
        }

        private suspend fun pushPending(
            profileGuid: String,
            repo: AchievementStore,
            sync: AchievementService,
            submit: AchievementEventReporter,
            guid: String,
        ) {
            val entries = repo.getPendingEntries(profileGuid)
            if (entries.isEmpty()) {
                return
            }
            pushChunks(profileGuid, entries, repo, sync, submit, guid)
        }

        /**
         * Only entries with an unlock time and complete progress move to UNLOCKED_NOTIFIED; when
         * none match, saveEntries gets an empty list.
         */
        private suspend fun markNotified(profileGuid: String, repo: AchievementStore) {
            val entries = repo.getPendingEntries(profileGuid)
            if (entries.isEmpty()) {
                return
            }
            val notified = entries
                .filter { entry ->
                    AchievementRules.isUnlocked(entry.unlockedAtMs) && AchievementRules.isComplete(entry.progress)
                }
                .map { entry -> entry.copy(state = AchievementState.UNLOCKED_NOTIFIED) }
            repo.saveEntries(notified)
        }

        /**
         * With 23 pending entries, chunked(10) gives chunks of 10, 10 and 3, so there are three
         * submit calls, each followed by its own store writes and reports.
         */
        private suspend fun pushChunks(
            profileGuid: String,
            entries: List<AchievementEntry>,
            repo: AchievementStore,
            sync: AchievementService,
            submit: AchievementEventReporter,
            guid: String,
        ) {
            // Entries are sent to the server in chunks of 10.
            entries.chunked(10).forEach { chunk ->
                val results = sync.submitEntries(profileGuid, chunk, guid)
                // sortResult fills these three lists from each server result, and their entries
                // are passed on to applyResults.
                val toSave = ArrayList<ServerSync.Outcome>()
                val toUpdate = ArrayList<ServerSync.Outcome>()
                val toReplace = ArrayList<ServerSync.Outcome>()
                // An empty result leaves the store untouched, and toSave stays empty, so no events
                // are reported for that chunk.
                if (results.isNotEmpty()) {
                    results.forEach { result -> ServerSync.sortResult(result, toSave, toUpdate, toReplace) }
                    applyResults(
                        toSave.map { it.entry },
                        toUpdate.map { it.entry },
                        toReplace.map { it.entry },
                        profileGuid,
                        repo,
                    )
                }

                // One event is reported per saved outcome, with status fixed at OK and metadata
                // fetched for that single achievement, which costs one store read per outcome.
                toSave.forEach { outcome ->
                    val status = ResultStatus.OK
                    val achievementId = outcome.entry.achievementId
                    val progress = outcome.entry.progress
                    val metadata = repo.getMetadata(profileGuid, listOf(outcome.entry.achievementId))
                    submit.report(status, achievementId, progress, metadata, guid, outcome.payload)
                }
            }
        }

        /**
         * Writes run in the order save, update, replace, and each one is skipped when its list is
         * empty.
         */
        private suspend fun applyResults(
            toSave: List<AchievementEntry>,
            toUpdate: List<AchievementEntry>,
            toReplace: List<AchievementEntry>,
            profileGuid: String,
            repo: AchievementStore,
        ) {
            if (toSave.isNotEmpty()) {
                repo.saveEntries(toSave)
            }
            if (toUpdate.isNotEmpty()) {
                repo.updateEntries(toUpdate)
            }
            if (toReplace.isEmpty()) {
                return
            }
            repo.replaceEntries(profileGuid, toReplace)
        }
    }

    /**
     * Returns an empty list without a profile; otherwise the refresher runs first, so the loaded
     * entries include whatever it wrote.
     */
    suspend fun fetchEntries(): List<AchievementEntry> {

        val profileId = userAgent?.currentProfileGuid ?: return emptyList<AchievementEntry>()

        val match = AchievementRefresher(repository, sync, userAgent?.currentProfileGuid, validator)
        match.refresh(null)

        return repository.loadEntries(profileId)
    }
}
