/*
 * Shows a list of achievements as one popup and holds that popup and its activity only while show
 * runs. show builds the popup in a localized context, starts a delayed background save of the
 * achievement ids, displays the popup, waits for the save and then tears everything down, and
 * dismiss does the same teardown at any time. Popup taps and displays come back through onTap and
 * onShown, which report to the callbacks.
 */
package com.netflix.nfgsdk.internal.progression.achievements.display

import android.app.Activity
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.services.MetricsService
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.util.l10n.LocalizationUtils
import com.netflix.nfgsdk.internal.progression.achievements.api.AchievementCallbacks
import com.netflix.nfgsdk.internal.progression.achievements.api.AchievementNotifier
import com.netflix.nfgsdk.internal.progression.achievements.display.popup.AchievementPopup
import java.lang.ref.WeakReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/**
 * Shows achievement popups; tapping one opens the achievements screen.
 */
class AchievementNotificationDisplay(
    private val callbacks: AchievementCallbacks,
) : AchievementNotifier {
    /**
     * This is set only during show and read by onTap at tap time, so a null or cleared reference
     * makes a tap do nothing.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var popup: AchievementPopup? = null

    override suspend fun show(
        activityRef: WeakReference<Activity>,
        achievements: List<Achievement>,
        saveMetrics: suspend () -> Unit,
    ) {
        // An empty list returns before any field is touched, so a popup that is already running
        // stays as it is.
        if (achievements.isEmpty()) return
        this.activityRef = activityRef
        val activity = activityRef.get()

        if (activity != null) {
            val context = LocalizationUtils.localizedContext(activity)
            val newPopup = AchievementPopup(context)
            popup = newPopup

            // The scope keeps the caller's Job, so cancelling show also cancels the save, and the
            // IO dispatcher keeps the write off the caller's thread; saving starts 300 ms after
            // this point.
            val metricsJob =
                CoroutineScope(coroutineContext + Dispatchers.IO).async {
                    delay(MetricsSaveDelay)
                    val metricsService = MetricsService.achievementsRepo()
                    metricsService.saveAchievementsToRun(
                        achievements.map { it.id },
                    )
                }
            newPopup.show(activity, achievements, onTap, onShown)

            // Wait for metrics before checking batch condition
            metricsJob.await()

            // Only a batch of two or more calls saveMetrics, so a single achievement gets just the
            // save above.
            if (achievements.size > 1) {
                saveMetrics()
            }
        }

        // This also runs when the activity was already gone, so no popup or activity reference
        // outlives the call to show.
        popup?.dismiss()
        popup = null
        this.activityRef = null
    }

    override fun dismiss() {
        popup?.dismiss()
        popup = null
        activityRef = null
    }

    private val onTap: (List<Achievement>) -> Unit = { achievements ->
        activityRef?.get()
            ?.let { activity ->
                val achievementIds = achievements.map { it.id }
                callbacks.onTapped(achievements)
                AchievementsActivity.startAchievementsActivity(
                    activity,
                    achievementIds,
                    sessionKey = NetflixActivitySessionKeyGenerator.generate("achievementNotificationTapped"),
                )
            }
    }

    private val onShown: (List<Achievement>) -> Unit = { achievements ->
        callbacks.onShown(achievements)
    }

    companion object {
        private const val MetricsSaveDelay = 300L
    }
}
