/*
 * Forwards notification tokens and events to the notifications service on coroutines launched in
 * its own scope, so each public call returns without waiting. Tokens are written to the token
 * store and then passed, with the current permission state and connection flag, to
 * NotificationRegisterer. When the connection host reports a reconnect, the stored token is run
 * through the registerer again, so a token saved while offline is acted on once the connection
 * returns.
 */
package com.netflix.games.messaging.impl

import com.netflix.games.logging.Loggable
import com.netflix.games.logging.Logger
import com.netflix.games.messaging.api.NotificationsService
import com.netflix.games.messaging.core.NotificationManager
import com.netflix.games.messaging.core.NotificationTokenStore
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.games.messaging.notifications.NotificationsApi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * coroutineContext defaults to Dispatchers.IO, so every launch below runs on the IO pool unless
 * another context is injected.
 */
class NotificationsClientImpl internal constructor(
  private val tokenStore: NotificationTokenStore,
  private val registerer: NotificationRegisterer,
  private val service: NotificationsService,
  private val permissionChecker: NotificationManager,
  private val autoOnboarding: Boolean,
  host: ConnectionHost,
  override val logger: Logger,
  override val logTag: String = "NotificationsClientImpl",
  override val coroutineContext: CoroutineContext = Dispatchers.IO,
) : Loggable, NotificationsApi, CoroutineScope {

  /**
   * Set only by the host listener and passed to the registerer as its loggedIn flag, so it stays
   * false until onConnected is first called.
   */
  private var isAvailable = false

  init {
    host.addListener(object : ConnectionHost.Listener {
      override fun onDisconnected() {
        isAvailable = false
      }

      override fun onConnected() {
        isAvailable = true
        // Re-run registration with the last stored token, if there is one.
        launch {
          val token = tokenStore.readNotificationToken()
          if (token != null) {
            // isAvailable is read when the coroutine runs, not when onConnected fired, so a
            // disconnect in between passes false and skips the registration.
            registerer.updateState(
              token,
              permissionChecker.areNotificationsEnabled(),
              isAvailable,
            )
          }
        }
      }
    })
  }

  /**
   * The service call and its outcome logging run later in a launched coroutine.
   */
  override fun handleNotificationEvent(notificationEvent: NotificationEvent, jsonData: String) {
    log("handleNotificationEvent(notificationEvent=$notificationEvent, jsonData=$jsonData)")
    launch {
      doNotifyMessagingEvent(notificationEvent, jsonData)
    }
  }

  private suspend fun doNotifyMessagingEvent(
    notificationEvent: NotificationEvent,
    jsonData: String,
  ) {
    log("doNotifyMessagingEvent(notificationEvent=$notificationEvent, jsonData=$jsonData)")
    service.notifyMessagingEvent(notificationEvent, jsonData).logOutcome()
  }

  override fun registerNotificationToken(token: String) {
    log("registerNotificationToken(notificationToken=<redacted>)")
    // With auto onboarding, the token is not written to the store either, so a reconnect has no
    // token from this call to reuse.
    if (autoOnboarding) {
      log("Auto onboarding enabled, skipping token registration")
      return
    }
    launch {
      // Storing the token before updating the state lets a later onConnected reuse it when the
      // host is currently disconnected.
      tokenStore.writeNotificationToken(token)
      registerer.updateState(token, permissionChecker.areNotificationsEnabled(), isAvailable)
    }
  }

  companion object

  interface ConnectionHost {
    fun addListener(listener: Listener)
    interface Listener {
      fun onDisconnected()
      fun onConnected()
    }
  }
}
