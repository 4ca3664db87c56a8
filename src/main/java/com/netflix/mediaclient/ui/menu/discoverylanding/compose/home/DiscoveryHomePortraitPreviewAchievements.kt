/*
 * Provides a preview helper that, run inside a LiveData builder block, emits one fixed
 * AchievementCount built from 2 and 10.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.lifecycle.LiveDataScope

import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount

/**
 * Emits a sample [AchievementCount] for previews.
 */
public suspend fun LiveDataScope<AchievementCount>.emitPreviewAchievementCounts(): Unit {
    emit(
        value = AchievementCount(2, 10)
    )
}
