package com.netflix.games.social.notification

import com.netflix.cl.model.AppView

/**
 * Built data wrapper for social notification details
 *
 * @property size The size of the notifications list
 * @property appView The app view context
 * @property handle Optional handle
 * @property description The description text
 * @property originalData The original notification data
 */
internal data class NotificationsDataWrapper(
  val size: Int,
  val appView: AppView,
  val handle: String?,
  val description: String,
  val originalData: List<SocialNotificationData>
)
