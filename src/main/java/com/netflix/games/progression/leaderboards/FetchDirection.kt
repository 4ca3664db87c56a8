package com.netflix.games.progression.leaderboards

/**
 * Which way getMoreLeaderboardEntries pages from its cursor; the game passes the ordinal.
 */
enum class FetchDirection {
    BEFORE,
    AFTER;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): FetchDirection = values()[value]
    }
}
