package com.netflix.games.progression.achievements

/**
 * The achievements of the current profile, kept locally and synced with the server.
 */
internal interface AchievementsClient {
    suspend fun fetchAchievements(): AchievementResult

    suspend fun unlockAchievement(achievementId: String): AchievementOutcome

    suspend fun showAchievementTray()
}
