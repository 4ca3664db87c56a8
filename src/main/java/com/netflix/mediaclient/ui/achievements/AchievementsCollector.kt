/*
 * Takes each list of achievements from the view model's flow and spreads it over the view model's
 * LiveData: the full list, the unlocked and locked subsets, and a count. It then signals Loaded.
 * Each list goes through updateState, so the offline flag already stored in each state is kept.
 */
package com.netflix.mediaclient.ui.achievements

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus

import kotlinx.coroutines.flow.FlowCollector

internal class AchievementsCollector(private val viewModel: AchievementsViewModel) :
    FlowCollector<List<Achievement>> {
    override suspend fun emit(achievements: List<Achievement>) {
        val allAchievements = achievements
        viewModel.allAchievementsSource.value = AchievementsViewModel.updateState(
            viewModel.allAchievementsSource,
            newList = allAchievements
        )

        // A status that is neither Unlocked nor Locked lands in neither subset, so unlocked.size +
        // locked.size can be smaller than the total.
        val unlocked = allAchievements.filter { it.status is AchievementStatus.Unlocked }
        val locked = allAchievements.filter { it.status is AchievementStatus.Locked }

        viewModel.unlockedSource.value = AchievementsViewModel.updateState(
            viewModel.unlockedSource,
            newList = unlocked
        )

        viewModel.lockedSource.value = AchievementsViewModel.updateState(
            viewModel.lockedSource,
            newList = locked
        )

        // For example, 3 unlocked out of 10 gives AchievementCount(unlocked = 3, total = 10).
        viewModel.achievementCountSource.value = AchievementCount(
            unlocked = unlocked.size,
            total = allAchievements.size
        )

        // This is written last, so when Loaded is observed, every other source already holds this
        // emission's values.
        viewModel.navigateTo.value = AchievementsViewModel.Event.Loaded
    }
}
