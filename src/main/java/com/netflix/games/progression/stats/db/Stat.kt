package com.netflix.games.progression.stats.db

/**
 * retries is a var because record() increments it in place. A firstSyncTimestamp of 0 means unset.
 */
data class Stat(
    val uniqueKey: String,
    val profileGuid: String,
    val name: String,
    val value: Long,
    val timestamp: Long,
    var retries: Int = 0,
    val firstSyncTimestamp: Long = 0,
) {
    override fun toString(): String = "| $uniqueKey | $profileGuid | $name | $value | $timestamp | $retries | $firstSyncTimestamp |"
}
