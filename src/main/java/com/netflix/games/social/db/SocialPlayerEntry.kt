/*
 * Stores one player's social record and merges server updates into it. fuseDbAndServerData turns a
 * server entry, plus the stored entry if there is one, into the entry to keep, with the
 * notification state supplied by the caller. scrubToDefault clears the relationship, notification,
 * presence and evidence fields and keeps the rest.
 */
package com.netflix.games.social.db

import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.network.SocialPlayerServerEntry

data class SocialPlayerEntry(

    val profileUcid: String,

    val ucid: String,

    val handle: String?,

    val avatarUrl: String?,

    val relationship: SocialRelationship,

    val notificationState: SocialNotificationState,

    val presence: PresenceStatus,

    val presenceLatestTimestamp: Long?,

    val presenceAppTitle: String?,

    val presenceAppId: Int?,

    val playerBlockedTimestamp: Long?,

    val socialEvidences: List<SocialEvidence> = listOf(),
) {
    companion object {
        /**
         * Server values win for every field except the two identifiers of an existing entry and an
         * empty evidence list, where the stored values are kept.
         */
        fun fuseDbAndServerData(
            serverEntry: SocialPlayerServerEntry,
            currentDbEntry: SocialPlayerEntry?,
            newNotificationState: SocialNotificationState,
        ) = if (currentDbEntry == null) {
            // With nothing stored, every field comes from the server except notificationState,
            // which is the caller's value.
            SocialPlayerEntry(
                profileUcid = serverEntry.currentProfileUcid,
                ucid = serverEntry.ucid,
                handle = serverEntry.handle,
                avatarUrl = serverEntry.avatarUrl,
                relationship = serverEntry.socialRelationship,
                notificationState = newNotificationState,
                presence = serverEntry.presence,
                presenceLatestTimestamp = serverEntry.presenceLatestTimestamp,
                presenceAppTitle = serverEntry.presenceAppTitle,
                presenceAppId = serverEntry.presenceAppId,
                playerBlockedTimestamp = serverEntry.playerBlockedTimestamp,
                socialEvidences = serverEntry.socialEvidences,
            )
        } else {
            // profileUcid and ucid stay as stored. Evidence falls back to the stored list when the
            // server sends none, so stored [a, b] merged with server [] keeps [a, b].
            currentDbEntry.copy(
                handle = serverEntry.handle,
                avatarUrl = serverEntry.avatarUrl,
                relationship = serverEntry.socialRelationship,
                notificationState = newNotificationState,
                presence = serverEntry.presence,
                presenceLatestTimestamp = serverEntry.presenceLatestTimestamp,
                presenceAppTitle = serverEntry.presenceAppTitle,
                presenceAppId = serverEntry.presenceAppId,
                playerBlockedTimestamp = serverEntry.playerBlockedTimestamp,
                socialEvidences = serverEntry
                    .socialEvidences
                    .takeIf { it.isNotEmpty() }
                    ?: currentDbEntry.socialEvidences,
            )
        }
    }

    /**
     * The identifiers, handle, avatarUrl and playerBlockedTimestamp survive the reset.
     */
    fun scrubToDefault() = copy(
        relationship = SocialRelationship.NONE,
        notificationState = SocialNotificationState.NONE,
        presence = PresenceStatus.OFFLINE,
        presenceLatestTimestamp = null,
        presenceAppTitle = null,
        presenceAppId = null,
        socialEvidences = listOf(),
    )
}
