/*
 * Persists a single notification token in the app's private shared preferences file under a fixed
 * key, so the token survives app restarts.
 */
package com.netflix.games.messaging.notifications

import android.content.Context
import com.netflix.games.messaging.core.NotificationTokenStore

internal class NotificationTokenStoreImpl(
    context: Context,
    override val logger: com.netflix.games.logging.Logger,
    override val logTag: String = "NotificationsStoreImpl"
) : com.netflix.games.logging.Loggable,
    NotificationTokenStore {
    private val prefs = context.getSharedPreferences(
        NF_PREFS_FILE_NAME, Context.MODE_PRIVATE
    )
    override fun writeNotificationToken(notificationToken: String) {
        log("writeNotificationToken(notificationToken=$notificationToken)")
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate read already sees the new token.
        prefs.edit().putString(NF_PUSH_TOKEN, notificationToken).apply()
    }

    override fun readNotificationToken(): String? {
        log("readNotificationToken()")
        // Returns null if no token was ever written.
        return prefs.getString(NF_PUSH_TOKEN, null)
    }

    companion object {
        private const val NF_PREFS_FILE_NAME = "nfxpref"
        private const val NF_PUSH_TOKEN = "nf_push_token"
    }
}
