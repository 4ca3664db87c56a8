/*
 * Declares the achievement events to log: start and end pairs for unlocks, lists and panels, plus
 * errors, notifications, delayed deliveries and read receipts. Every method takes an eventId. The
 * start methods take nothing else, while the end methods carry the outcome, so one operation's
 * start and end are matched only by passing both the same eventId.
 */
package com.netflix.games.progression.achievements.e

import com.netflix.cl.model.game.AchievementActionType
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.cl.model.game.NotificationSource
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementType

/**
 * The achievement events logged to CL (missing from the first commit; AchievementEventsLogger is
 * its implementation, with these members).
 */
interface AchievementEvents {
    fun showNotification(eventId: String, source: NotificationSource, achievementIds: List<String>, metadata: AchievementMetadata?)

    fun sendDelayedDelivery(delay: Int, achievementName: String, achievementIds: List<String>, metadata: AchievementMetadata?, eventId: String)

    fun startUnlock(eventId: String, achievementId: String)

    fun endPanel(eventId: String, type: AchievementType, isComplete: Boolean)

    fun endUnlock(
        eventId: String,
        achievementId: String?,
        type: AchievementType,
        achievementName: String,
        elapsed: Int,
        success: Boolean,
        metadata: AchievementMetadata?,
    )

    fun startPanel(eventId: String)

    /**
     * Both achievementId and the achievements list are nullable, so a list end can be reported
     * without any achievements.
     */
    fun endList(
        eventId: String,
        achievementId: String?,
        type: AchievementType,
        achievements: List<Achievement>?,
        success: Boolean,
        metadata: AchievementMetadata?,
    )

    /**
     * achievementName is nullable so that an error not tied to one achievement can still be
     * reported; the Throwable and eventId are required.
     */
    fun reportError(type: AchievementType, action: AchievementActionType, code: Int, achievementName: String?, error: Throwable, eventId: String)

    fun startList(eventId: String)

    fun sendReadReceipt(type: AchievementType, achievementId: String, elapsed: Int, metadata: AchievementMetadata?, source: String, eventId: String)
}
