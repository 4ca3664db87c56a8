package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.lifecycle.LiveDataScope as v_2
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount

// Emits a fixed achievement count for previews.
private val previewAchievementCollector: suspend v_2<AchievementCount>.() -> Unit = {
    emit(
        AchievementCount(
            achievementEarned = 2,
            achievementTotal = 10,
        ),
    )
}
