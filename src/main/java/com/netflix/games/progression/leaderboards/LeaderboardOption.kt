package com.netflix.games.progression.leaderboards

/**
 * The leaderboard's current occurrence or, for a recurring one, the previous; the game passes the
 * ordinal.
 */
enum class LeaderboardOption {
    CURRENT,
    PREVIOUS;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): LeaderboardOption = values()[value]
    }
}
