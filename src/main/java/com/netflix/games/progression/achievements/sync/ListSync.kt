package com.netflix.games.progression.achievements.sync

import com.netflix.games.progression.achievements.AchievementEvents
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient

/**
 * Sends the entries' unlocks one request each, so that one refused or failed unlock does not
 * hold back the others (missing from the first commit; SyncRepositoryImpl runs it).
 */
internal class ListSync(
    private val profileGuid: String,
    private val entries: List<AchievementEntry>,
    private val client: GraphQlClient,
    private val events: AchievementEvents,
    private val triggerId: String?,
) {
    suspend fun run(): List<SyncRepository.SyncResult> =
        entries.flatMap { BatchSync(profileGuid, listOf(it), client, events, triggerId).run() }
}
