/*
 * Stores and reads cloud-save slots in a Room database that is opened lazily and set up through an
 * encryption key store. Every public method first calls openDatabase, which runs on the IO
 * dispatcher under a mutex, builds the database once and caches it in the database field. Most
 * methods then forward to the slot DAO, log any Throwable and rethrow it wrapped in
 * DatabaseException; logToCl and printDb only log it. If no valid key exists before the first
 * open, the database file is deleted, so the stored key and the file stay in step.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

import android.content.Context
import androidx.room.Room
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.crypto.keys.EncryptionKeyStore
import com.netflix.nfgsdk.internal.cloudsave.logging.SlotListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class DatabaseManagerImpl(private val context: Context, private val listener: SlotListener?) :
    DatabaseManager {

    /**
     * Bound to the Room builder in getDatabaseBuilder; hasValidKey is checked before the first
     * open.
     */
    private val keyStore = EncryptionKeyStore(context, "cloud_save_encryption_key")
    /**
     * Cached handle, null until the first successful openDatabase call; nothing in this class
     * resets it.
     */
    private var database: CloudSaveDatabase? = null
    /**
     * Serialises openDatabase, so concurrent first calls cannot both delete or both build the
     * database.
     */
    private val mutex = Mutex()

    companion object {

        private const val TAG = "nf_DatabaseManagerImpl"

        // Lets the key store configure the builder for the file cloud_save_db before build is
        // called.
        private fun getDatabaseBuilder(context: Context, keyStore: EncryptionKeyStore): CloudSaveDatabase =
                keyStore.applyTo(
                    Room.databaseBuilder(
                        context,
                        CloudSaveDatabase::class.java,
                        "cloud_save_db"
                    )
                ).build()
    }

    // Opens the database once; wipes it first when its encryption key is missing.
    private suspend fun openDatabase() = withContext(Dispatchers.IO) {
        // Mutex is not reentrant, so code inside this block must never call openDatabase again.
        mutex.withLock {
            // The key is checked only while nothing is cached. For example, a first call with no
            // valid key deletes the file and builds an empty database, and later calls return that
            // cached instance without checking the key again.
            if (database == null && !keyStore.hasValidKey()) {
                Log.w(TAG, "Database key not found. Clear CloudSave database.")
                context.deleteDatabase("cloud_save_db")
            }
            // The value of this expression is what openDatabase returns: the cached instance, or a
            // newly built one that is stored first.
            database ?: run {
                getDatabaseBuilder(context, keyStore).also {
                    database = it
                }
            }
        }
    }

    override suspend fun deleteOtherStateSlot(profileId: String, slotId: String, syncState: Int) {
        try {
            // Any failure, including one while opening, reaches callers as DatabaseException with
            // the original as its cause.
            openDatabase().slotDao().deleteOtherStateSlot(profileId, slotId, syncState)
        } catch (t: Throwable) {
            Log.e(TAG, "deleteOtherStateSlot exception $t")
            throw DatabaseException("deleteOtherStateSlot exception", t)
        }
    }

    override suspend fun saveSlot(slot: Slot) {
        try {
            openDatabase().slotDao().saveSlot(slot)
        } catch (t: Throwable) {
            Log.e(TAG, "saveSlot exception $t")
            throw DatabaseException("saveSlot exception", t)
        }
    }

    override suspend fun getSlotIds(profileId: String): List<String> {
        try {
            return openDatabase().slotDao().getSlotIds(profileId)
        } catch (t: Throwable) {
            Log.e(TAG, "getSlotIds exception $t")
            throw DatabaseException("getSlotIds exception", t)
        }
    }

    override suspend fun deleteSlot(profileId: String, slotId: String, syncState: Int) {
        try {
            openDatabase().slotDao().deleteSlot(profileId, slotId, syncState)
        } catch (t: Throwable) {
            Log.e(TAG, "deleteSlot exception $t")
            throw DatabaseException("deleteSlot exception", t)
        }
    }

    override suspend fun updateSlot(slot: Slot) {
        try {
            // Uses the same DAO saveSlot call as saveSlot, so an update behaves exactly like a
            // save.
            openDatabase().slotDao().saveSlot(slot)
        } catch (t: Throwable) {
            Log.e(TAG, "updateSlot exception $t")
            throw DatabaseException("updateSlot exception", t)
        }
    }

    override suspend fun getSlotIds(profileId: String, syncState: Int): List<String> {
        try {
            return openDatabase().slotDao().getSlotIds(profileId, syncState)
        } catch (t: Throwable) {
            Log.e(TAG, "getSlotIds exception $t")
            throw DatabaseException("getSlotIds exception", t)
        }
    }

    override suspend fun getLocalAndConflictIds(profileId: String): List<String> {
        try {
            val slots = openDatabase().slotDao().getSlots(profileId)
            val slotList = ArrayList<String>()
            // Every state other than the REMOTE ordinal counts. distinct removes repeats when one
            // slot id has several such rows. For example, two non-remote rows for slot a give a
            // single a, kept in first-seen order.
            slots.filter { it.state != SyncState.REMOTE.ordinal }.forEach {
                slotList.add(it.slotId)
            }
            return slotList.distinct()
        } catch (t: Throwable) {
            Log.e(TAG, "getLocalAndConflictIds exception $t")
            throw DatabaseException("getLocalAndConflictIds exception", t)
        }
    }

    override suspend fun deleteSlot(profileId: String, slotId: String, requestId: String) {
        try {
            openDatabase().slotDao().deleteSlot(profileId, slotId, requestId)
        } catch (t: Throwable) {
            Log.e(TAG, "deleteSlot exception $t")
            throw DatabaseException("deleteSlot exception", t)
        }
    }

    override suspend fun getSlot(profileId: String, slotId: String, requestId: String): Slot? {
        try {
            return openDatabase().slotDao().getSlot(profileId, slotId, requestId)
        } catch (t: Throwable) {
            Log.e(TAG, "getSlot exception $t")
            throw DatabaseException("getSlot exception", t)
        }
    }

    override suspend fun deleteSlot(profileId: String, slotId: String) {
        try {
            openDatabase().slotDao().deleteSlot(profileId, slotId)
        } catch (t: Throwable) {
            Log.e(TAG, "deleteSlot exception $t")
            throw DatabaseException("deleteSlot exception", t)
        }
    }

    override suspend fun getSlot(profileId: String, slotId: String, syncState: Int): Slot? {
        try {
            return openDatabase().slotDao().getSlot(profileId, slotId, syncState)
        } catch (t: Throwable) {
            Log.e(TAG, "getSlot exception $t")
            throw DatabaseException("getSlot exception", t)
        }
    }

    override suspend fun getSlot(profileId: String, slotId: String, syncState: List<Int>): Slot? {
        try {
            return openDatabase().slotDao().getSlot(profileId, slotId, syncState)
        } catch (t: Throwable) {
            Log.e(TAG, "getSlot exception $t")
            throw DatabaseException("getSlot exception", t)
        }
    }

    override suspend fun getSnapshotId(profileId: String, slotId: String, syncState: Int): String? {
        try {
            return openDatabase().slotDao().getSnapshotId(profileId, slotId, syncState)
        } catch (t: Throwable) {
            Log.e(TAG, "getSnapshotId exception $t")
            throw DatabaseException("getSnapshotId exception", t)
        }
    }

    override fun clearDatabase() {
        // clearDatabase is not a suspend function, so runBlocking blocks the calling thread until
        // the tables are cleared. Unlike the other methods, errors here are not wrapped.
        runBlocking {
            openDatabase().clearAllTables()
        }
    }

    override suspend fun logToCl(profileId: String?) {
        try {
            // A null profileId loads every slot; otherwise only that profile's slots are loaded.
            // Nothing is reported when listener is null.
            val slots = if (profileId == null) {
                openDatabase().slotDao().getAllSlots()
            } else {
                openDatabase().slotDao().getSlots(profileId)
            }
            listener?.onSlots(slots)
        } catch (t: Throwable) {
            // Logging failures are swallowed, so a caller never sees an exception from this
            // method.
            Log.e(TAG, "logToCl exception $t")
        }
    }

    override suspend fun printDb(profileId: String) {
        try {
            val slots = openDatabase().slotDao().getSlots(profileId)
            slots.forEach {
                val slotId = it.slotId
                val requestId = it.requestId
                val content = it.content
                val snapshotId = it.snapshotId
                val remoteTimestamp = it.remoteTimestamp
                val syncState = SyncState.fromValue(it.state)
                // The preview keeps at most the first 10 characters. For example, 25-character
                // content logs its first 10 characters followed by (25). Null content logs an
                // empty preview followed by (null).
                val contentStr = (content ?: "").substring(0, (content?.length)?.coerceAtMost(10) ?: 0)
                Log.d(
                    "nf_cloudsave_db", "slotId:$slotId, state:$syncState, requestId:$requestId" +
                            " content:$contentStr(${content?.length}), snapshotId:$snapshotId, remoteTimestamp: $remoteTimestamp"
                )
            }
        } catch (t: Throwable) {
            Log.e(TAG, "printDb exception $t")
        }
    }

}
