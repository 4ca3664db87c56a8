package com.netflix.games.progression.achievements.uiInfra.api

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import kotlinx.coroutines.flow.Flow

/**
 * Repository for fetching and managing achievements.
 */
interface AchievementsRepo {

    /**
     * Fetch [Achievement]s from source.
     */
    suspend fun fetchAchievements(): List<Achievement>

    /**
     * Get the list of [Achievement], filtered by the given filter.
     *
     * @param filter The filter to apply to the list of achievements.
     * @return A flow of the list of achievements.
     */
    fun achievements(filter: AchievementFilter): Flow<List<Achievement>>

    /**
     * Get all [Achievement]s without any filter.
     */
    val allAchievements: Flow<List<Achievement>>

    /**
     * The updated achievements count as a flow of [AchievementCount].
     */
    val achievementCount: Flow<AchievementCount>

    /**
     * Update the list of achievements with the given ids.
     */
    suspend fun updateIds(ids: List<String>)
}
