package com.netflix.games.progression.leaderboards

/**
 * Which occurrence of a leaderboard to read; [value] is the game's number for it.
 */
enum class LeaderboardOption(val value: Int) {
    CURRENT(0),
    PREVIOUS_OCCURRENCE(1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): LeaderboardOption = entries.first { it.value == value }
    }
}
