package com.netflix.games.social.notification

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.game.SocialNotificationPresented
import com.netflix.cl.model.event.discrete.game.SocialNotificationSelected
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger

/**
 * Logging utility for social notifications that implements the SocialNotificationTracker interface
 * and uses ClLogger to log social notification selections and presentations
 * 
 * @param logger ClLogger instance
 */
class SocialNotificationLogger private constructor(
  private val logger: ClLogger
) : SocialNotificationTracker {
  
  /**
   * The constructor that takes a logger is private, so outside callers always get a
   * DefaultClLogger.
   */
  constructor() : this(DefaultClLogger())
  
  /**
   * Log when a notification is selected by the user
   * 
   * @param appView The view context for the selection
   * @param scid Identifier passed with the event
   * @param trackingId Additional tracking information passed with the event
   */
  override fun onNotificationSelected(appView: AppView, scid: String, trackingId: String?) {
    // Selection events carry SelectCommand as their command value, while presented events carry
    // none.
    logger.log(
      SocialNotificationSelected(
        CommandValue.SelectCommand,
        appView,
        scid,
        trackingId
      )
    )
  }
  
  /**
   * Log when a notification is presented to the user
   * 
   * @param appView The view context where the notification is shown
   * @param scid Identifier passed with the event
   * @param trackingId Additional tracking information passed with the event
   */
  override fun onNotificationPresented(appView: AppView, scid: String, trackingId: String?) {
    // A null trackingId is passed through unchanged.
    logger.log(
      SocialNotificationPresented(
        appView,
        scid,
        trackingId
      )
    )
  }
}
