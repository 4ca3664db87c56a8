package com.netflix.games.progression.achievements.uiInfra.c

import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement

import kotlinx.coroutines.flow.FlowCollector

// Maps every emitted list of entries to achievements before passing it on.
class FilteredAchievementCollector(
    private val downstream: FlowCollector<List<Achievement>>,
    private val repo: AchievementsRepoImpl,
) : FlowCollector<List<AchievementEntry>> {
    /**
     * Each upstream list is mapped whole and emitted once, keeping its order and size; an empty
     * list passes on empty.
     */
    override suspend fun emit(value: List<AchievementEntry>) = downstream.emit(value.map { with(repo) { it.toAchievement() } })
}
