/*
 * Turns an optional achievements data source into UI achievement models, either as one-shot
 * fetches or as flows. Every entry goes through toAchievement, which chooses the locked or
 * unlocked text and icon and builds a status. The two flow wrappers collect the source's entry
 * lists and map each list through that same function on this repo. With no source, each flow emits
 * a single empty list or a zero count and then completes.
 */
package com.netflix.games.progression.achievements.uiInfra.c

import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState.Companion.isHidden
import com.netflix.games.progression.achievements.db.AchievementState.Companion.isLocked
import com.netflix.games.progression.achievements.db.AchievementState.Companion.isUserNotify
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsDataSource
import com.netflix.games.progression.achievements.uiInfra.api.AchievementFilter
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.flowOf
import java.util.Date

/**
 * With a null source, fetchAchievements returns an empty list and updateIds does nothing,
 * so callers need no null checks.
 */
class AchievementsRepoImpl(
    private val source: AchievementsDataSource?,
) : AchievementsRepo {

    /**
     * Entries map one-to-one in source order, so three entries give three achievements. A null
     * result from the source also gives an empty list.
     */
    override suspend fun fetchAchievements(): List<Achievement> = source?.getAchievementEntries()?.map { it.toAchievement() } ?: emptyList()

    /**
     * With no source, a collector receives one AchievementCount(0, 0) and the flow then ends; it
     * is not a live stream.
     */
    override val achievementCount: Flow<AchievementCount> get() = source?.observeAchievementCount() ?: flowOf(AchievementCount(0, 0))

    override suspend fun updateIds(keys: List<String>) {
        source?.updateAchievements(keys)
    }

    /**
     * The filter is passed to the source, and this repo does no filtering of its own. The wrapper
     * only maps each list the source emits.
     */
    override fun achievements(filter: AchievementFilter): Flow<List<Achievement>> = source?.observeAchievementEntries(filter)?.let { FilteredAchievementsFlow(it, this) } ?: flowOf(emptyList())

    /**
     * Works like achievements(filter) but unfiltered, and is wrapped in AllAchievementsFlow
     * instead.
     */
    override val allAchievements: Flow<List<Achievement>> get() = source?.observeAllAchievementEntries()?.let { AllAchievementsFlow(it, this) } ?: flowOf(emptyList())

    /**
     * Public so the collectors can map entries through with(repo); the locked state decides icon,
     * description and status together.
     */
    fun AchievementEntry.toAchievement(): Achievement =
        Achievement(
            name,
            title ?: "",
            description(),
            if (state.isLocked) lockedIconUrl else unlockedIconUrl,
            status(),
        )

    private fun AchievementEntry.description() =
        when {
            // A null locked description becomes an empty string; it does not fall back to the
            // unlocked text.
            state.isLocked -> lockedDescription ?: ""
            else -> unlockedDescription ?: ""
        }

    private fun AchievementEntry.status() =
        when {
            // The hidden flag is carried only while the entry is locked, so an unlocked entry
            // drops it.
            state.isLocked -> AchievementStatus.Locked(hidden = state.isHidden)
            // An unlock the user has not been shown yet is not notified.
            else -> AchievementStatus.Unlocked(unlockTimestamp?.let { Date(it) }, !state.isUserNotify)
        }
}
