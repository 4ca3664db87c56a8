/*
 * Delivers push messages to the messaging service through Robolectric as receive intents whose
 * extras form the message data. It then inspects the notifications posted to the shadowed
 * notification manager and the events a recording notifications API receives. That API is planted
 * by reflection on the NetflixGames singleton before each test and set back to null after, so one
 * test's events cannot reach another. Notifications are found by the hash code of their collapse
 * key. Clicks and dismissals are replayed from the saved intents behind each notification's
 * content and delete pending intents.
 */
package com.netflix.fcm

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.netflix.games.NetflixGames
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.games.messaging.notifications.NotificationsApi
import com.netflix.unity3d.player.BFUnityPlayerActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message handed to the messaging service becomes a notification; its click and its dismissal reach the game. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    /**
     * Each reported event paired with its JSON data string, in arrival order.
     */
    private val events = ArrayList<Pair<NotificationEvent, String>>()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun recordNotificationEvents() = setNotificationsApi(object : NotificationsApi {
        override fun handleNotificationEvent(notificationEvent: NotificationEvent, jsonData: String) {
            events.add(notificationEvent to jsonData)
        }

        // Token registration is not under test here, so calls are ignored.
        override fun registerNotificationToken(token: String) {}
    })

    @After
    fun noNotificationsApi() = setNotificationsApi(null)

    private fun setNotificationsApi(api: NotificationsApi?) {
        // The field is reached by reflection with access forced; the singleton lives for the whole
        // test process, hence the @After reset.
        NetflixGames::class.java.getDeclaredField("notificationsApi").apply { isAccessible = true }.set(NetflixGames.getInstance(), api)
    }

    private fun deliver(vararg extras: Pair<String, String>) {
        val intent = Intent(FirebaseMessagingService.ACTION_RECEIVE)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        // create then startCommand hands the intent to the service the way the system starts it.
        Robolectric.buildService(NgpMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun pushMessageIsShownAndItsClickLaunchesTheGameWithItsData() {
        deliver("title" to "Daily reward", "body" to "Come back for 50 coins", "type" to "rewards", "collapse_key" to "daily", "google.message_id" to "m1")

        // Looked up by "daily".hashCode(), the id the tests expect for a collapse key.
        val notification = notifications.getNotification("daily".hashCode())
        assertEquals("Daily reward", shadowOf(notification).contentTitle)
        assertEquals("Come back for 50 coins", shadowOf(notification).contentText)
        // The message's type extra becomes the notification channel id.
        assertEquals("rewards", notification.channelId)
        // Receipt is reported before display, each with the message data.
        assertEquals(listOf(NotificationEvent.RECEIVED, NotificationEvent.PRESENTED), events.map { it.first })
        val data = JSONObject(events[0].second)
        assertEquals("Daily reward", data.getString("title"))
        assertEquals("daily", data.getString("collapse_key"))
        // Transport keys such as google.message_id are left out of the data handed to the game,
        // while title and collapse_key stay.
        assertEquals(false, data.has("google.message_id"))

        // savedIntent is what the pending intent would start; building the click activity with it
        // replays a tap.
        val click = shadowOf(notification.contentIntent).savedIntent
        val activity = Robolectric.buildActivity(NotificationClickActivity::class.java, click).create().get()

        // The tap is reported third, as ACKNOWLEDGED, with the same data string the receipt
        // carried.
        assertEquals(NotificationEvent.ACKNOWLEDGED to events[0].second, events[2])
        val launch = shadowOf(activity).nextStartedActivity
        assertEquals(BFUnityPlayerActivity::class.java.name, launch.component!!.className)
        // The game's activity receives the data under notification_data, and the click activity
        // finishes itself.
        assertEquals(events[0].second, launch.getStringExtra("notification_data"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun clickActivityWithAnUnknownActionFinishes() {
        // An action the click activity does not handle still leaves it finishing rather than
        // staying open.
        val activity = Robolectric.buildActivity(NotificationClickActivity::class.java, Intent("com.netflix.fcm.OTHER")).create().get()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachShownNotificationKeepsItsOwnData() {
        deliver("title" to "First", "collapse_key" to "first")
        deliver("title" to "Second", "collapse_key" to "second")

        // Both intents are read after a second message was posted, so they show the first
        // notification did not take on the second's data.
        val click = shadowOf(notifications.getNotification("first".hashCode()).contentIntent).savedIntent
        val dismiss = shadowOf(notifications.getNotification("first".hashCode()).deleteIntent).savedIntent
        assertEquals("First", JSONObject(click.getStringExtra("com.netflix.fcm.EXTRA_DATA")!!).getString("title"))
        assertEquals("First", JSONObject(dismiss.getStringExtra("com.netflix.fcm.EXTRA_DATA")!!).getString("title"))
    }

    @Test
    fun dismissedNotificationIsReportedAndADataLessMessageShowsNothing() {
        // Only a notification part and no data keys: nothing is posted and no event is reported.
        deliver("gcm.notification.title" to "Only a notification part")
        assertEquals(0, notifications.size())
        assertEquals(emptyList<Pair<NotificationEvent, String>>(), events)

        deliver("title" to "Event", "collapse_key" to "event")
        val dismiss = shadowOf(notifications.getNotification("event".hashCode()).deleteIntent).savedIntent
        // Called directly with the saved delete intent, as the system would after a swipe.
        NotificationDismissActionReceiver().onReceive(app, dismiss)

        assertEquals(NotificationEvent.DISMISSED, events.last().first)
        assertEquals("Event", JSONObject(events.last().second).getString("title"))
        // The message had no body, so its data has no text key and optString returns the null
        // fallback.
        assertNull(JSONObject(events.last().second).optString("text", null))
    }
}
