/*
 * Syncs achievements for one profile in a fixed order: refresh through AchievementRefresher,
 * unlock pending achievements, then acknowledge. All three steps use the same DAO and
 * CompositeMetrics.
 */
package com.netflix.games.progression.achievements.sync

import com.netflix.games.core.GameContext
import com.netflix.games.progression.achievements.db.AchievementDao
import com.netflix.games.progression.achievements.reporting.AchievementReporter

/**
 * Runs the achievement sync steps one after another for the selected profile.
 */
class AchievementSync {

  companion object {
    suspend fun sync(
      userId: String?,
      entries: AchievementDao,
      composite: com.netflix.games.progression.achievements.remote.CompositeMetrics,
      reporter: AchievementReporter,
      tag: String,
      metric: GameContext,
    ) {
      // A null profile skips all three steps and reports nothing.
      if (userId == null) {
        // no profile selected
        return
      }
      AchievementRefresher(entries, composite, userId, metric)
        .let {
          it.refresh()
        }
      // This step runs only after refresh has finished, because each call is suspended until it
      // completes.
      AchievementUnlocker.unlockPending(userId, entries, composite, reporter)
      CompositeMetrics.acknowledge(
        userId,
        entries,
        composite,
        reporter,
        tag,
      )
    }
  }
}
