package com.netflix.games.progression.achievements.uiInfra.api.models

/**
 * The type of lock of a locked achievement.
 */
sealed interface LockType {
    /**
     * This is the only variant, and Locked uses it as its default type.
     */
    object Default : LockType
}
