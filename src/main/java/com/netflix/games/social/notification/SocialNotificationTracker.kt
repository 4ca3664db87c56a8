package com.netflix.games.social.notification

import com.netflix.cl.model.AppView

/**
 * Records that a social notification was presented to the player or selected by them, under the
 * screen it belongs to ([SocialNotificationLogger] logs both to the client log).
 */
interface SocialNotificationTracker {
  fun onNotificationSelected(appView: AppView, scid: String, trackingId: String?)

  fun onNotificationPresented(appView: AppView, scid: String, trackingId: String?)
}
