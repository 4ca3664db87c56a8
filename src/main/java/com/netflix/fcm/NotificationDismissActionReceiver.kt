/*
 * Turns the system's notification-dismissed broadcast into a DISMISSED event for the NetflixGames
 * notifications API. It passes along the intent's extra data string, or "{}" when that extra is
 * absent, and any other action is only logged as a warning.
 */
package com.netflix.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.netflix.games.NetflixGames
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.mediaclient.Log

/**
 * Handles notification dismissal actions from the system and forwards them to the shared logic.
 *
 */
class NotificationDismissActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        val data = intent?.getStringExtra("com.netflix.fcm.EXTRA_DATA")
        // A null intent gives a null action, so it falls to the warning branch.
        if (action == "com.netflix.fcm.NOTIFICATION_DISMISSED") {
            NetflixGames.getInstance().notificationsApi.handleNotificationEvent(
                NotificationEvent.DISMISSED,
                data ?: "{}"
            )
            Log.i("nf_NotificationDismissActionReceiver", "Notification dismissed: $data")
        } else {
            Log.w("nf_NotificationDismissActionReceiver", "Unknown action received: $action")
        }
    }

    companion object {
    }
}
