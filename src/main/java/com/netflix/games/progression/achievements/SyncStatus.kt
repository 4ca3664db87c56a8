package com.netflix.games.progression.achievements

/**
 * AchievementStatus under the name the achievements' sync gives it.
 */
typealias SyncStatus = AchievementStatus
