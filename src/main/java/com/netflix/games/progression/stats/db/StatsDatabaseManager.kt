package com.netflix.games.progression.stats.db

import android.content.Context
import androidx.room.Room
import com.netflix.games.progression.stats.listener.StatsListener
import com.netflix.games.progression.stats.time.StatsTimestamp
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.encryption.KeyStore
import com.netflix.nfgsdk.internal.storage.encryption.RoomBuilderFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class StatsDatabaseManager(
    private val context: Context,
    private val listener: StatsListener? = null,
    val databaseFactory: (RoomBuilderFactory, String) -> StatsDatabase = { factory, fileName ->
        createDatabase(context, factory, fileName)
    },
) {
    private val keyName = "stats_encryption_key"
    private val keyStore = KeyStore(context, keyName)
    private val mutex: Mutex = Mutex()
    private var database: StatsDatabase? = null

    fun record(stat: Stat) {
        // A timestamp of 0 means unset, so the current time is stored instead.
        val timestamp = if (stat.timestamp == 0L) {
            StatsTimestamp.now()
        } else {
            stat.timestamp
        }
        // The prefix increment changes the caller's Stat, so repeated record() calls on one
        // instance keep counting up.
        openDatabase().statsDao().updateMetric(
            stat.name,
            ++stat.count,
            timestamp,
        )
    }

    fun add(stat: Stat): Int {
        notifyListener(stat.key)
        return openDatabase().statsDao().insert(stat)
    }

    fun getByMetric(metric: String): List<Stat> = openDatabase().statsDao().getByMetric(metric)

    fun updateAll(list: List<Stat>) {
        notifyListener(null)
        openDatabase().statsDao().updateAll(list)
    }

    fun update(stat: Stat) = openDatabase().statsDao().update(stat)

    fun getMetricNames() = openDatabase().statsDao().getMetricNames()

    // Passes a fixed limit of 25 to the DAO.
    fun getLatest(metric: String) = openDatabase().statsDao().getLatest(metric, 25)

    private fun notifyListener(key: String?) {
        // A null key comes from updateAll, so the listener receives every row rather than one
        // metric's.
        val list = if (key == null) {
            openDatabase().statsDao().getAll()
        } else {
            openDatabase().statsDao().getByMetric(key)
        }

        listener?.onStatsChanged(list)
    }

    // Blocks the calling thread until the database is open. The mutex ensures concurrent first
    // calls create only one instance.
    private fun openDatabase(): StatsDatabase = runBlocking(Dispatchers.IO) {
        mutex.withLock {
            // Without a stored key the existing database file is dropped before it is reopened.
            if (database == null && !keyStore.hasKey) {
                Log.i(
                    TAG,
                    "Database key not found. Clear Stats database.",
                )
                context.deleteDatabase(dbName)
            }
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
        private fun createDatabase(context: Context, factory: RoomBuilderFactory, fileName: String): StatsDatabase =
            factory.configure(
                Room.databaseBuilder(
                    context,
                    StatsDatabase::class.java,
                    fileName,
                )
            ).build()
    }
}
