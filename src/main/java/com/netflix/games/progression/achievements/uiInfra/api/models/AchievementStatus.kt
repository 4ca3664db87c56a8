/*
 * Models whether an achievement is unlocked or locked and defines their sort order: unlocked comes
 * before locked, newer unlock dates come first, undated unlocks follow dated ones, and visible
 * locked comes before hidden. Lock type is not compared.
 */
package com.netflix.games.progression.achievements.uiInfra.api.models

import java.util.Date

sealed interface AchievementStatus : Comparable<AchievementStatus> {
    data class Unlocked(
        val unlockedDate: Date?,
        val isNotified: Boolean,
    ) : AchievementStatus

    data class Locked(
        val type: LockType = LockType.Default,
        val hidden: Boolean = false,
    ) : AchievementStatus

    override fun compareTo(other: AchievementStatus): Int {
        if (this is Unlocked && other is Locked) {
            return -1
        }
        if (this is Locked && other is Unlocked) {
            return 1
        }
        if (this is Unlocked && other is Unlocked) {
            if (unlockedDate != null || other.unlockedDate != null) {
                if (unlockedDate == null) return 1
                if (other.unlockedDate == null) return -1
                // Negating the result puts the later date first, so an unlock from yesterday sorts
                // before one from last week.
                return -(unlockedDate.compareTo(other.unlockedDate))
            }
        } else if (this is Locked && other is Locked) {
            if (hidden != other.hidden) {
                return if (hidden) 1 else -1
            }
        }
        return 0
    }
}
