/*
 * Keeps each profile's social player entries in an encrypted Room database and turns user actions,
 * server lists and NRTS events into writes on its DAO. The database is opened lazily by
 * accessDatabase on the IO dispatcher under a mutex, then cached; every read, write and flow goes
 * through that single instance. User actions copy the given entry, often scrubbed to defaults
 * first, set a new relationship and write it back with insertEntry. Server and event updates hand
 * socialEventHandler and currentGameIdProvider to the DAO. Flows open the database only when
 * collected; close and resetDatabase block the calling thread.
 */
package com.netflix.games.social.db

import android.content.Context
import androidx.room.Room
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.network.SocialPlayerServerEntry
import com.netflix.games.social.notification.SocialNotificationData
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.cloud.database.SqlCipherKeyProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * SocialDatabaseManager class contains the logic to access the encrypted Room database
 * to retrieve the existing data for current profile and to make changes as response to
 * users' manual actions and/or NRTS events.
 */
class SocialDatabaseManager(
    private val context: Context,
    private val socialEventHandler: SocialEventHandler,
    private val currentGameIdProvider: suspend () -> Int? = { null },
) : SocialDatabaseEventsApi, SocialDbServiceApi {
    companion object {
        const val TAG = "nf_socialDbManager"
    }

    // The same name is used to build the database and to delete its file, so the two always refer
    // to the same file.
    private val databaseName = "social_db"
    private val dbEncryptionKeyName = "social_db_encryption_key"
    // Supplies the SQLCipher key stored under dbEncryptionKeyName; accessDatabase checks it before
    // the first open.
    private val databaseSecurity = SqlCipherKeyProvider(context, dbEncryptionKeyName)
    // Null until the first accessDatabase call; from then on every call returns this same
    // instance.
    private var socialDatabase: SocialDatabase? = null

    private val mutex = Mutex() // Guards the lazy creation of the database

    // Create the database with the encryption support of databaseSecurity
    private fun createDatabase(context: Context): SocialDatabase =
        with(databaseSecurity) {
            // With fallbackToDestructiveMigration, a schema version change that has no migration
            // drops and recreates the tables, so stored entries are lost rather than the open
            // failing.
            Room.databaseBuilder(
                context,
                SocialDatabase::class.java,
                databaseName,
            ).applyEncryption()
        }.fallbackToDestructiveMigration().build()

    private suspend fun accessDatabase(): SocialDatabase = withContext(Dispatchers.IO) {
        mutex.withLock {
            if (socialDatabase == null) {
                // With no key available, the existing file is deleted before building, so Room
                // creates a new file instead of opening one that was written under a different
                // key.
                if (!databaseSecurity.isKeyAvailable()) {
                    Log.w(TAG, "Database key not found. Clear social player database.")
                    context.deleteDatabase(databaseName)
                }
                socialDatabase = createDatabase(context)
            }
            // The non-null assertion holds because the branch above assigns the field while the
            // same lock is held.
            return@withContext socialDatabase!!
        }
    }

    // The database is not opened until the flow is collected. The flow emits one DAO per
    // collection, and each flatMapLatest below follows that DAO's query as the table changes.
    private fun getDaoFlow(): Flow<SocialDao> = flow {
        emit(accessDatabase().socialPlayerDao())
    }

    override suspend fun getAllEntries(profileUcid: Ucid): List<SocialPlayerEntry> =
        accessDatabase().socialPlayerDao().getAllEntries(profileUcid)

    // Logs every stored entry for the profile before the read, which costs one extra query per
    // call.
    suspend fun getNotifications(profileUcid: Ucid): List<SocialNotificationData> {
        printDbForLog(profileUcid, "getNotifications")
        return accessDatabase().socialPlayerDao().getNotifications(profileUcid)
    }

    fun getNotificationsFlow(profileUcid: Ucid): Flow<List<SocialNotificationData>> =
        getDaoFlow().flatMapLatest(notificationsFlow(profileUcid))

    fun getSocialPlayerByHandleFlow(
        profileUcid: Ucid,
        handle: Handle,
    ): Flow<SocialPlayer?> = getDaoFlow().flatMapLatest(socialPlayerByHandleFlow(profileUcid, handle))

    override suspend fun getSocialPlayerEntry(
        profileUcid: Ucid,
        ucid: Ucid,
    ): SocialPlayerEntry? = accessDatabase().socialPlayerDao().getEntry(profileUcid, ucid)

    fun getSocialPlayerFlow(
        profileUcid: Ucid,
        playerUcid: Ucid,
    ): Flow<SocialPlayer?> = getDaoFlow().flatMapLatest(socialPlayerFlow(profileUcid, playerUcid))

    // Each collection opens the DAO once, then switches to the query flow built from the profile
    // and relationship, and emits again whenever the rows change.
    fun getSocialPlayersFlow(
        profileUcid: Ucid,
        socialRelationship: SocialRelationship,
    ): Flow<List<SocialPlayer>> =
        getDaoFlow().flatMapLatest(socialPlayersFlow(profileUcid, socialRelationship))

    // Returns only entries whose notification state is one of these two NOTIFIED_ON_* values.
    suspend fun getUnacknowledgedNotifications(profileUcid: Ucid): List<SocialPlayerEntry> =
        accessDatabase().socialPlayerDao().getUnacknowledgedNotifications(
            profileUcid,
            SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE,
            SocialNotificationState.NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED,
        )

    // The handler and the game id provider go to the DAO together with the entry, so the DAO can
    // raise events while it inserts.
    suspend fun insertServerEntry(player: SocialPlayerServerEntry) =
        accessDatabase().socialPlayerDao().insertServerEntry(player, socialEventHandler, currentGameIdProvider)

    suspend fun insertServerList(
        profileUcid: Ucid,
        friends: List<SocialPlayerServerEntry>,
        serverListType: SocialRelationship,
    ) = accessDatabase().socialPlayerDao().insertServerList(
        profileUcid,
        friends,
        socialEventHandler,
        serverListType,
        currentGameIdProvider,
    )

    override suspend fun printDb(currentProfile: UserProfile?) =
        accessDatabase().socialPlayerDao().printAll(currentProfile)

    suspend fun printDbForLog(
        profileUcid: Ucid?,
        source: String? = null,
    ) {
        // A null profile logs nothing and does not open the database.
        if (profileUcid == null) return
        val entries = accessDatabase().socialPlayerDao().getAllEntries(profileUcid)
        Log.d(TAG, "------------------------------------------------")
        Log.d(
            TAG,
            "CurrentProfile: $profileUcid, entries.size = ${entries.size}, source = $source",
        )
        entries.forEach { entry ->
            val id = entry.ucid
            val handle = entry.handle
            val relation = entry.relationship
            val state = entry.notificationState
            val profile = entry.profileUcid
            // One line per entry in the form "ucid : handle - relationship, state  <--
            // profileUcid".
            Log.d(TAG, "$id : $handle - $relation, $state  <--  $profile ")
        }
    }

    suspend fun setNotified(
        profileUcid: Ucid,
        socialNotifications: List<SocialNotificationData>,
    ) {
        val count = socialNotifications.size
        // Callers must pass at least one notification: the first element is read for the log, and
        // an empty list throws IndexOutOfBoundsException before the DAO is reached.
        val metric = socialNotifications[0].notificationType
        val value = socialNotifications[0].socialPlayer
        Log.d(TAG, "onNotified $count, $metric:$value")
        accessDatabase().socialPlayerDao()
            .onNotified(profileUcid, socialNotifications, socialEventHandler, currentGameIdProvider)
    }

    suspend fun updateEntry(player: SocialPlayerEntry) = accessDatabase().socialPlayerDao().insertEntry(player)

    // The new relationship is passed through unchanged; the DAO works out and returns the
    // resulting entry.
    override suspend fun updateOnNrtsRelationEvent(
        profileUcid: Ucid,
        ucid: Ucid,
        newRelationship: SocialRelationship,
    ): SocialPlayerEntry? = accessDatabase().socialPlayerDao().updateOnNrtsRelationshipEvent(
        profileUcid,
        ucid,
        newRelationship,
        socialEventHandler,
        currentGameIdProvider,
    )

    // The event time and game id are passed through as received, next to the current game id
    // provider.
    override suspend fun updateOnNrtsPresenceEvent(
        profileUcid: Ucid,
        ucid: Ucid,
        presenceStatus: PresenceStatus,
        updatedAt: Long,
        gameId: Int?,
    ): SocialPlayerEntry? = accessDatabase().socialPlayerDao().updateOnNrtsPresenceEvent(
        profileUcid,
        ucid,
        presenceStatus,
        updatedAt,
        gameId,
        socialEventHandler,
        currentGameIdProvider,
    )

    // Only the relationship changes here; handle, notification state and the other fields keep
    // their current values. This differs from blockPlayer and removeFriendship, which scrub the
    // entry first.
    suspend fun acceptIncomingInvite(entry: SocialPlayerEntry) {
        val newPlayer =
            entry.copy(
                relationship = onRelationshipEvent(entry.relationship, SocialRelationship.CONNECTED),
            )
        accessDatabase().socialPlayerDao().insertEntry(newPlayer)
    }

    suspend fun blockPlayer(entry: SocialPlayerEntry) {
        // Scrubbing comes first, and the relationship is then set to BLOCKED whatever it was
        // before, without going through onRelationshipEvent.
        val default = entry.scrubToDefault()
        val newPlayer = default.copy(relationship = SocialRelationship.BLOCKED)
        accessDatabase().socialPlayerDao().insertEntry(newPlayer)
    }

    // Blocks the caller until the close finishes, and opens the database first if no call has
    // opened it yet.
    fun close() = runBlocking {
        accessDatabase().close()
    }

    suspend fun invitePlayer(entry: SocialPlayerEntry) {
        val newPlayer =
            entry.copy(
                relationship = onRelationshipEvent(entry.relationship, SocialRelationship.OUTGOING_INVITE),
            )
        accessDatabase().socialPlayerDao().insertEntry(newPlayer)
    }

    suspend fun rejectPlayerInvite(entry: SocialPlayerEntry) {
        // The relationship is computed first because the new notification state is derived from
        // it.
        val relationship = onRejectInvite(entry.relationship)
        val notificationState = onRejectInvite(entry.notificationState, relationship)
        val default = entry.scrubToDefault()
        val newPlayer =
            default.copy(
                relationship = relationship,
                notificationState = notificationState,
            )
        accessDatabase().socialPlayerDao().insertEntry(newPlayer)
    }

    suspend fun removeFriendship(entry: SocialPlayerEntry) {
        val default = entry.scrubToDefault()
        val newPlayer =
            default.copy(
                relationship = onRelationshipEvent(entry.relationship, SocialRelationship.NONE),
            )
        accessDatabase().socialPlayerDao().insertEntry(newPlayer)
    }

    // Does the same work as removeFriendship: it scrubs the entry and moves the relationship
    // toward NONE.
    suspend fun reportPlayer(entry: SocialPlayerEntry) {
        val default = entry.scrubToDefault()
        val newPlayer =
            default.copy(
                relationship = onRelationshipEvent(entry.relationship, SocialRelationship.NONE),
            )
        accessDatabase().socialPlayerDao().insertEntry(newPlayer)
    }

    // clearAllTables empties every table, so entries for all profiles are removed, not only the
    // current one.
    fun resetDatabase() = runBlocking {
        accessDatabase().clearAllTables()
    }

    // Sets NONE directly on the scrubbed entry instead of deriving it from the current
    // relationship.
    suspend fun unblockPlayer(entry: SocialPlayerEntry) {
        val default = entry.scrubToDefault()
        val newPlayer = default.copy(relationship = SocialRelationship.NONE)
        accessDatabase().socialPlayerDao().insertEntry(newPlayer)
    }
}
