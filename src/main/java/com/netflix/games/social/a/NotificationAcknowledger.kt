/*
 * Moves social notifications to their acknowledged states. Entries are grouped by notification
 * state, and the incoming-invite and outgoing-accepted groups are each sent to the network client.
 * Every record the server returns is then written back to the database with the matching
 * acknowledged state. Incoming invites are handled before outgoing ones, and entries in any other
 * state are ignored.
 */
package com.netflix.games.social.a

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialNotificationState
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.network.SocialNetworkClient
import com.netflix.mediaclient.Log

class NotificationAcknowledger(
    private val databaseManager: SocialDatabaseManager,
    private val latestDiff: SocialNetworkClient
) {
    suspend fun acknowledgeNotifications(entries: List<SocialPlayerEntry>) {
        entries.groupBy { it.notificationState }
            .let {
                // A state with no entries is absent from the grouped map and gives null, so
                // isNullOrEmpty skips the network call for it.
                val listOfIncomingNotifications = it[SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE]
                if (!listOfIncomingNotifications.isNullOrEmpty()) {
                    // The database is updated from the list the server returns, not from the input
                    // entries, so only returned records are marked acknowledged; null data leaves
                    // this group's rows unchanged without stopping the outgoing group.
                    latestDiff.acknowledgeIncomingInvites(listOfIncomingNotifications).data?.let { friendInvitationList ->
                        friendInvitationList.forEach { friendInviteDto ->
                            Log.d("nf_social_operationAcknowledgeNotification",
                                "Updating incoming friend invite to acknowledged: ${friendInviteDto.handle}"
                            )
                            // copy keeps every other field and only changes the state:
                            // NOTIFIED_ON_INCOMING_INVITE becomes
                            // NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED before updateEntry stores
                            // it.
                            friendInviteDto.copy(notificationState = SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED)
                                .also { notificationState ->
                                    databaseManager.updateEntry(notificationState)
                                }
                        }
                    }
                }

                val listOfOutgoingNotifications = it[SocialNotificationState.NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED]
                if (!listOfOutgoingNotifications.isNullOrEmpty()) {
                    latestDiff.acknowledgeOutgoingInvites(listOfOutgoingNotifications).data?.let { friendInvitationList ->
                        friendInvitationList.forEach { friendInviteDto ->
                            Log.d("nf_social_operationAcknowledgeNotification",
                                "Updating outgoing friend invite to acknowledged: ${friendInviteDto.handle}"
                            )
                            friendInviteDto.copy(
                                notificationState = SocialNotificationState.NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED
                            ).also { notificationState ->
                                databaseManager.updateEntry(notificationState)
                            }
                        }
                    }
                }
        }
    }
}
