/*
 * Drives NotificationsClientImpl with its real token store, registerer and notification manager
 * over the Robolectric app, and a NotificationsService that records each call in calls as a
 * string. The fake ConnectionHost keeps the listener the client hands it in host, so the tests
 * sign the player in and out by calling onConnected and onDisconnected on it. Notification
 * permission is switched through the shadow NotificationManager. The unconfined dispatcher runs
 * the client's coroutines on the caller's thread, so each assert already sees their effects.
 */
package com.netflix.games.messaging.impl

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import com.netflix.games.Outcome
import com.netflix.games.logging.Logger
import com.netflix.games.messaging.api.NotificationsService
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.games.messaging.notifications.NotificationManagerImpl
import com.netflix.games.messaging.notifications.NotificationTokenStoreImpl
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The game's push token is kept, registered while the player is signed in and allows notifications,
 * revoked when they are not allowed, and left alone while signed out; notification events go to the service.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsClientTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val calls = ArrayList<String>()
    private val logger = Logger { _, _ -> }
    /**
     * Filled by the client through addListener by the time client() returns; each new client
     * replaces it, so it points at the latest one.
     */
    private var host: NotificationsClientImpl.ConnectionHost.Listener? = null

    /**
     * Every call succeeds and is recorded as "register token", "revoke token" or "EVENT json",
     * which the asserts compare in order.
     */
    private val service = object : NotificationsService {
        override suspend fun registerMessagingToken(notificationToken: String): Outcome<Unit, NotificationsService.RegistrationError> =
            Outcome.Success(Unit).also { calls.add("register $notificationToken") }

        override suspend fun revokeMessagingToken(notificationToken: String): Outcome<Unit, NotificationsService.RegistrationError> =
            Outcome.Success(Unit).also { calls.add("revoke $notificationToken") }

        override fun notifyMessagingEvent(notificationEvent: NotificationEvent, jsonData: String): Outcome<Unit, NotificationsService.MessagingEventError> =
            Outcome.Success(Unit).also { calls.add("$notificationEvent $jsonData") }
    }

    /**
     * Each call builds a new client with a new token store on the same app; the restart case shows
     * that the token outlives the client that kept it.
     */
    private fun client(autoOnboarding: Boolean = false) = NotificationsClientImpl(
        NotificationTokenStoreImpl(app, logger),
        NotificationRegisterer(service, logger),
        service,
        NotificationManagerImpl(app, logger),
        autoOnboarding,
        object : NotificationsClientImpl.ConnectionHost {
            override fun addListener(listener: NotificationsClientImpl.ConnectionHost.Listener) {
                host = listener
            }
        },
        logger,
        coroutineContext = Dispatchers.Unconfined,
    )

    private fun allowNotifications(allowed: Boolean) =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(allowed)

    @Test
    fun tokenIsRegisteredOnceSignedInAndRevokedWithoutPermission() {
        val client = client()
        // Signed out, the token is only kept and nothing reaches the service.
        client.registerNotificationToken("token-1")
        assertEquals(emptyList<String>(), calls)

        // Signing in registers the token that was kept while signed out.
        host!!.onConnected()
        assertEquals(listOf("register token-1"), calls)

        // With notifications disallowed while signed in, the new token is revoked instead of
        // registered.
        allowNotifications(false)
        client.registerNotificationToken("token-2")
        assertEquals("revoke token-2", calls.last())

        // Signed out again, token-3 is kept but not sent, so calls still holds only the two
        // entries from before.
        host!!.onDisconnected()
        allowNotifications(true)
        client.registerNotificationToken("token-3")
        assertEquals(2, calls.size)

        // A new client, as after a restart, registers the kept token when the player signs in.
        client()
        // host now holds the new client's listener, so this sign-in reaches it; token-3 is the
        // last token handed over, and that is the one registered.
        host!!.onConnected()
        assertEquals("register token-3", calls.last())
    }

    @Test
    fun easyModeLeavesTheTokenToTheSdkAndEventsGoToTheService() {
        val client = client(autoOnboarding = true)
        host!!.onConnected()
        // With autoOnboarding on, neither sign-in nor registerNotificationToken makes a register
        // or revoke call, so the event is the only recorded call.
        client.registerNotificationToken("token-1")
        client.handleNotificationEvent(NotificationEvent.ACKNOWLEDGED, "{\"type\":\"rewards\"}")

        assertEquals(listOf("ACKNOWLEDGED {\"type\":\"rewards\"}"), calls)
    }
}
