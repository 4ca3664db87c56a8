package com.netflix.games.progression.achievements.uiInfra.c

import com.netflix.games.progression.achievements.Progress
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementStates
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsDataSource
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsFilter
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.games.progression.achievements.uiInfra.api.models.HiddenType

import kotlinx.coroutines.flow.Flow

import td.g_2

/**
 * With a null source, getAchievements returns an empty list and updateAchievements does nothing,
 * so callers need no null checks.
 */
class AchievementsRepoImpl(
    private val source: AchievementsDataSource?,
) : AchievementsRepo {

    override suspend fun getAchievements(): List<Achievement> = source?.getAchievementEntries()?.map { it.toAchievement() } ?: emptyList()

    override fun observeAchievementCount(): Flow<AchievementCount> = source?.observeAchievementCount() ?: g_2.D(AchievementCount(0, 0))

    override suspend fun updateAchievements(keys: List<String>) {
        source?.updateAchievements(keys)
    }

    override fun observeAchievements(filter: AchievementsFilter): Flow<List<Achievement>> = source?.observeAchievementEntries(filter)?.let { FilteredAchievementsFlow(it, this) } ?: g_2.D(emptyList())

    override fun observeAllAchievements(): Flow<List<Achievement>> = source?.observeAllAchievementEntries()?.let { AllAchievementsFlow(it, this) } ?: g_2.D(emptyList())

    /**
     * Public so the collectors can map entries through with(repo); the hidden state decides icon,
     * description and status together.
     */
    fun AchievementEntry.toAchievement(): Achievement =
        Achievement(
            id(),
            title() ?: "",
            description(),
            if (AchievementStates.isHidden(state())) hiddenIcon() else visibleIcon(),
            status(),
        )

    /**
     * Missing text becomes an empty string, never null.
     */
    private fun AchievementEntry.description() =
        when {
            AchievementStates.isHidden(state()) -> hiddenDescription() ?: ""
            else -> visibleDescription() ?: ""
        }

    private fun AchievementEntry.status() =
        when {
            AchievementStates.isHidden(state()) -> AchievementStatus.Hidden(HiddenType.Default, AchievementStates.hiddenText(state()))
            else -> {
                // Progress is widened to Long before taking the percent; a null progress leaves
                // the percent null rather than zero.
                val progressPercent = progress()?.toLong()?.let { Progress.percent(it) }
                val progressText = AchievementStates.progressText(state())
                AchievementStatus.Visible(progressPercent, progressText)
            }
        }
}
