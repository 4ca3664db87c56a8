package com.netflix.games.social.db

import com.netflix.games.social.network.SocialPlayerServerEntry
import com.netflix.games.social.notification.SocialNotificationType

/**
 * Actual notification state stored for any given social player.
 * individual logic for event sources is implemented in onServerEntry and onNotified
 */
enum class SocialNotificationState(val value: Int) {
  /**
   * Default state, no notifications are needed.
   */
  NONE(0),
  /**
   * Incoming invite has been received from the server.
   */
  NOTIFY_ON_INCOMING_INVITE(1),
  /**
   * Outgoing invite has been accepted by the other user
   */
  NOTIFY_ON_OUTGOING_INVITE_ACCEPTED(2),
  /**
   * Notification has been sent to user via
   * [SocialNotificationType.INCOMING_INVITE], but it hasn't been acknowledged
   */
  NOTIFIED_ON_INCOMING_INVITE(4),
  /**
   * Notification has been sent to user via
   * [SocialNotificationType.OUTGOING_INVITE_ACCEPTED], but it hasn't been acknowledged
   */
  NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED(5),
  /**
   * Notification has been sent to user via
   * [SocialNotificationType.INCOMING_INVITE], and it has been acknowledged
   */
  NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED(6),
  /**
   * Notification has been sent to user via
   * [SocialNotificationType.OUTGOING_INVITE_ACCEPTED], and it has been acknowledged
   */
  NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED(7);

  /**
   * Acknowledged states never change here; other notification types leave the state as it is.
   */
  fun onNotified(notificationType: SocialNotificationType): SocialNotificationState = when {
    this == NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED || this == NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED -> this

    // An incoming-invite notification does not overwrite a pending outgoing-accepted state.
    notificationType == SocialNotificationType.INCOMING_INVITE &&
      this != NOTIFY_ON_OUTGOING_INVITE_ACCEPTED -> NOTIFIED_ON_INCOMING_INVITE

    // Reached from any unacknowledged state, including a pending or sent incoming invite.
    notificationType == SocialNotificationType.OUTGOING_INVITE_ACCEPTED -> NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED
    else -> this
  }

  companion object {

    const val TAG = "nf_SocialNotificationState"

    fun onServerEntry(existingEntry: SocialPlayerEntry?, serverEntry: SocialPlayerServerEntry): SocialNotificationState {
      val relationship = serverEntry.socialRelationship
      val existingState = existingEntry?.notificationState
      val hasAcknowledgement = serverEntry.readAt != null
      // Acknowledged states are kept, and a server-side acknowledgement suppresses new notifications
      val skipNotifications = hasAcknowledgement ||
        existingState == NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED ||
        existingState == NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED

      // A first-seen player notifies only for an invite or a connection, unless already
      // acknowledged.
      if (existingEntry == null) {
        return when (relationship) {
          SocialRelationship.INCOMING_INVITE,
          SocialRelationship.MUTUAL_INVITE -> if (skipNotifications) {
            NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED
          } else {
            NOTIFY_ON_INCOMING_INVITE
          }
          SocialRelationship.CONNECTED -> if (skipNotifications) {
            NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED
          } else {
            NOTIFY_ON_OUTGOING_INVITE_ACCEPTED
          }
          else -> NONE
        }
      }

      val stateAcknowledged = existingState == NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED ||
        existingState == NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED
      // Any other relationship resets the state to NONE, even an acknowledged one.
      return when (relationship) {
        SocialRelationship.INCOMING_INVITE,
        SocialRelationship.MUTUAL_INVITE -> when {
          stateAcknowledged || skipNotifications -> NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED
          // Only NOTIFIED_ON_INCOMING_INVITE is kept as is, so an invite already shown is not
          // notified again.
          existingState != NOTIFIED_ON_INCOMING_INVITE -> NOTIFY_ON_INCOMING_INVITE
          else -> existingEntry.notificationState
        }
        SocialRelationship.CONNECTED -> when {
          stateAcknowledged || skipNotifications -> NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED
          // Only an OUTGOING_INVITE turning into CONNECTED triggers the accepted notification;
          // otherwise the stored state is kept.
          existingEntry.relationship == SocialRelationship.OUTGOING_INVITE -> NOTIFY_ON_OUTGOING_INVITE_ACCEPTED
          else -> existingEntry.notificationState
        }
        else -> NONE
      }
    }
  }
}
