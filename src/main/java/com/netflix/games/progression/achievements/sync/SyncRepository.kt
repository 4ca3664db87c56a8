/*
 * Defines the contract for fetching and uploading achievement entries through a GraphQL client,
 * with sealed result types that callers can match exhaustively. A fetch returns one
 * SyncBatchResult, while sync and upload calls return one SyncResult per entry. Success variants
 * always report OK, and Failure variants carry the status that explains them.
 */
package com.netflix.games.progression.achievements.sync

import com.netflix.games.progression.achievements.SyncStatus
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient

interface SyncRepository {
    /**
     * This is the outcome of a whole fetch. Only Success can carry a list, and that list may still
     * be null.
     */
    sealed interface SyncBatchResult {
        val status: SyncStatus
        val achievements: List<AchievementEntry>?
        val traceId: String?

        data class Success(
            override val achievements: List<AchievementEntry>?,
            override val traceId: String?,
        ) : SyncBatchResult {
            override val status = SyncStatus.OK
        }

        data class Failure(
            override val status: SyncStatus,
            override val traceId: String? = null,
        ) : SyncBatchResult {
            /**
             * Typed Nothing? so that a failed batch can never hold achievements.
             */
            override val achievements: Nothing? = null
        }
    }

    sealed interface SyncResult {
        val status: SyncStatus
        val traceId: String?
        val achievement: AchievementEntry?

        data class Success(
            override val achievement: AchievementEntry,
            override val traceId: String?,
        ) : SyncResult {
            override val status = SyncStatus.OK
        }

        /**
         * Unlike Success, a failure may omit the entry, and it adds an optional error message.
         */
        data class Failure(
            override val status: SyncStatus,
            override val achievement: AchievementEntry? = null,
            @JvmField val errorMessage: String? = null,
            override val traceId: String? = null,
        ) : SyncResult
    }

    fun setClient(client: GraphQlClient)
    suspend fun fetchAchievements(id: String, data: String?): SyncBatchResult
    suspend fun syncAchievements(
        firebaseToken: String,
        forceUpload: List<AchievementEntry>,
        triggerId: String?,
    ): List<SyncResult>

    suspend fun uploadAchievements(
        metrics: String,
        metricList: List<AchievementEntry>,
        triggerId: String
    ): List<SyncResult>
}
