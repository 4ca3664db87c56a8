package com.netflix.games.progression.achievements.uiInfra.api.models

/**
 * The number of unlocked achievements out of the total.
 */
data class AchievementCount(
    val unlocked: Int,
    val total: Int,
)
