/*
 * Sends every entry's unlock in one GraphQL mutation and returns exactly one SyncResult per entry,
 * in the entries' order. An unlock start event is logged per entry before the request. If the
 * request throws, every entry fails alike. Otherwise each entry is matched to the server's results
 * by name: it ends with its outcome status, and only a success returns the entry with the server's
 * unlock time.
 */
package com.netflix.games.progression.achievements.sync

import com.apollographql.apollo.exception.ApolloException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.AchievementEvents
import com.netflix.games.progression.achievements.SyncStatus
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.UnlockAchievementsMutation
import com.netflix.nfgsdk.internal.graphql.data.type.TimingEvent
import java.util.UUID

/**
 * Sends the entries' unlocks to the server in one request and answers one result per entry, in
 * their order: the entry with the server's unlock time, or why it was refused (missing from the
 * first commit; SyncRepositoryImpl runs it).
 */
internal class BatchSync(
    private val profileGuid: String,
    private val entries: List<AchievementEntry>,
    private val client: GraphQlClient,
    private val events: AchievementEvents,
    triggerId: String?,
) {
    /**
     * A given triggerId is reused as is; otherwise each BatchSync draws one random id, and all of
     * its events share it.
     */
    private val eventId = triggerId ?: UUID.randomUUID().toString()

    suspend fun run(): List<SyncRepository.SyncResult> {
        // An empty batch sends no request and logs no event.
        if (entries.isEmpty()) return emptyList()
        entries.forEach { events.startUnlock(eventId, it.name) }
        val response = try {
            // Each TimingEvent pairs an entry's name with a new random id.
            client.mutate(UnlockAchievementsMutation(entries.map { TimingEvent(it.name, UUID.randomUUID().toString()) }), profileGuid = profileGuid)
        } catch (e: ApolloException) {
            // A thrown Apollo failure fails every entry the same way. Each entry gets one error
            // event and a Failure carrying the exception's message but no trace id, since no
            // response arrived.
            val status = statusOf(e)
            return entries.map {
                events.reportError(status, AchievementActionType.achievementUnlock, status.code, it.name, e, eventId)
                SyncRepository.SyncResult.Failure(status, it, e.message)
            }
        }
        val traceId = response.requestUuid.toString()
        val results = response.data?.ngpAchievementUnlock.orEmpty()
        // Results are matched by achievement name, not by position. Two entries with the same name
        // both take the first matching result. An entry with no result at all becomes
        // ERROR_INTERNAL.
        return entries.map { entry ->
            val result = results.firstOrNull {
                (it.onUnlockSuccess?.achievementName ?: it.onUnknownAchievementError?.achievementName ?: it.onArchivedAchievementError?.achievementName) == entry.name
            }
            val status = when {
                result?.onUnlockSuccess != null -> SyncStatus.OK
                result?.onUnknownAchievementError != null -> SyncStatus.ERROR_UNKNOWN_ACHIEVEMENT
                result?.onArchivedAchievementError != null -> SyncStatus.ERROR_ARCHIVED_ACHIEVEMENT
                else -> SyncStatus.ERROR_INTERNAL
            }
            events.endUnlock(eventId, null, status, entry.name, 0, status == SyncStatus.OK, null)
            if (result?.onUnlockSuccess != null) {
                // The server's unlockedAt replaces the entry's timestamp as epoch millis; for
                // example, 1970-01-01T00:00:01Z becomes 1000.
                SyncRepository.SyncResult.Success(entry.copy(unlockTimestamp = timestamp(result.onUnlockSuccess.unlockedAt)), traceId)
            } else {
                SyncRepository.SyncResult.Failure(status, entry, null, traceId)
            }
        }
    }
}
