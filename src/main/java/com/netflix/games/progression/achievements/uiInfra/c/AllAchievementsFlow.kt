/*
 * Wraps a flow of entry lists so that each collect runs upstream through a
 * MappedAchievementCollector. That collector turns every emitted list into achievements with the
 * repo's toAchievement before passing it on.
 */
package com.netflix.games.progression.achievements.uiInfra.c

import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AllAchievementsFlow(
    private val upstream: Flow<List<AchievementEntry>>,
    private val repo: AchievementsRepoImpl,
) : Flow<List<Achievement>> {
    override suspend fun collect(collector: FlowCollector<List<Achievement>>) {
        upstream.collect(MappedAchievementCollector(collector, repo))
    }
}
