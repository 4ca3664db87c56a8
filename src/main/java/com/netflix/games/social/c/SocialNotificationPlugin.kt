/*
 * Builds in-app notifications for social invites and handles the user's response to them.
 * buildNotification loads invites, prefers incoming invites that have a body, falls back to
 * accepted outgoing invites, and stores a GroupedNotification under the caller's key. onOpened and
 * onAccepted act only for keys that buildNotification has already filled, and record tracking with
 * the stored view, body and title.
 */
package com.netflix.games.social.c

import android.content.Context
import android.icu.text.MessageFormat
import com.netflix.cl.model.AppView
import com.netflix.games.social.SocialLauncher
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.NotificationController
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SocialNotificationPlugin(
    private val repo: SocialRepo,
    private val tracker: NotificationTracker
) : NotificationController {
    /**
     * Keyed by the controller's notification key; buildNotification writes entries, and nothing in
     * this class removes them.
     */
    private val pendingNotifications = mutableMapOf<String, GroupedNotification>()

    // Emits once per invite type present in each non-empty update of the invites.
    override fun events(): Flow<Unit> = flow {
        NonEmptyFlow(repo.invites()).collect(MetricGrouper(this))
    }

    override suspend fun buildNotification(context: Context, key: String): NotificationsView? {
        // Loads on the IO dispatcher, then groups by type so each branch below sees only one
        // InviteType.
        val grouped = withContext(Dispatchers.IO) {
            repo.loadInvites()
        }.groupBy { it.type }

        // Incoming invites count only if their body is non-empty; the explicit returns inside let
        // exit buildNotification, so the elvis branch runs only when no such invite exists.
        return grouped[InviteType.INCOMING_INVITE]?.filter { it.profile.body?.isNotEmpty() == true }
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                pendingNotifications[key] = it.toNotificationsMetaData(context)
                // One invite shows its avatar and body, while several show only a count; for
                // example, 4 invites get format(..., 4) as the body.
                val view = if (it.size == 1) {
                    SingleInviteView(context).apply {
                        avatarUrl = it[0].profile.avatarUrl
                        body = it[0].profile.body
                        title = format(context, InviteType.INCOMING_INVITE, 1)
                    }
                } else {
                    GroupedInviteView(context).apply {
                        body = format(context, InviteType.INCOMING_INVITE, it.size)
                    }
                }
                return view
            } ?: grouped[InviteType.OUTGOING_INVITE_ACCEPTED]?.takeIf { it.isNotEmpty() }?.let {
                pendingNotifications[key] = it.toNotificationsMetaData(context)
                val view = if (it.size == 1) {
                    SingleInviteView(context).apply {
                        avatarUrl = it[0].profile.avatarUrl
                        body = it[0].profile.body
                        title = format(context, InviteType.OUTGOING_INVITE_ACCEPTED, 1)
                    }
                } else {
                    GroupedInviteView(context).apply {
                        body = format(context, InviteType.OUTGOING_INVITE_ACCEPTED, it.size)
                    }
                }
                return view
            }
    }

    override fun onOpened(context: Context, key: String) {
        pendingNotifications[key]?.also {
            tracker.recordShown(it.view, it.body, it.title)
            // Several items open the games list in its hidden form; a single item opens a
            // conversation using that item's profile userId.
            if (it.count > 1) {
                SocialLauncher.startIntentWithHiddenGamesList(context)
            } else {
                SocialLauncher.startIntentToConversation(context, it.items[0].profile.userId)
            }
        }
    }

    override suspend fun onCancel(key: String) {}

    override suspend fun onAccepted(key: String) {
        pendingNotifications[key]?.also { metaData ->
            withContext(Dispatchers.IO) {
                // Marks every stored item of this notification as seen on the IO dispatcher,
                // before the tap is recorded.
                repo.markSeen(metaData.items)
            }
            tracker.recordTap(metaData.view, metaData.body, metaData.title)
        }
    }

    /**
     * Callers pass a single type group, so the first item decides the AppView; the body is kept
     * only when there is exactly one item.
     */
    private fun List<InviteItem>.toNotificationsMetaData(context: Context): GroupedNotification {
        if (isEmpty()) Log.w(TAG, "toNotificationsMetaData: Empty list - this shouldn't happen")

        val view = when (this[0].type) {
            InviteType.INCOMING_INVITE -> AppView.incomingFriendRequest
            InviteType.OUTGOING_INVITE_ACCEPTED -> AppView.friendRequestAccepted
        }

        return GroupedNotification(
            size,
            view,
            if (size == 1) this[0].profile.body else null,
            format(context, this[0].type, size),
            this
        )
    }

    companion object {
        private const val TAG = "SocialNotificationPlugin"

        /**
         * Returns a fixed string for one item and otherwise fills a MessageFormat template by
         * named argument; for example, count 3 for incoming invites binds requestsCount to 3.
         */
        private fun format(context: Context, type: InviteType, count: Int): String {
            return when (type) {
                InviteType.INCOMING_INVITE -> if (count == 1) {
                    context.getString(R.string.social_notification_new_friend_request)
                } else {
                    val template =
                        context.getString(R.string.social_notification_multiple_friend_requests)
                    MessageFormat.format(template, mapOf("requestsCount" to count))
                }

                InviteType.OUTGOING_INVITE_ACCEPTED -> if (count == 1) {
                    context.getString(R.string.social_notification_request_accepted)
                } else {
                    val template =
                        context.getString(R.string.social_notification_mutliple_requests_accepted)
                    MessageFormat.format(template, mapOf("newFriendsCount" to count))
                }
            }
        }
    }
}
