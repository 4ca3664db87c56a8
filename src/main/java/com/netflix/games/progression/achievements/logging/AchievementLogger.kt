package com.netflix.games.progression.achievements.logging

import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.AchievementStatus

/**
 * Logs an achievement action's outcome (missing from the first commit; AchievementUtil reports a
 * timestamp it can't read through it): the status, the action, a count, the player, the error and
 * the event id, if any.
 */
interface AchievementLogger {
    fun logEvent(
        status: AchievementStatus,
        actionType: AchievementActionType,
        count: Int,
        playerId: String,
        error: Throwable?,
        eventId: String?
    )
}
