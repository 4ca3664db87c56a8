/*
 * Gathers static achievement helpers in a companion object: a feature flag read from the
 * platform's GameFeaturesAgent, time and random-ID helpers, a retry cap, an expiry test, and UTC
 * timestamp parsing. parseTimestamp reuses the one shared formatter and sets its time zone to UTC
 * before each parse. It turns any parse failure into a log entry plus a fixed return value.
 */
package com.netflix.games.progression.achievements

import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.internal.SystemTimeSource
import com.netflix.games.progression.achievements.logging.AchievementLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

class AchievementUtil {

    companion object Helper {

        /**
         * The quoted Z is matched as literal text and milliseconds are required after a dot, so
         * input lacking either fails to parse.
         */
        private val formatter: SimpleDateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.US
        )

        /**
         * Yields false when the platform, agent provider, agent, its GameFeaturesAgent type or its
         * config is missing, and logs only when an agent is found.
         */
        private fun queryFeatureEnabled(): Boolean {
            var result = false
            val agent = NetflixPlatformProvider.netflixPlatformProperty
                ?.getAgentProvider()?.getAgent("GameFeaturesAgent")
            agent?.let {
                result = (it as? GameFeaturesAgent)?.getAchievementsConfig()?.isEnabled() ?: false
                Log.debug(
                    "nf_achievementUtil",
                    "isFeatureEnabled $result"
                )
            }
            return result
        }

        fun getFeatureEnabled(): Boolean = queryFeatureEnabled()

        fun now(): Long = SystemTimeSource.nowMillis()

        fun randomId(): String {
            return UUID.randomUUID().toString()
        }

        fun toDate(timeUnix: Long): Date {
            return Date(timeUnix)
        }

        /**
         * Attempt 9 gives false, and 10 or more gives true.
         */
        fun hasReachedRetryLimit(attempt: Int): Boolean {
            return attempt >= 10
        }

        // Expired once at least three days (in milliseconds) have passed.
        fun isExpired(timestamp: Long?) =
            timestamp != null && now() - timestamp >= 259200000L

        fun parseTimestamp(
            timestamp: String,
            actionType: AchievementActionType,
            playerId: String,
            logger: AchievementLogger
        ): Long {
            val format = formatter
            format.timeZone = TimeZone.getTimeZone("UTC")
            return try {
                format.parse(timestamp).time
            } catch (e: Exception) {
                Log.error("nf_achievementUtil", "convertRfc3339ToUnixTime exception $timestamp", e)
                logger.logEvent(AchievementStatus.ERROR_INTERNAL, actionType, 0, playerId, e, null)
                1689231600L
            }
        }
    }
}
