/*
 * Maps leaderboard outcomes to the integer codes that the client passes to
 * NetflixResult.withError.
 */
package com.netflix.games.core.leaderboards

enum class ResultCode(val code: Int) {
    OK(0),
    ERROR_UNKNOWN(-1),
    ERROR_UNKNOWN_LEADERBOARD(-4001),
    ERROR_NETWORK(-7),
    ERROR_PLATFORM_NOT_INITIALIZED(-2),
    ERROR_USER_PROFILE_NOT_SELECTED(-3),
    ERROR_INTERRUPTED_BY_PROFILE_SWITCH(-4),
    ERROR_IO(-5),
    /**
     * ERROR_INTERNAL shares -1 with ERROR_UNKNOWN, so the integer alone cannot tell them apart.
     */
    ERROR_INTERNAL(-1),
    ERROR_VALIDATION(-4002),
    ERROR_ENTRY_NOT_FOUND(-4003),
    ERROR_LEADERBOARD_NON_RECURRING(-4004),
    ERROR_VERSION_NOT_FOUND(-4005)
}
