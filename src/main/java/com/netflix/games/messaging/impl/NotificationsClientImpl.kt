package com.netflix.games.messaging.impl

import com.netflix.games.logging.ClientConfig
import com.netflix.games.logging.ResultLogger
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.games.messaging.notifications.NotificationsApi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationsClientImpl internal constructor(
  private val tokenStore: TokenStore,
  private val registerer: NotificationRegisterer,
  private val service: NotificationService,
  private val permissionChecker: PermissionChecker,
  private val autoOnboarding: Boolean,
  host: ConnectionHost,
  override val config: ClientConfig,
  override val clientName: String = "NotificationsClientImpl",
  override val coroutineContext: CoroutineContext = Dispatchers.IO,
) : ResultLogger, NotificationsApi, CoroutineScope {

  /**
   * Tracks the host connection and is passed to the registerer as the logged-in flag, so a token
   * is registered only while connected.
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
          val token = tokenStore.load()
          if (token != null) {
            // isAvailable is read when this coroutine runs, so a disconnect before then makes the
            // registerer skip.
            registerer.updateState(
              token,
              permissionChecker.isGranted(),
              isAvailable,
            )
          }
        }
      }
    })
  }

  override fun handleNotificationEvent(notificationEvent: NotificationEvent, jsonData: String) {
    log("handleNotificationEvent(notificationEvent=$notificationEvent, jsonData=$jsonData)")
    // Returns at once; delivery and outcome logging run on coroutineContext, Dispatchers.IO by
    // default.
    launch {
      doNotifyMessagingEvent(notificationEvent, jsonData)
    }
  }

  private suspend fun doNotifyMessagingEvent(
    notificationEvent: NotificationEvent,
    jsonData: String,
  ) {
    log("doNotifyMessagingEvent(notificationEvent=$notificationEvent, jsonData=$jsonData)")
    service.deliver(notificationEvent, jsonData).logOutcome()
  }

  override fun registerNotificationToken(token: String) {
    log("registerNotificationToken(notificationToken=<redacted>)")
    // With auto onboarding the token is neither stored nor registered here.
    if (autoOnboarding) {
      log("Auto onboarding enabled, skipping token registration")
      return
    }
    launch {
      // Saved before registering so a later onConnected can retry when the host is not connected
      // now.
      tokenStore.save(token)
      registerer.updateState(token, permissionChecker.isGranted(), isAvailable)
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
