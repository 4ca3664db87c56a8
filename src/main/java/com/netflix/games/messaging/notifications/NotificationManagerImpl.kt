/*
 * Answers notification capability queries from Android system state. The notification manager
 * tells whether notifications and channel badges are on, and the audio ringer mode tells whether
 * sound and vibration are allowed. Each query reads the current state instead of caching it.
 */
package com.netflix.games.messaging.notifications

import android.content.Context
import android.media.AudioManager
import androidx.core.app.NotificationManagerCompat
import com.netflix.games.messaging.core.NotificationManager

internal class NotificationManagerImpl(
    context: Context,
    override val logger: com.netflix.games.logging.Logger,
    override val logTag: String = "NotificationManagerImpl"
) : com.netflix.games.logging.Loggable, NotificationManager {
    private val notificationManager = NotificationManagerCompat.from(context)
    private val audioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * This implementation simply treats badge notifications as enabled when the notification
     * channel has them enabled.
     */
    override fun areBadgesEnabled(): Boolean {
        // When no channel with this id is returned, badges count as disabled.
        return notificationManager.getNotificationChannel("netflix_notifications")?.canShowBadge()
            ?: false
    }

    override fun areNotificationsEnabled(): Boolean {
        log("areNotificationsEnabled()")
        return notificationManager.areNotificationsEnabled()
    }

    override fun isVibrationEnabled(): Boolean {
        // Normal mode allows both sound and vibration, vibrate mode allows vibration only, and
        // silent mode allows neither.
        val mode = audioManager.ringerMode
        return (mode == AudioManager.RINGER_MODE_NORMAL) || (mode == AudioManager.RINGER_MODE_VIBRATE)
    }

    override fun isSoundEnabled(): Boolean =
        audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL

    companion object
}
