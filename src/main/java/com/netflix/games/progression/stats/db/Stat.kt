package com.netflix.games.progression.stats.db

/**
 * count is a var because record() increments it in place. A timestamp of 0 means unset.
 */
data class Stat(
    val name: String,
    val key: String,
    val owner: String,
    val start: Long,
    val value: Long,
    var count: Int = 0,
    val timestamp: Long = 0,
) {
    override fun toString(): String = "| $name | $key | $owner | $start | $value | $count | $timestamp |"
}
