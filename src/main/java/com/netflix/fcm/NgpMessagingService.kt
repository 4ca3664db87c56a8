/*
 * Receives Firebase Cloud Messaging callbacks: each incoming message is logged, and when it
 * carries a data payload its data map is handed to NotificationPresenter for display, while token
 * refreshes are only logged.
 */
package com.netflix.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.netflix.mediaclient.Log

/**
 * Firebase Cloud Messaging (FCM) notifications
 */
class NgpMessagingService : FirebaseMessagingService() {
    /**
     * Called when message is received.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        val notification = message.notification
        val data = message.data
        Log.d("NgpMessagingService", "OnMessageReceived: Notification=$notification Data=$data")
        // A message with an empty data map stops here, even if it has a notification part, so
        // nothing is presented for it.
        if (message.data.isEmpty()) {
            return
        }
        NotificationPresenter.showNotification(this, message.data)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("NgpMessagingService", "Default Firebase app onNewToken")
    }

    companion object {

    }
}
