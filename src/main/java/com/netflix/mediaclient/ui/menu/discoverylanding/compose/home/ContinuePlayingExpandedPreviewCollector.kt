package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.lifecycle.LiveDataScope
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount

// Emits a sample achievement count for the default preview.
internal val continuePlayingExpandedPreviewData: suspend LiveDataScope<AchievementCount>.() -> Unit = {
    this.emit(AchievementCount(unlocked = 2, total = 10))
}
