package com.netflix.nfgsdk.internal.achievements.notifications.api

import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo

/**
 * The achievement notifications SdkUiImpl starts (AchievementsNotification): what shows them and
 * the achievements they are about.
 */
interface AchievementNotifier {
    fun notificationRecorder(): MetricsRecorder

    fun achievementsRepo(): AchievementsRepo
}
