/*
 * Lists the two kinds of social notification that SocialNotificationData can carry.
 */
package com.netflix.games.social.notification

enum class SocialNotificationType {
  INCOMING_INVITE,
  OUTGOING_INVITE_ACCEPTED
}
