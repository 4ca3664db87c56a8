/*
 * Keeps Stat rows in an encrypted Room database that is opened on first use and then reused. Every
 * public method reaches the DAO through openDatabase, which blocks the caller on the IO dispatcher
 * and uses a mutex so only one instance is built. add and deleteAll re-read rows afterwards and
 * hand them to the optional listener; record, delete and the reads don't notify.
 */
package com.netflix.games.progression.stats.db

import android.content.Context
import androidx.room.Room
import com.netflix.games.progression.stats.listener.StatsListener
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.cloud.database.SqlCipherKeyProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * databaseFactory receives the key provider and dbName; the default builds the database through
 * createDatabase.
 */
internal class StatsDatabaseManager(
    private val context: Context,
    private val listener: StatsListener? = null,
    val databaseFactory: (SqlCipherKeyProvider, String) -> StatsDatabase = { factory, fileName ->
        createDatabase(context, factory, fileName)
    },
) {
    private val keyName = "stats_encryption_key"
    private val keyStore = SqlCipherKeyProvider(context, keyName)
    private val mutex: Mutex = Mutex()
    private var database: StatsDatabase? = null

    // Keeps the first sync time once set and bumps retries both in memory and in the row:
    // firstSyncTimestamp 0 with retries 2 stores the current time and 3.
    fun record(stat: Stat) {
        val timestamp = if (stat.firstSyncTimestamp == 0L) {
            System.currentTimeMillis()
        } else {
            stat.firstSyncTimestamp
        }
        openDatabase().statDao().updateSync(
            stat.uniqueKey,
            ++stat.retries,
            timestamp,
        )
    }

    fun add(stat: Stat) {
        openDatabase().statDao().insert(stat)
        notifyListener(stat.profileGuid)
    }

    fun getByProfile(profileGuid: String): List<Stat> = openDatabase().statDao().getByProfile(profileGuid)

    fun deleteAll(list: List<Stat>) {
        openDatabase().statDao().deleteStats(list)
        notifyListener(null)
    }

    fun delete(stat: Stat) = openDatabase().statDao().deleteStat(stat)

    fun getProfileGuids() = openDatabase().statDao().getProfileGuids()

    // Asks the DAO for at most 25 rows of that profile.
    fun getOldest(profileGuid: String) = openDatabase().statDao().getOldestForProfile(profileGuid, 25)

    private fun notifyListener(key: String?) {
        // A null key comes from deleteAll, so the listener receives every row rather than one
        // profile's.
        val list = if (key == null) {
            openDatabase().statDao().getAll()
        } else {
            openDatabase().statDao().getByProfile(key)
        }

        listener?.onStatsChanged(list)
    }

    // The key check runs only while no instance is cached, so a missing key deletes the old file
    // just before the first open.
    private fun openDatabase(): StatsDatabase = runBlocking(Dispatchers.IO) {
        mutex.withLock {
            // Without a stored key the existing database file is dropped before it is reopened.
            if (database == null && !keyStore.isKeyAvailable()) {
                Log.i(
                    TAG,
                    "Database key not found. Clear Stats database.",
                )
                context.deleteDatabase(dbName)
            }
            // Later calls return the cached instance without calling the factory again.
            database ?: databaseFactory(
                keyStore,
                dbName,
            ).also {
                database = it
            }
        }
    }

    companion object {
        private const val TAG = "nf_StatsDatabaseManager"
        val dbName = "stats_db"
        private fun createDatabase(context: Context, factory: SqlCipherKeyProvider, fileName: String): StatsDatabase =
            with(factory) {
                Room.databaseBuilder(
                    context,
                    StatsDatabase::class.java,
                    fileName,
                ).applyEncryption()
            }.build()
    }
}
