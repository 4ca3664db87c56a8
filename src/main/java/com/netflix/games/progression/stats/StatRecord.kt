/*
 * Holds one value submitted for a named stat.
 */
package com.netflix.games.progression.stats

data class StatRecord(val statName: String, val statValue: Long)
