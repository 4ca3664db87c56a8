package com.netflix.games.messaging.notifications

import com.netflix.games.Outcome
import com.netflix.games.messaging.api.NotificationsService
import com.netflix.games.messaging.core.NotificationManager

/** What notifications may do, as logged with a registration: the push notification types allowed. */
internal fun settingsState(settings: NotificationManager): String =
  NotificationMapper.toPushNotificationTypes(settings).joinToString(",") { it.name }

/** How a registration ended, as logged: its error's code, else "success". */
internal fun resultState(result: Outcome<Unit, NotificationsService.RegistrationError>): String =
  NotificationMapper.toErrorDetails(result)?.let { it.errorCode } ?: "success"
