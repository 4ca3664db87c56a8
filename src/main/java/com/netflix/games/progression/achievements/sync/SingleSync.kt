/*
 * Fetches the profile's achievements in one GraphQL query and converts each one into an
 * AchievementEntry to store. A list start event comes first. It is followed by exactly one of
 * three outcomes: an error event for a thrown failure, an unsuccessful list end for a response
 * without data, or a successful list end with every entry's name and lock state. The two helpers
 * at the end are shared with BatchSync: one maps Apollo failures to a SyncStatus, and the other
 * parses server times.
 */
package com.netflix.games.progression.achievements.sync

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementEvents
import com.netflix.games.progression.achievements.SyncStatus
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.db.AchievementState.Companion.isLocked
import com.netflix.games.progression.achievements.db.AchievementType
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.AchievementsQuery
import com.netflix.cl.model.game.AchievementActionType
import java.time.Instant
import java.util.UUID

/**
 * Fetches the profile's achievements from the server as entries to store (missing from the first
 * commit; SyncRepositoryImpl runs it). The list event is logged under [eventId] when one is given.
 */
internal class SingleSync(
    private val profileGuid: String,
    private val client: GraphQlClient,
    private val events: AchievementEvents,
    eventId: String?,
) {
    /**
     * The caller's id is kept; otherwise a random id ties this fetch's start, end and error events
     * together.
     */
    private val eventId = eventId ?: UUID.randomUUID().toString()

    suspend fun run(): SyncRepository.SyncBatchResult {
        // Logged before the request, so every outcome below follows a start under the same id.
        events.startList(eventId)
        val response = try {
            client.query(AchievementsQuery(), profileGuid)
        } catch (e: ApolloException) {
            // No trace id is returned because no response came back. reportError gets a null name
            // since no single achievement is concerned.
            val status = statusOf(e)
            events.reportError(status, AchievementActionType.listAchievements, status.code, null, e, eventId)
            return SyncRepository.SyncBatchResult.Failure(status)
        }
        val traceId = response.requestUuid.toString()
        val achievements = response.data?.ngpAchievements
        // A response without data fails but keeps its trace id. An empty list is not caught here:
        // it yields a Success with no entries.
        if (achievements == null) {
            events.endList(eventId, null, SyncStatus.ERROR_INTERNAL, null, false, null)
            return SyncRepository.SyncBatchResult.Failure(SyncStatus.ERROR_INTERNAL, traceId)
        }
        val entries = achievements.map { item ->
            val achievement = item.achievement
            val definition = achievement.definition?.achievementDefinition
            val status = achievement.status.achievementStatus
            // A missing Unlocked branch means the achievement is locked, so its unlock and read
            // times stay null.
            val unlocked = status.onNGPAchievement_Unlocked
            // The type is fixed to GOAL_BASED, the next fields start at null, 0L, 0 and 0, and the
            // sort order falls back to 0. fromFlags receives three values: the Locked branch's
            // isHidden (false when that branch is absent), whether the Unlocked branch is missing,
            // and whether a read time exists.
            AchievementEntry(
                profileGuid,
                achievement.name,
                definition?.title,
                definition?.lockedDescription,
                definition?.unlockedDescription,
                definition?.lockedIconUrl?.toString(),
                definition?.unlockedIconUrl?.toString(),
                unlocked?.unlockedAt?.let { timestamp(it) },
                unlocked?.markedReadAt?.let { timestamp(it) },
                definition?.createdAt?.let { timestamp(it) },
                AchievementType.GOAL_BASED,
                null,
                0L,
                AchievementState.fromFlags(status.onNGPAchievement_Locked?.isHidden ?: false, unlocked == null, unlocked?.markedReadAt != null),
                0,
                0,
                definition?.lockedSortOrder ?: 0,
            )
        }
        // Each entry is reported by name with whether its state counts as locked.
        events.endList(eventId, null, SyncStatus.OK, entries.map { Achievement(it.name, it.state.isLocked) }, true, null)
        return SyncRepository.SyncBatchResult.Success(entries, traceId)
    }
}

/** A request the network failed is ERROR_NETWORK; any other failure is ERROR_INTERNAL. */
internal fun statusOf(e: ApolloException) =
    if (e is ApolloNetworkException) SyncStatus.ERROR_NETWORK else SyncStatus.ERROR_INTERNAL

/** Server times are ISO-8601 instants. */
internal fun timestamp(value: Any): Long = Instant.parse(value.toString()).toEpochMilli()
