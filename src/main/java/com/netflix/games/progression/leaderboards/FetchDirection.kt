package com.netflix.games.progression.leaderboards

/**
 * Which way getMoreLeaderboardEntries pages from its cursor; [value] is the game's number for it.
 */
enum class FetchDirection(val value: Int) {
    BEFORE(0),
    AFTER(1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): FetchDirection = entries.first { it.value == value }
    }
}
