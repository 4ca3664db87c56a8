package com.netflix.games.progression.stats

/**
 * A stat's aggregated value, as the server keeps it.
 */
data class AggregatedStat(val name: String, val value: Long)
