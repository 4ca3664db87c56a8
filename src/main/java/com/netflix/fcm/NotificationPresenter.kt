package com.netflix.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.netflix.android.org.json.JSONObject
import com.netflix.games.NetflixGames
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.R
import kotlin.random.Random

/**
 * Posts a system notification built from a push payload and reports RECEIVED, then PRESENTED, to
 * the games notifications API.
 */
object NotificationPresenter {
    fun showNotification(context: Context, data: Map<String, String>) {
        // We want to be able to pass along all the data in one intent, so create a Json blob out of our data
        val notificationData = JSONObject()
        // Keys and values are copied as strings, so click and dismiss handlers receive the same
        // payload as one JSON string extra.
        data.forEach { notificationData.put(it.key, it.value) }

        // Notify game developer that the notification was received
        val notificationDataString = notificationData.toString()
        // RECEIVED is reported before any channel or notification work, so it fires even if
        // presenting later throws.
        NetflixGames.getInstance().notificationsApi.handleNotificationEvent(NotificationEvent.RECEIVED, notificationDataString)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        Log.d(TAG, "notificationManager $notificationManager")

        val title = data.get("title") ?: "title:null"
        val text = data.get("text") ?: data.get("body")
        // The payload "type" is both channel id and channel name, so each distinct type gets its
        // own user-visible channel.
        val channelId = data.get("type") ?: "netflix_notifications"
        val channelName = data.get("type") ?: "Netflix Notifications"

        val clickIntent = Intent(context, NotificationClickActivity::class.java).apply {
            action = "com.netflix.fcm.NOTIFICATION_CLICKED"
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("com.netflix.fcm.EXTRA_DATA", notificationDataString)
        }
        val dismissIntent = Intent(context, NotificationDismissActionReceiver::class.java).apply {
            action = "com.netflix.fcm.NOTIFICATION_DISMISSED"
            putExtra("com.netflix.fcm.EXTRA_DATA", notificationDataString)
        }

        // The payload's hash is the request code, so only equal payloads' notifications share one
        // PendingIntent, whose extra is replaced by the latest payload.
        val pendingClickIntent = PendingIntent.getActivity(
            context,
            notificationDataString.hashCode(),
            clickIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val pendingDismissIntent = PendingIntent.getBroadcast(
            context,
            notificationDataString.hashCode(),
            dismissIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = Notification.Builder(context, channelId)

        builder.setTicker(title)
        builder.setAutoCancel(true)
        builder.setContentTitle(title)

        // we don't want to set requireNotNull as API accept both nullable and not nullable
        if (text != null) {
            builder.setContentText(text)
        }
        builder.setContentText(text)

        // use the SDK notification icon, falling back to the app icon when it is missing
        val smallIconId = context.resources.getIdentifier(
            "ic_netflix_notification",
            "drawable",
            context.packageName
        )
        // getIdentifier returns 0 when the drawable is absent, so the app's launcher icon is used
        // instead.
        builder.setSmallIcon(if (smallIconId != 0) smallIconId else context.applicationInfo.icon)
        // Set netflix brand red color
        builder.setColor(context.resources.getColor(R.color.brand_red, context.theme))
        builder.setOnlyAlertOnce(true)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .setContentIntent(pendingClickIntent)
            .setDeleteIntent(pendingDismissIntent)

        // Creating a channel that already exists is allowed and updates only its name, so this
        // runs on every message.
        val notificationChannel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(notificationChannel)

        val notification = builder.build()

        val messageId = data.get("collapse_key")
        // The same collapse_key hashes to the same id, so a newer message replaces the shown one.
        // Without it, a random id keeps messages separate.
        val notificationId = messageId?.hashCode() ?: Random.nextInt()

        Log.d(TAG, "showing notification now.")

        // PRESENTED is reported just before notify, so it does not confirm the system displayed
        // anything.
        NetflixGames.getInstance().notificationsApi
            .handleNotificationEvent(NotificationEvent.PRESENTED, notificationDataString)
        notificationManager.notify(notificationId, notification)
    }

    private const val TAG = "nf_NotificationPresenter"
}
