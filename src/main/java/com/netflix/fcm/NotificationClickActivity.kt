/*
 * Receives the click on a shown notification. It reports the ACKNOWLEDGED event with the
 * notification's JSON data to the notifications API, reopens the host app through its launcher
 * intent carrying that data, and then closes itself.
 */
package com.netflix.fcm

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.netflix.games.NetflixGames
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.mediaclient.Log

class NotificationClickActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val action = intent.action
        val data = intent.getStringExtra("com.netflix.fcm.EXTRA_DATA")

        when (action) {
            "com.netflix.fcm.NOTIFICATION_CLICKED" -> {
                // A missing extra is reported as the empty JSON object "{}" rather than null. The
                // launch intent below still receives the raw, possibly null, value.
                NetflixGames.getInstance().notificationsApi.handleNotificationEvent(NotificationEvent.ACKNOWLEDGED, data ?: "{}")
                Log.d(TAG, "Notification clicked: $data")
                // The data is passed on as "notification_data", and FLAG_ACTIVITY_SINGLE_TOP is
                // added to the launcher intent's own flags. If the package has no launch intent,
                // nothing is started.
                val launchIntent = packageManager.getLaunchIntentForPackage(packageName)?.apply {
                    putExtra("notification_data", data)
                    flags =
                        flags or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                launchIntent?.let { startActivity(it) }
            }
            else -> Log.w(TAG, "Unknown action received: $action")
        }
        // Runs for every action, known or unknown, so this activity never stays on screen.
        finish()
    }

    companion object {
        private const val TAG = "nf_NotificationActionReceiver"
    }
}
