/*
 * Handles a tap on a notification. When the intent carries the clicked action, it reports an
 * ACKNOWLEDGED event with the extra data to the games notifications API and then relaunches the
 * app's launch activity with the same data. Any other action is only logged. The activity finishes
 * at the end of onCreate on both paths, so it never stays on screen.
 */
package com.netflix.fcm

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.netflix.games.NetflixGames
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.mediaclient.Log

/**
 * Activity that handles notification clicks: it passes the notification
 * data to the game client and relaunches the app with that data.
 */
class PassthroughNotificationActivity : AppCompatActivity() {
    companion object {
        private const val TAG = "nf_NotificationActionReceiver"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val action = intent.action
        val notificationData = intent.getStringExtra("com.netflix.fcm.EXTRA_DATA")
        if (action == "com.netflix.fcm.NOTIFICATION_CLICKED") {
            // A missing extra is reported as an empty JSON object, but the relaunch intent below
            // carries the raw value, which can be null.
            NetflixGames.instance.notificationsApi.handleNotificationEvent(
                NotificationEvent.ACKNOWLEDGED,
                notificationData ?: "{}"
            )
            Log.d(TAG, "Notification clicked: $notificationData")

            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)?.apply {
                // NEW_TASK together with CLEAR_TASK clears the app's existing task, so the
                // launcher activity starts fresh rather than resuming the old screen.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("notification_data", notificationData)
            }

            launchIntent?.let {
                startActivity(it)
            }
        } else {
            Log.f(TAG, "Unknown action received: $action")
        }

        finish()
    }
}
