/*
 * Acts as a flow collector that hands each AchievementCount emitted upstream straight to the view
 * model's achievementCount through postValue.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import kotlinx.coroutines.flow.FlowCollector

private class AchievementCountCollector(
    private val model: MenuSettingsViewModel
) : FlowCollector<AchievementCount> {
    override suspend fun emit(value: AchievementCount) {
       model.achievementCount.postValue(value)
    }
}
