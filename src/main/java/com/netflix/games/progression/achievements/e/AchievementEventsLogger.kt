/*
 * Turns each achievement lifecycle call into a typed client-logging event and hands it to the
 * injected ClLogger, which defaults to DefaultClLogger. Every method stamps its event with the
 * game play session id and SDK type read from NetflixPlatformProvider at the moment of the call.
 * The class keeps no state of its own. Start and end records for an unlock, panel or list are
 * linked only through the eventId the caller passes, so the caller must reuse the same id for both
 * halves.
 */
package com.netflix.games.progression.achievements.e

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.AchievementDelayedDelivery
import com.netflix.cl.model.event.discrete.game.mobile.AchievementError
import com.netflix.cl.model.event.discrete.game.mobile.AchievementEventEnd
import com.netflix.cl.model.event.discrete.game.mobile.AchievementEventStart
import com.netflix.cl.model.event.discrete.game.mobile.AchievementReadReceipt
import com.netflix.cl.model.event.discrete.game.mobile.AchievementShowNotification
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.NotificationSource
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider

/**
 * Default CL logger for achievement events
 */
internal class AchievementEventsLogger(private val logger: ClLogger = DefaultClLogger()) : AchievementEvents {

    override fun showNotification(
        eventId: String,
        source: NotificationSource,
        achievementIds: List<String>,
        metadata: AchievementMetadata?
    ) {
        // The id list is copied into a new array to fill the event's array parameter, and an empty
        // list yields an empty array.
        val notification = AchievementShowNotification(
            AchievementActionType.showAchievementNotification,
            eventId,
            achievementIds.toTypedArray(),
            metadata,
            source,
            NetflixPlatformProvider.gamePlaySessionId,
            NetflixPlatformProvider.gameSdkType,
            null
        )
        logger.log(notification)
    }

    override fun sendDelayedDelivery(
        delay: Int,
        achievementName: String,
        achievementIds: List<String>,
        metadata: AchievementMetadata?,
        eventId: String
    ) {
        // The Int delay is widened to Long, so a delay of 1500 is logged as 1500L, and the action
        // is recorded as an unlock.
        val event = AchievementDelayedDelivery(
            eventId,
            delay.toLong(),
            AchievementActionType.achievementUnlock,
            achievementName,
            null,
            achievementIds.toTypedArray(),
            metadata,
            NetflixPlatformProvider.gamePlaySessionId,
            NetflixPlatformProvider.gameSdkType,
            null
        )
        logger.log(event)
    }

    override fun startUnlock(eventId: String, achievementId: String) {
        // The single achievement id is wrapped in a one-element array to fill the id-list field.
        val event = AchievementEventStart(
            eventId,
            arrayOf(achievementId),
            AchievementActionType.achievementUnlock,
            null,
            NetflixPlatformProvider.gamePlaySessionId,
            NetflixPlatformProvider.gameSdkType,
            null
        )
        logger.log(event)
    }

    override fun endPanel(eventId: String, type: AchievementType, isComplete: Boolean) {
        // A panel end has no achievement id or timing, so the id is null, elapsed is 0 and the
        // name list is empty, while isComplete fills the success flag.
        val event = AchievementEventEnd(
            null,
            0L,
            AchievementActionType.showAchievementsPanel,
            type.name,
            eventId,
            isComplete,
            emptyArray<String>(),
            null,
            NetflixPlatformProvider.gamePlaySessionId,
            NetflixPlatformProvider.gameSdkType,
            null
        )
        logger.log(event)
    }

    override fun endUnlock(
        eventId: String,
        achievementId: String?,
        type: AchievementType,
        achievementName: String,
        elapsed: Int,
        success: Boolean,
        metadata: AchievementMetadata?
    ) {
        // Unlike startUnlock, which puts the achievement id in its array, this end event puts the
        // achievement name in the array and the possibly null id in the first field.
        val evt = AchievementEventEnd(
            achievementId,
            elapsed.toLong(),
            AchievementActionType.achievementUnlock,
            type.name,
            eventId,
            success,
            arrayOf(achievementName),
            metadata,
            NetflixPlatformProvider.gamePlaySessionId,
            NetflixPlatformProvider.gameSdkType,
            null
        )
        logger.log(evt)
    }

    override fun startPanel(eventId: String) {
        val evt = AchievementEventStart(
            eventId,
            emptyArray<String>(),
            AchievementActionType.showAchievementsPanel,
            null,
            NetflixPlatformProvider.gamePlaySessionId,
            NetflixPlatformProvider.gameSdkType,
            null
        )
        logger.log(evt)
    }

    override fun endList(
        eventId: String,
        achievementId: String?,
        type: AchievementType,
        achievements: List<Achievement>?,
        success: Boolean,
        metadata: AchievementMetadata?
    ) {
        // If achievements is null, the safe calls pass a null array rather than an empty one.
        // Otherwise each achievement's name is listed, so three achievements give a three-name
        // array.
        val evt = AchievementEventEnd(
            achievementId,
            0L,
            AchievementActionType.listAchievements,
            type.name,
            eventId,
            success,
            achievements?.map { it.name }?.toTypedArray(),
            metadata,
            NetflixPlatformProvider.gamePlaySessionId,
            NetflixPlatformProvider.gameSdkType,
            null
        )
        logger.log(evt)
    }

    /**
     * The error code is logged as text, so 404 becomes "404". The throwable is wrapped in a new
     * Exception whose message is the throwable's message or, when that is null, the type name.
     * That wrapper, with the original throwable as its cause, is what is passed to
     * Log.getStackTraceString. The error type is fixed to achievementsApi.
     */
    override fun reportError(
        type: AchievementType,
        action: AchievementActionType,
        code: Int,
        achievementName: String?,
        error: Throwable,
        eventId: String
    ) {
        // listOfNotNull turns a null achievementName into an empty array and a present name into a
        // one-element array.
        val evt = AchievementError(
            action,
            0L,
            type.name,
            listOfNotNull(achievementName).toTypedArray(),
            0L,
            0L,
            null,
            ErrorType.achievementsApi,
            eventId,
            ErrorDetails(
                type.name,
                "$code",
                null,
                Log.getStackTraceString(Exception(error.message ?: type.name, error)),
                null
            ),
            NetflixPlatformProvider.gamePlaySessionId,
            NetflixPlatformProvider.gameSdkType,
            null
        )
        logger.log(evt)
    }

    override fun startList(eventId: String) {
        // Has the same shape as startPanel but is tagged as a list action, with an empty id array.
        val evt = AchievementEventStart(
            eventId,
            emptyArray<String>(),
            AchievementActionType.listAchievements,
            null,
            NetflixPlatformProvider.gamePlaySessionId,
            NetflixPlatformProvider.gameSdkType,
            null
        )
        logger.log(evt)
    }

    override fun sendReadReceipt(
        type: AchievementType,
        achievementId: String,
        elapsed: Int,
        metadata: AchievementMetadata?,
        source: String,
        eventId: String
    ) {
        // A read receipt carries the free-form source string and the single achievement id in a
        // one-element array, and elapsed is widened to Long.
        val event = AchievementReadReceipt(
            eventId,
            elapsed.toLong(),
            AchievementActionType.achievementReadReceipt,
            type.name,
            source,
            arrayOf(achievementId),
            metadata,
            NetflixPlatformProvider.gamePlaySessionId,
            NetflixPlatformProvider.gameSdkType,
            null
        )
        logger.log(event)
    }
}
