/*
 * Emits one fixed AchievementCount, built from the constants 1 and 10, into a LiveData builder.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.lifecycle.LiveDataScope
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount

internal suspend fun LiveDataScope<AchievementCount>.emitAchievementCount() {
    val achievementCount = AchievementCount(1, 10)
    emit(achievementCount)
}
