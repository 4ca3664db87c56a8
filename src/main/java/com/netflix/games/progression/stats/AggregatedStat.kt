package com.netflix.games.progression.stats

/**
 * A stat's value aggregated by the server over every record submitted.
 */
data class AggregatedStat(val name: String, val value: Long)
