/*
 * Enumerates achievement operation outcomes, each with an integer code: OK is 0 and every error
 * code is negative.
 */
package com.netflix.games.progression.achievements

enum class AchievementStatus(val code: Int) {
    OK(0),
    ERROR_NETWORK(-7),
    ERROR_PLATFORM_NOT_INITIALIZED(-2),
    ERROR_USER_PROFILE_NOT_SELECTED(-3),
    ERROR_INTERNAL(-1),
    ERROR_TIMED_OUT(-6),
    ERROR_UNAVAILABLE(-8),
    ERROR_UNKNOWN_ACHIEVEMENT(-5001),
    ERROR_ARCHIVED_ACHIEVEMENT(-5002)
}
