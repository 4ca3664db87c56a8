/*
 * Shows one popup per display call over the weakly held activity and keeps it in popup so dismiss
 * can close it early. display suspends while showAchievements runs, then closes the popup. A tap
 * goes through open, which reports it and opens the achievements screen.
 */
package com.netflix.nfgsdk.internal.achievements.notifications.impl

import android.app.Activity
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.nfgsdk.internal.achievements.notification.impl.view.NotificationPopup
import com.netflix.nfgsdk.internal.achievements.notifications.api.MetricsRecorder
import com.netflix.nfgsdk.internal.achievements.notifications.api.MetricsStore
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the notifications in a popup over the activity and tells [listener] when one is shown and
 * when one is tapped; a tap opens the achievements screen on the achievements it shows.
 */
internal class DefaultMetricsRecorder(private val listener: MetricsStore) : MetricsRecorder {
    private var popup: NotificationPopup? = null

    override suspend fun display(
        activityRef: WeakReference<Activity>,
        achievements: List<Achievement>,
        onShown: suspend () -> Unit,
    ) {
        // A collected activity returns at once, so onShown never runs.
        val activity = activityRef.get() ?: return
        val shown = NotificationPopup(activity)
        popup = shown
        try {
            shown.showAchievements(activity, achievements, { open(activityRef, it) }, listener::onShown)
        } finally {
            shown.dismiss()
            // Clears the field only if no later display has replaced it, so dismiss can still
            // reach the newer popup.
            if (popup === shown) popup = null
        }
        // Skipped when showAchievements throws, since the exception leaves before this line.
        onShown()
    }

    override suspend fun dismiss() {
        // Switches to Main so the popup field and view are touched on the main thread.
        withContext(Dispatchers.Main) {
            popup?.dismiss()
            popup = null
        }
    }

    private fun open(activityRef: WeakReference<Activity>, achievements: List<Achievement>) {
        val activity = activityRef.get() ?: return
        listener.onSelected(achievements)
        AchievementsActivity.startAchievementsActivity(
            activity,
            achievements.map { it.achievementId },
            netflixActivitySessionKey = NetflixActivitySessionKeyGenerator.generate("achievementNotificationTapped"),
        )
    }
}
