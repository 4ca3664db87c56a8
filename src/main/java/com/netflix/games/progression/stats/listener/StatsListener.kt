package com.netflix.games.progression.stats.listener

import com.netflix.games.progression.stats.db.Stat

/**
 * Told the stored stats whenever StatsDatabaseManager adds or deletes some.
 */
fun interface StatsListener {
    fun onStatsChanged(stats: List<Stat>)
}
