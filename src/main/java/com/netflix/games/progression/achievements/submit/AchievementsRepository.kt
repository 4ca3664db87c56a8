/*
 * Keeps achievements for one optional profile in a local store, using a remote sync to refresh it.
 * refreshAchievements syncs only when online and writes the result into the store only on success.
 * getAchievements refreshes first and then reads back from the store, so both returned and
 * observed data come from the store. The observe functions launch a background refresh and return
 * store-backed flows right away.
 */
package com.netflix.games.progression.achievements.submit

import com.netflix.games.network.NetworkStatus
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementStatus
import com.netflix.games.progression.achievements.SyncResult
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.EntryConverter
import com.netflix.games.progression.achievements.sync.AchievementSync
import com.netflix.games.progression.achievements.uiInfra.api.AchievementFilter
import com.netflix.games.progression.achievements.uiInfra.api.AchievementStore
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import td.g_2

class AchievementsRepository(
        private val apiStore: AchievementStore,
        private val achievementSync: AchievementSync,
        private val profileId: String?,
        private val networkStatus: NetworkStatus,
) {

    suspend fun getAchievements(traceId: String?): SyncResult {
        val syncedAchievements = mutableListOf<Achievement>()
        val profileId = profileId ?: return SyncResult.Failure(AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED)
        // When offline but achievements are stored, the call still proceeds: the refresh reports
        // ERROR_NETWORK, yet the stored list comes back as a Success.
        if (!networkStatus.isOnline() && !hasAchievements(profileId)) {
            return SyncResult.Failure(AchievementStatus.ERROR_NETWORK)
        }
        // Refreshing before fetching means the fetched list already includes anything this sync
        // just stored.
        val refreshAchievementsResult = refreshAchievements(traceId)

        val results = apiStore.fetchAchievements(profileId)
        results.forEach { result ->
            syncedAchievements += Achievement(result.id, EntryConverter.convert(result.data))
        }

        apiStore.saveAchievements(profileId)
        // A failed sync is reported as a failure only when nothing is stored; otherwise stored
        // data is returned with the sync's trace id.
        return if (refreshAchievementsResult.status != AchievementStatus.OK && !hasAchievements(profileId)) {
            // We got an error from the sync AND we don't have previous achievements to display.
            SyncResult.Failure(refreshAchievementsResult.status, refreshAchievementsResult.traceId)
        } else {
            SyncResult.Success(syncedAchievements, refreshAchievementsResult.traceId)
        }
    }

    suspend fun refreshAchievements(
        traceId: String? = null
    ): RefreshAchievementsResult {
        // The network check comes before the profile check, so being offline with no profile
        // reports ERROR_NETWORK.
        if (!networkStatus.isOnline()) {
            return RefreshAchievementsResult(AchievementStatus.ERROR_NETWORK)
        }
        Log.d("nf_achievements_operationGet", "refreshAchievements")
        val profileId = profileId ?: return RefreshAchievementsResult(AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED, null)
        val result = achievementSync.syncAchievements(profileId, traceId)

        // Only an OK sync with a non-null list writes to the store; other statuses leave stored
        // data untouched.
        if (result.status == AchievementStatus.OK) {
            result.achievements?.also { achievements ->
                apiStore.storeAchievements(achievements)
            }
        }
        return RefreshAchievementsResult(result.status, result.traceId)
    }

    fun observeCount(): Flow<AchievementCount> = profileId?.let {
        // The refresh runs in a new IO scope tied to neither the caller nor the returned flow, so
        // it is not cancelled when collection stops.
        CoroutineScope(Dispatchers.IO).launch {
            refreshAchievements()
        }

        g_2.V(apiStore.countAchieved(it), apiStore.countTotal(it)) { achieved, total ->
            AchievementCount(achieved, total)
        }
    } ?: g_2.D(AchievementCount(0, 0))

    fun observeAchievements(
        filter: AchievementFilter
    ): Flow<List<AchievementEntry>> = profileId?.let { id ->
        CoroutineScope(Dispatchers.IO).launch {
            // The returned flow comes straight from the store, without waiting for this refresh to
            // finish.
            refreshAchievements()
        }
        apiStore.observeAchievements(id, filter)
    } ?: g_2.D(emptyList())

    private suspend fun hasAchievements(profileId: String) = g_2.w(apiStore.countTotal(profileId)) > 0

    data class RefreshAchievementsResult(
        val status: AchievementStatus,
        val traceId: String? = null
    )
}
