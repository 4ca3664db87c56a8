package com.netflix.games.progression.achievements.db

internal class AchievementConverter {

    /**
     * Reordering AchievementType changes the stored meaning; an unknown ordinal throws
     * ArrayIndexOutOfBoundsException.
     */
    fun fromTypeOrdinal(ordinal: Int) = AchievementType.values()[ordinal]

    fun typeOrdinal(value: AchievementType) = value.ordinal

    // Yields null for a code that no state has.
    fun fromState(stateCode: Int) = AchievementState.byValue[stateCode]

    fun stateCode(value: AchievementState) = value.code
}
