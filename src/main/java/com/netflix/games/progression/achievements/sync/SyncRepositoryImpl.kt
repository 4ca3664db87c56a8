/*
 * Implements the repository by holding an optional GraphQL client and handing each call to a sync
 * object built from that client, the shared events and the call's arguments. Until setClient has
 * run, no sync object is created and every call returns ERROR_PLATFORM_NOT_INITIALIZED failures
 * instead.
 */
package com.netflix.games.progression.achievements.sync

import com.netflix.games.progression.achievements.SyncStatus
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.AchievementEvents
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient

class SyncRepositoryImpl(
    private val events: AchievementEvents
) : SyncRepository {
    /**
     * Read afresh on each call, so a later setClient changes which client the following syncs use.
     */
    private var client: GraphQlClient? = null

    // Without a client nothing can be sent, so every entry is reported as failed.
    private fun wrapFailures(list: List<AchievementEntry>) = list.map {
        // Produces one failure per input entry, in the same order, so an empty list gives an empty
        // result.
        SyncRepository.SyncResult.Failure(
            status = SyncStatus.ERROR_PLATFORM_NOT_INITIALIZED,
            achievement = it,
        )
    }

    override fun setClient(client: GraphQlClient) {
        this.client = client
    }

    override suspend fun fetchAchievements(
        id: String,
        data: String?
    ): SyncRepository.SyncBatchResult {
        return client?.let {
            SingleSync(
                id,
                it,
                events,
                data
            ).run()
        } ?: SyncRepository.SyncBatchResult.Failure(status = SyncStatus.ERROR_PLATFORM_NOT_INITIALIZED)
    }

    override suspend fun syncAchievements(
        firebaseToken: String,
        forceUpload: List<AchievementEntry>,
        triggerId: String?
    ): List<SyncRepository.SyncResult> {
        // The inner return leaves the function with ListSync's result, so the elvis fallback runs
        // only when the client is null.
        return client?.let {
            return ListSync(
                firebaseToken,
                forceUpload,
                it,
                events,
                triggerId,
            ).run()
        } ?: wrapFailures(forceUpload)
    }

    override suspend fun uploadAchievements(
        metrics: String,
        metricList: List<AchievementEntry>,
        triggerId: String
    ) = client?.let {
        BatchSync(
            metrics,
            metricList,
            it,
            events,
            triggerId,
        ).run()
    } ?: wrapFailures(metricList)

}
