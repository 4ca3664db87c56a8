package com.netflix.games.progression.achievements.db

/**
 * Stored by ordinal in achievement_type (AchievementConverter).
 */
enum class AchievementType {
    GOAL_BASED
}
