/*
 * Lists an achievement's lifecycle from hidden, through locked and the local, offline and server
 * unlock paths, to notified, each with an integer code that is stored. The companion object maps
 * raw codes back to states. It also groups codes into lists that queries and the extension
 * properties test membership against.
 */
package com.netflix.games.progression.achievements.db

/**
 * Achievement states, persisted in the [AchievementEntry] table by their [code].
 */
enum class AchievementState(val code: Int) {

    LOCKED_HIDDEN(0),

    LOCKED(20),

    /**
     * Unlocked locally; waiting for the server unlock.
     */
    UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK(30),

    /**
     * Unlocked; the user has not been notified yet.
     */
    UNLOCKED_NOTIFY_USER(40),

    /**
     * Unlocked; waiting for the server to be notified.
     */
    UNLOCKED_AWAIT_SERVER_NOTIFY(50),

    /**
     * Unlocked offline; the user has not been notified yet.
     */
    OFFLINE_UNLOCKED_NOTIFY_USER(60),

    /**
     * Unlocked offline; waiting for the server unlock before notifying.
     */
    OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY(70),

    /**
     * Unlocked and the user has been notified.
     */
    UNLOCKED_NOTIFIED(100);

    companion object {

        /**
         * Maps each code to its state; a code that no state has, such as 25, yields null.
         */
        val byValue = values().associateBy { it.code }

        val lockedStates = listOf(LOCKED_HIDDEN.code, LOCKED.code)

        private val lockedCodes = listOf(LOCKED_HIDDEN.code, LOCKED.code)
        val hiddenOnly = listOf(LOCKED_HIDDEN.code)
        @JvmField
        val lockedOnly = listOf(LOCKED.code)

        /**
         * Holds the online unlocked codes 40, 50 and 100; the local-await state 30 and both
         * offline states are left out.
         */
        val unlockedNotifyCodes = listOf(
            UNLOCKED_NOTIFY_USER.code,
            UNLOCKED_AWAIT_SERVER_NOTIFY.code,
            UNLOCKED_NOTIFIED.code
        )

        /**
         * The offline code 70 is here and in both await-server lists, so one entry can count as
         * done and as awaiting the server at the same time.
         */
        val doneCodes = listOf(
            UNLOCKED_NOTIFIED.code,
            OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY.code
        )

        val awaitServerCodes = listOf(
            UNLOCKED_AWAIT_SERVER_NOTIFY.code,
            OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY.code
        )

        val userNotifyCodes = listOf(
            UNLOCKED_NOTIFY_USER.code,
            OFFLINE_UNLOCKED_NOTIFY_USER.code
        )

        /**
         * Every state except the two locked ones.
         */
        val unlockedCodes = listOf(
            UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK.code,
            UNLOCKED_NOTIFY_USER.code,
            UNLOCKED_AWAIT_SERVER_NOTIFY.code,
            UNLOCKED_NOTIFIED.code,
            OFFLINE_UNLOCKED_NOTIFY_USER.code,
            OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY.code
        )

        val awaitServerUnlockCodes = listOf(
            UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK.code,
            OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY.code
        )

        /**
         * The order of the branches sets the flag priority: hidden wins over everything, then
         * reported, then local; for example hidden=false, local=true, reported=true gives
         * UNLOCKED_NOTIFIED, and all three false gives UNLOCKED_NOTIFY_USER.
         */
        fun fromFlags(isHidden: Boolean, isLocal: Boolean, isReported: Boolean): AchievementState {
            return when {
                isHidden -> LOCKED_HIDDEN
                isReported -> UNLOCKED_NOTIFIED
                isLocal -> LOCKED
                else -> UNLOCKED_NOTIFY_USER
            }
        }

        /**
         * These extension properties are declared inside the companion object, so callers must be
         * in its scope or import them; each one checks whether code is in one list.
         */
        val AchievementState.isHidden get() = hiddenOnly.contains(code)
        val AchievementState.isLocked get() = lockedCodes.contains(code)
        val AchievementState.isLockedOrHidden get() = lockedStates.contains(code)
        val AchievementState.isAwaitingServerUnlock get() = awaitServerUnlockCodes.contains(code)
        val AchievementState.isUserNotify get() = userNotifyCodes.contains(code)
        val AchievementState.isUnlockedNotify get() = unlockedNotifyCodes.contains(code)
        val AchievementState.isDone get() = doneCodes.contains(code)
    }
}
