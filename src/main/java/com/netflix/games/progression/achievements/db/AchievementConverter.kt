package com.netflix.games.progression.achievements.db

internal class AchievementConverter {

    /**
     * Reordering AchievementType changes the stored meaning; an unknown ordinal throws
     * ArrayIndexOutOfBoundsException.
     */
    fun toAchievementType(ordinal: Int) = AchievementType.values()[ordinal]

    fun fromAchievementType(value: AchievementType) = value.ordinal

    // Yields null for a code that no state has.
    fun toState(stateCode: Int) = AchievementState.byValue[stateCode]

    fun fromState(value: AchievementState) = value.code
}
