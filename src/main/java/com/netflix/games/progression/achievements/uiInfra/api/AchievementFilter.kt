package com.netflix.games.progression.achievements.uiInfra.api

import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCategory

/**
 * Filter for the list of achievements.
 *
 * @param categories The categories to filter by.
 */
data class AchievementFilter(
    val categories: List<AchievementCategory> = listOf(),
)
