/*
 * Runs achievement requests against the client as coroutines on the injected context, which
 * defaults to the IO dispatcher. Each client status is turned into a NetflixResult, and the
 * results and the tray display are handed to the main dispatcher.
 */
package com.netflix.games.progression.achievements

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The class is its own CoroutineScope, so each launch below inherits coroutineContext.
 */
internal class AchievementsApiImpl(
    private val metrics: AchievementsClient,
    val logger: Logger,
    override val coroutineContext: CoroutineContext = Dispatchers.IO
) : AchievementsApi, CoroutineScope {

    override fun getAchievements(callback: Callback<List<Achievement>>) {
        launch {
            val achievementResult = metrics.fetchAchievements()
            val status = achievementResult.status
            val achievements = achievementResult.achievements
            // count is null when the result carries no list, and is then logged as null.
            val count = achievements?.size
            logger.log(LOG_TAG, "getAchievements(callback=${status}, $count)")

            val result: NetflixResult<List<Achievement>>
            if (achievementResult.status == AchievementStatus.OK) {
                val fetched = achievementResult.achievements
                // An OK status with a list gives data; an OK status with a null list gives the
                // error UNKNOWN (-1).
                result = fetched?.let { NetflixResult.withData(fetched) } ?: NetflixResult.withError(UNKNOWN)
            } else {
                // Any non-OK status is reported by its code, so a Failure built with some status
                // passes that status's code to the callback.
                result = NetflixResult.withError(achievementResult.status.code)
            }

            // The callback is delivered on the main dispatcher.
            launch(Dispatchers.Main) { callback.onResult(result) }
        }
    }

    override fun showAchievementsPanel() {
        logger.log(LOG_TAG, "showAchievementTray()")
        // The tray is shown from the main dispatcher, not from the IO context.
        launch(Dispatchers.Main) { metrics.showAchievementTray() }
    }

    override fun unlockAchievement(achievementId: String, callback: Callback<Achievement>) {
        launch {
            val unlockAchievementNow = metrics.unlockAchievement(achievementId)
            val achievement = unlockAchievementNow.achievement
            logger.log(LOG_TAG, "unlockAchievement(unlockAchievementNow=${unlockAchievementNow.status}, callback=$achievement")

            val result = if (unlockAchievementNow.status == AchievementStatus.OK) {
                // This uses the same mapping as getAchievements, so OK without an achievement
                // yields UNKNOWN.
                unlockAchievementNow.achievement?.let { NetflixResult.withData(it) } ?: NetflixResult.withError(UNKNOWN)
            } else {
                NetflixResult.withError(unlockAchievementNow.status.code)
            }

            // The callback is delivered on the main dispatcher.
            launch(Dispatchers.Main) { callback.onResult(result) }
        }
    }

    companion object {
        private const val UNKNOWN = -1
        private const val LOG_TAG = "nf_achievementClientImpl"
    }
}
