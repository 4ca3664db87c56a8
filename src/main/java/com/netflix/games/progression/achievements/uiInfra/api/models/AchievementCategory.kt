package com.netflix.games.progression.achievements.uiInfra.api.models

/**
 * These are singleton objects with no data, so a filter list can only repeat these two values.
 */
sealed interface AchievementCategory {
    object Unlocked : AchievementCategory
    object Locked : AchievementCategory
}
