/*
 * Shows popup notifications for newly visible achievements. A trigger fires whenever the repo
 * reports a non-empty batch, then createNotificationView snapshots the visible achievements under
 * the notification's uuid. The display, click and removal callbacks all look up that snapshot, so
 * they return early unless createNotificationView ran first for the same uuid. Display marks the
 * snapshot as notified, and removal drops the entry.
 */
package com.netflix.nfgsdk.internal.progression.achievements.notification

import android.content.Context
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.progression.achievements.notification.view.AchievementNotificationView
import com.netflix.nfgsdk.internal.progression.achievements.tracking.AchievementSet
import com.netflix.nfgsdk.internal.sdknotification.NotificationController
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import td.g_2

class AchievementNotifications(
    private val repo: AchievementsRepo,
    private val achievementSet: AchievementSet
) : NotificationController {
    // Achievements shown in each notification, keyed by notification id
    private val pendingAchievements = mutableMapOf<String, List<Achievement>>()

    /**
     * Empty batches are filtered out before the trigger, and map discards the list so only the
     * event itself is emitted.
     */
    override fun notificationTriggers(): Flow<Unit> = g_2.o(
        repo.observeNewAchievements()
            .filter {
                it.isNotEmpty()
            }
    ).map { }

    override suspend fun onNotificationRemoved(uuid: String) {
        // Removing the entry here keeps the map from growing, and a repeated or unknown uuid finds
        // nothing and returns at once.
        val sentAchievements = pendingAchievements.remove(uuid) ?: return
        withContext(Dispatchers.IO) {
            // A batched notification also marks every still visible achievement
            if (sentAchievements.size > 1) {
                // This re-reads the repo instead of using the snapshot, so if 3 were sent but 5
                // are visible now, all 5 get marked.
                val toHide = repo.getVisibleAchievements()
                if (toHide.isNotEmpty()) {
                    repo.markNotified(toHide.map { it.id() })
                }
            }
        }
    }

    override suspend fun createNotificationView(context: Context, uuid: String): NotificationsView? {
        val visibleAchievements = withContext(Dispatchers.IO) { repo.getVisibleAchievements() }

        // No map entry is stored in this case, so later callbacks for this uuid return early.
        if (visibleAchievements.isEmpty()) {
            return null
        }
        pendingAchievements[uuid] = visibleAchievements

        return AchievementNotificationView(context).apply {
            // With exactly one achievement its title becomes the body, but with two or more only
            // the generic batched text is set and title is left untouched.
            if (visibleAchievements.size == 1) {
                body = visibleAchievements[0].title()
                title = context.resources.getString(R.string.achievement_notification_single_title)
            } else {
                body = context.resources.getString(R.string.achievement_notification_batched_title)
            }
        }
    }

    override fun onNotificationClicked(context: Context, uuid: String) {
        // A plain lookup keeps the entry, so repeated clicks reuse it until the notification is
        // removed.
        val sentAchievements = pendingAchievements[uuid] ?: return
        AchievementsActivity.startAchievementsActivity(
            context,
            sentAchievements.map { it.id() },
            sessionKey = NetflixActivitySessionKeyGenerator.generate("achievementNotificationTapped")
        )
        achievementSet.onNotificationClicked(sentAchievements)
    }

    override suspend fun onNotificationDisplayed(uuid: String) {
        val sentAchievements = pendingAchievements[uuid]
        if (sentAchievements.isNullOrEmpty()) return
        achievementSet.onNotificationShown(sentAchievements)
        withContext(Dispatchers.IO) {
            // Marking happens after achievementSet is told the notification was shown.
            repo.markNotified(sentAchievements.map { it.id() })
        }
    }
}
