/*
 * Keeps one stored row per remote player, looked up by the local profile's ucid and the player's
 * ucid, and merges full server lists, single server entries and real-time relationship or presence
 * events into it. Every write goes through insertAndTriggerOnUpdate, which stores the row and then
 * compares it with the row it replaced to tell the SocialEventHandler about friend, block and
 * presence changes. Notification reads pair incoming or mutual invites with
 * NOTIFY_ON_INCOMING_INVITE and friends with NOTIFY_ON_OUTGOING_INVITE_ACCEPTED, and
 * toNotificationData turns those rows into notifications.
 */
package com.netflix.games.social.db

import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.network.SocialPlayerServerEntry
import com.netflix.games.social.notification.SocialNotificationData
import com.netflix.games.social.notification.SocialNotificationType
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import kotlinx.coroutines.flow.Flow

typealias Ucid = String

typealias Handle = String

/**
 * Room DAO of social_player_table (SocialDao_Impl). The queries are Room's; the default bodies
 * merge server and NRTS data into the stored rows and tell the [SocialEventHandler] what changed.
 */
interface SocialDao {
    /**
     * Reconciles one relationship's full server list: stale rows are scrubbed first, then each
     * server entry is merged in. With an empty list every stored player holding
     * listSpecificLabelRelationship is scrubbed. Duplicate ucids in the list are merged one after
     * another, the second reading the row the first wrote.
     */
    suspend fun insertServerList(
        profileUcid: String,
        list: List<SocialPlayerServerEntry>,
        schedulerUpdateHandler: SocialEventHandler,
        listSpecificLabelRelationship: SocialRelationship,
        suspendingFnOnDbMutation: suspend () -> Int?,
    ) {
        // Stored players that held this list's relationship and are gone from the server list
        // lose it.
        val ucids = list.map { it.ucid }.toSet()
        // Each scrubbed row is compared with its old self, so the handler hears any relationship
        // change the scrub makes, such as onFriendRemoved when a CONNECTED row changes.
        getEntriesByRelationship(profileUcid, listOf(listSpecificLabelRelationship))
            .filter { it.ucid !in ucids }
            .forEach { insertAndTriggerOnUpdate(it.scrubToDefault(), it, schedulerUpdateHandler, false, suspendingFnOnDbMutation) }
        list.forEach { insertServerEntry(it, schedulerUpdateHandler, suspendingFnOnDbMutation) }
    }

    /**
     * Merges one server entry with the stored row, if any, using the notification state that
     * onServerEntry derives from both.
     */
    suspend fun insertServerEntry(
        entry: SocialPlayerServerEntry,
        schedulerUpdateHandler: SocialEventHandler,
        suspendingFnOnDbMutation: suspend () -> Int?,
    ) {
        val current = getEntry(entry.currentProfileUcid, entry.ucid)
        val fused = SocialPlayerEntry.fuseDbAndServerData(entry, current, SocialNotificationState.onServerEntry(current, entry))
        // For a new player the old avatar reads as null, so the flag is true whenever the fused
        // row has an avatar URL.
        insertAndTriggerOnUpdate(fused, current, schedulerUpdateHandler, current?.avatarUrl != fused.avatarUrl, suspendingFnOnDbMutation)
    }

    suspend fun onNotified(
        handle: String,
        updates: List<SocialNotificationData>,
        schedulerUpdateHandler: SocialEventHandler,
        suspendingFnOnDbMutation: suspend () -> Int?,
    ) {
        // Updates whose row is not stored are skipped and the remaining updates still run; an
        // empty list writes nothing.
        updates.forEach { update ->
            val current = getEntry(handle, update.socialPlayer.playerId) ?: return@forEach
            // Only the notification state changes, so insertAndTriggerOnUpdate finds no
            // relationship or presence change and fires no callback.
            val notified = current.copy(notificationState = current.notificationState.onNotified(update.notificationType))
            insertAndTriggerOnUpdate(notified, current, schedulerUpdateHandler, false, suspendingFnOnDbMutation)
        }
    }

    /**
     * Returns null without writing when the player is not stored, otherwise the row just written.
     */
    suspend fun updateOnNrtsRelationshipEvent(
        profileUcid: String,
        ucid: String,
        relationship: SocialRelationship,
        schedulerUpdateHandler: SocialEventHandler,
        suspendingFnOnDbMutation: suspend () -> Int?,
    ): SocialPlayerEntry? {
        // An unknown player is left to the caller, which reloads from the server.
        val current = getEntry(profileUcid, ucid) ?: return null
        // For example a stored OUTGOING_INVITE hit by an INCOMING_INVITE event becomes
        // MUTUAL_INVITE; an event of CONNECTED replaces any relationship.
        val updated = current.copy(relationship = onRelationshipEvent(current.relationship, relationship))
        insertAndTriggerOnUpdate(updated, current, schedulerUpdateHandler, false, suspendingFnOnDbMutation)
        return updated
    }

    suspend fun updateOnNrtsPresenceEvent(
        profileUcid: String,
        ucid: String,
        presence: PresenceStatus,
        timeStampInMillis: Long?,
        launchAssetId: Int?,
        schedulerUpdateHandler: SocialEventHandler,
        suspendingFnOnDbMutation: suspend () -> Int?,
    ): SocialPlayerEntry? {
        // Same contract as the relationship event: null and no write for a player that is not
        // stored.
        val current = getEntry(profileUcid, ucid) ?: return null
        // All three fields are overwritten, so a null timestamp or app id clears the stored one. A
        // presence or app id change on a CONNECTED row reaches onPresenceUpdated; a timestamp
        // change alone does not.
        val updated = current.copy(
            presence = presence,
            presenceLatestTimestamp = timeStampInMillis,
            presenceAppId = launchAssetId,
        )
        insertAndTriggerOnUpdate(updated, current, schedulerUpdateHandler, false, suspendingFnOnDbMutation)
        return updated
    }

    fun insertEntry(entry: SocialPlayerEntry)

    suspend fun getAllEntries(profileUcid: String): List<SocialPlayerEntry>

    suspend fun getAll(): List<SocialPlayerEntry>

    suspend fun getEntriesByRelationship(
        profileUcid: String,
        relationships: List<SocialRelationship>,
    ): List<SocialPlayerEntry>

    fun getEntriesByRelationshipFlow(profileUcid: String, relationship: SocialRelationship): Flow<List<SocialPlayerEntry>>

    /**
     * getNotifications and getNotificationsFlow pass the same arguments: incoming and mutual
     * invites at NOTIFY_ON_INCOMING_INVITE as the priority pair, CONNECTED at
     * NOTIFY_ON_OUTGOING_INVITE_ACCEPTED as the regular pair.
     */
    suspend fun getNotificationsInternal(
        profileUcid: String,
        priorityLabels: List<SocialRelationship>,
        priorityNotificationState: SocialNotificationState,
        regularLabel: SocialRelationship,
        regularNotificationState: SocialNotificationState,
    ): List<SocialPlayerEntry>

    fun getNotificationsInternalFlow(
        profileUcid: String,
        priorityLabels: List<SocialRelationship>,
        priorityNotificationState: SocialNotificationState,
        regularLabel: SocialRelationship,
        regularNotificationState: SocialNotificationState,
    ): Flow<List<SocialPlayerEntry>>

    suspend fun getUnacknowledgedNotifications(
        profileUcid: String,
        priorityNotificationState: SocialNotificationState,
        regularNotificationState: SocialNotificationState,
    ): List<SocialPlayerEntry>

    /**
     * Pending notifications: invites not yet shown, and outgoing invites accepted since.
     */
    suspend fun getNotifications(profileUcid: String): List<SocialNotificationData> =
        toNotificationData(
            getNotificationsInternal(
                profileUcid,
                listOf(SocialRelationship.INCOMING_INVITE, SocialRelationship.MUTUAL_INVITE),
                SocialNotificationState.NOTIFY_ON_INCOMING_INVITE,
                SocialRelationship.CONNECTED,
                SocialNotificationState.NOTIFY_ON_OUTGOING_INVITE_ACCEPTED,
            ),
        )

    /**
     * Writes [entry] and tells the handler how the player changed against [indexedEntity], the
     * stored row it replaces (null for a new player).
     */
    suspend fun insertAndTriggerOnUpdate(
        entry: SocialPlayerEntry,
        indexedEntity: SocialPlayerEntry?,
        schedulerUpdateHandler: SocialEventHandler,
        isAvatarChanged: Boolean,
        suspendingFnOnDbMutation: suspend () -> Int?,
    ) {
        // insertEntry does not suspend, so the row is written before any callback runs and a
        // handler that reads the database sees the new state.
        insertEntry(entry)
        val profile = Profile(entry.ucid, entry.handle)
        // A new player has no previous relationship, and null differs from every relationship, so
        // a new CONNECTED row fires onFriendAdded and a new BLOCKED row fires onBlockAdded.
        val before = indexedEntity?.relationship
        if (before != entry.relationship) {
            // Callbacks fire in this order: CONNECTED to BLOCKED gives onFriendRemoved then
            // onBlockAdded, and BLOCKED to CONNECTED gives onFriendAdded then onBlockRemoved.
            if (entry.relationship == SocialRelationship.CONNECTED) schedulerUpdateHandler.onFriendAdded(profile)
            if (before == SocialRelationship.CONNECTED) schedulerUpdateHandler.onFriendRemoved(profile)
            if (entry.relationship == SocialRelationship.BLOCKED) schedulerUpdateHandler.onBlockAdded(profile)
            if (before == SocialRelationship.BLOCKED) schedulerUpdateHandler.onBlockRemoved(profile)
        }
        // Presence is reported only for a row that already existed and is now a friend, when its
        // presence or app id changed; a brand-new friend gets onFriendAdded but no presence
        // update.
        if (indexedEntity != null && entry.relationship == SocialRelationship.CONNECTED &&
            (indexedEntity.presence != entry.presence || indexedEntity.presenceAppId != entry.presenceAppId)
        ) {
            // The callback runs only on this path, and its Int is compared with the row's app id.
            val gameId = suspendingFnOnDbMutation()
            // Example: ONLINE with presenceAppId 42 and the callback returning 42 gives true; a
            // null return, an OFFLINE presence or a null app id gives false.
            val sameGame = entry.presence == PresenceStatus.ONLINE && entry.presenceAppId != null && entry.presenceAppId == gameId
            schedulerUpdateHandler.onPresenceUpdated(PresenceInfo(entry.ucid, entry.presence, sameGame))
        }
    }

    suspend fun printAll(userProfile: UserProfile?) {
        // Logs nothing when the profile or its ucid is null.
        val profileUcid = userProfile?.ucid ?: return
        getAllEntries(profileUcid).forEach {
            Log.d(SocialDatabaseManager.TAG, "${it.ucid} : ${it.handle} - ${it.relationship}, ${it.notificationState} <--  ${it.profileUcid}")
        }
    }

    suspend fun getEntry(profileUcid: String, ucid: String): SocialPlayerEntry?

    suspend fun hasEntries(): Boolean

    /**
     * Null when getEntry finds no row.
     */
    suspend fun getSocialPlayer(profileUcid: String, handle: String): SocialPlayer? =
        getEntry(profileUcid, handle)?.toSocialPlayer()

    fun getEntryFlow(profileUcid: String, ucid: String): Flow<SocialPlayerEntry?>

    fun getEntryByHandleFlow(profileUcid: String, handle: String): Flow<SocialPlayerEntry?>

    fun getSocialPlayerFlow(profileUcid: String, handle: String): Flow<SocialPlayer?> =
        SocialPlayerFlow(getEntryFlow(profileUcid, handle))

    fun getSocialPlayerByHandleFlow(profileUcid: String, handle: String): Flow<SocialPlayer?> =
        SocialPlayerByHandleFlow(getEntryByHandleFlow(profileUcid, handle))

    fun getSocialPlayersFlow(profileUcid: String, relationshipLabel: SocialRelationship): Flow<List<SocialPlayer>> =
        SocialPlayersFlow(getEntriesByRelationshipFlow(profileUcid, relationshipLabel))

    /**
     * Same query arguments as getNotifications; the DAO itself is handed on to NotificationsFlow.
     */
    fun getNotificationsFlow(profileUcid: String): Flow<List<SocialNotificationData>> =
        NotificationsFlow(
            getNotificationsInternalFlow(
                profileUcid,
                listOf(SocialRelationship.INCOMING_INVITE, SocialRelationship.MUTUAL_INVITE),
                SocialNotificationState.NOTIFY_ON_INCOMING_INVITE,
                SocialRelationship.CONNECTED,
                SocialNotificationState.NOTIFY_ON_OUTGOING_INVITE_ACCEPTED,
            ),
            this,
        )
}

/**
 * One notification a pending row: an incoming invite, or an outgoing invite accepted.
 */
fun SocialDao.toNotificationData(entries: List<SocialPlayerEntry>): List<SocialNotificationData> =
    entries.map {
        // Only NOTIFY_ON_INCOMING_INVITE becomes an incoming invite; every other state is reported
        // as OUTGOING_INVITE_ACCEPTED, so only rows from the notification queries should be passed
        // in.
        SocialNotificationData(
            it.toSocialPlayer(),
            if (it.notificationState == SocialNotificationState.NOTIFY_ON_INCOMING_INVITE) {
                SocialNotificationType.INCOMING_INVITE
            } else {
                SocialNotificationType.OUTGOING_INVITE_ACCEPTED
            },
        )
    }

/**
 * The relationship after [event]: an invite meeting an invite from the other side becomes mutual.
 */
fun onRelationshipEvent(current: SocialRelationship, event: SocialRelationship): SocialRelationship = when {
    // Either order of the two invites gives MUTUAL_INVITE; every other pair returns the event
    // itself, so a stored MUTUAL_INVITE hit by INCOMING_INVITE becomes INCOMING_INVITE.
    event == SocialRelationship.INCOMING_INVITE && current == SocialRelationship.OUTGOING_INVITE -> SocialRelationship.MUTUAL_INVITE
    event == SocialRelationship.OUTGOING_INVITE && current == SocialRelationship.INCOMING_INVITE -> SocialRelationship.MUTUAL_INVITE
    else -> event
}

/**
 * Rejecting an invite keeps only the local player's own invite of a mutual pair.
 */
fun onRejectInvite(current: SocialRelationship): SocialRelationship =
    if (current == SocialRelationship.MUTUAL_INVITE) SocialRelationship.OUTGOING_INVITE else SocialRelationship.NONE

/**
 * Takes the relationship after rejection: NONE clears the notification state, while the
 * OUTGOING_INVITE left from a mutual pair keeps it, so the relationship overload must run first.
 */
fun onRejectInvite(current: SocialNotificationState, relationship: SocialRelationship): SocialNotificationState =
    if (relationship == SocialRelationship.NONE) SocialNotificationState.NONE else current
