package com.netflix.games.progression.stats

/**
 * A value the game records for one of its stats.
 */
data class StatRecord(val statName: String, val statValue: Long)
