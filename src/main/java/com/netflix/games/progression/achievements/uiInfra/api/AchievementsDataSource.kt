package com.netflix.games.progression.achievements.uiInfra.api

import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import kotlinx.coroutines.flow.Flow

/**
 * The stored achievements of the current profile, as AchievementsRepoImpl reads them
 * (GameFeaturesAgent.createAchievementsDataSource makes one).
 */
interface AchievementsDataSource {
    suspend fun getAchievementEntries(): List<AchievementEntry>

    fun observeAchievementCount(): Flow<AchievementCount>

    /** Marks the unlocked achievements among [keys] that wait for the user's notification as notified. */
    suspend fun updateAchievements(keys: List<String>)

    fun observeAchievementEntries(filter: AchievementFilter): Flow<List<AchievementEntry>>

    fun observeAllAchievementEntries(): Flow<List<AchievementEntry>>
}
