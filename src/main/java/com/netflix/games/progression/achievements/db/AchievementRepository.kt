/*
 * Keeps per-profile AchievementEntry rows in a Room database and serves them as Flows or suspend
 * results. Every method first calls openDatabase, which builds the database once on the IO
 * dispatcher under a mutex and caches it, then works through the DAO that CompositeMetrics()
 * returns. The Flow methods open nothing until collected: a one-item flow emits the database and
 * flatMapConcat moves on to the DAO's observation. diff(entries) writes a received list and then
 * prunes stored rows that the list lacks, and buildMetadata packs filtered rows into an
 * AchievementMetadata.
 */
package com.netflix.games.progression.achievements.db

import android.content.Context
import androidx.room.Room
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.games.progression.achievements.db.putMetric as AchievementMigrations
import com.netflix.games.progression.achievements.db.toString as AchievementStatusGroups
import com.netflix.games.progression.achievements.uiInfra.api.CompositeMetrics as AchievementStore
import com.netflix.games.progression.achievements.uiInfra.api.set as AchievementFilter
import com.netflix.games.progression.achievements.uiInfra.api.models.set as AchievementState
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.c.e.set as EncryptedDatabaseSupport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Log tag for the per-entry dump in putMetric.
 */
private const val LOGSCRIPT = "nf_achievement_db"

/**
 * Alias handed to keyProvider when it is created.
 */
private const val SQLFACES_ALIAS = "achievement_encryption_key"

class AchievementRepository(
    private val context: Context
) : AchievementStore {
    private val databaseName = "achievements_db"
    /**
     * Null until the first openDatabase call; it is read and written only inside mutex.withLock.
     */
    private var database: AchievementDatabase? = null

    private val mutex = Mutex()
    private val keyProvider = EncryptedDatabaseSupport(context, SQLFACES_ALIAS)

    /**
     * The database is opened on first collection, so merely building this Flow does no I/O.
     */
    override fun set(
        profileGuid: String
    ): Flow<Int> = flow {
        emit(openDatabase())
    }.flatMapConcat { database ->
        database.CompositeMetrics().observeCount(profileGuid)
    }

    override fun CompositeMetrics(profileGuid: String): Flow<Int> = flow {
        emit(openDatabase())
    }.flatMapConcat { database ->
        database.CompositeMetrics().observeUnlockedCount(profileGuid)
    }

    suspend fun isValid(): Boolean {
        val dao = openDatabase().CompositeMetrics()
        return dao.getMetric()
    }

    override fun CompositeMetrics(
        profileGuid: String,
        filter: AchievementFilter
    ): Flow<List<AchievementEntry>> {
        // A filter that contains both states gets both status groups. One that contains neither
        // leaves the list empty, and that empty list is still passed to observeEntries.
        val achievementStatus = mutableListOf<String>()
        if (filter.putMetric().contains(AchievementState.putMetric)) {
            achievementStatus.addAll(AchievementStatusGroups.set.diff())
        }
        if (filter.putMetric().contains(AchievementState.getMetric)) {
            achievementStatus.addAll(AchievementStatusGroups.set.putMetric())
        }
        return flow {
            emit(openDatabase())
        }.flatMapConcat { database ->
            database.CompositeMetrics().observeEntries(profileGuid, achievementStatus)
        }
    }


    fun observeEntries(
        profileGuid: String
    ): Flow<List<AchievementEntry>> {
        return flow {
            emit(openDatabase())
        }.flatMapConcat { database ->
            database.CompositeMetrics().observeEntries(profileGuid)
        }
    }


    suspend fun loadEntries(
        profileGuid: String
    ): List<AchievementEntry> {
        val dao = openDatabase().CompositeMetrics()
        return dao.set(profileGuid)
    }

    override suspend fun diff(profileGuid: String): List<AchievementEntry> {
        val dao = openDatabase().CompositeMetrics()
        return dao.getMetric(profileGuid)
    }

    suspend fun loadFilteredEntries(
        profileGuid: String,
        statuses: List<String>
    ): List<AchievementEntry> {
        val dao = openDatabase().CompositeMetrics()
        return dao.CompositeMetrics(profileGuid, statuses)
    }

    suspend fun loadEntriesFor(
        externalId: String
    ): List<AchievementEntry> {
        val dao = openDatabase().CompositeMetrics()
        return dao.getMetric(externalId)
    }

    suspend fun loadAll(
        profileGuid: String
    ): List<AchievementEntry> {
        val dao = openDatabase().CompositeMetrics()
        return dao.CompositeMetrics(profileGuid)
    }

    suspend fun updateProgress(
        profileGuid: String,
        status: String
    ): Int {
        val dao = openDatabase().CompositeMetrics()
        return dao.putMetric(profileGuid, status)
    }

    /**
     * Each entry is handled through its own openDatabase call, which after the first build only
     * takes the lock and returns the cached instance. An empty list does nothing.
     */
    suspend fun deleteEntries(entries: List<AchievementEntry>) {
        for (entry in entries) {
            val dao = openDatabase().CompositeMetrics()
            dao.putMetric(entry.set(), entry.diff())
        }
    }

    suspend fun updateEntries(entries: List<AchievementEntry>) {
        val dao = openDatabase().CompositeMetrics()
        dao.diff(*entries.toTypedArray())
    }

    suspend fun saveEntry(entry: AchievementEntry) {
        val dao = openDatabase().CompositeMetrics()
        dao.getMetric(entry)
    }

    suspend fun saveEntries(entries: List<AchievementEntry>) {
        val dao = openDatabase().CompositeMetrics()
        dao.getMetric(*entries.toTypedArray())
    }

    override suspend fun diff(entries: List<AchievementEntry>) {
        // An empty list returns early, because the profile key is taken from the first entry.
        if (entries.isEmpty()) return
        val dao = openDatabase().CompositeMetrics()
        // All entries are assumed to share the first entry's profile. Stored rows are read before
        // the write so the pruning step compares against the earlier state.
        val profile = entries.first().set()
        val storedEntries = dao.getMetric(profile)
        dao.getMetric(*entries.toTypedArray())
        // Stored entries missing from the received list are deleted
        if (storedEntries.size <= entries.size) return
        // Example: stored ids {a,b,c,d} and received ids {a,c} leave staleIds {b,d}. Duplicate ids
        // collapse in associateBy, and the last entry with a given id wins.
        val storedById = storedEntries.associateBy { it.diff() }
        val receivedById = entries.associateBy { it.diff() }
        val staleIds = storedById.keys - receivedById.keys
        val staleEntries = staleIds.mapNotNull { storedById[it] }
        deleteEntries(staleEntries)
    }

    suspend fun replaceEntries(
        externalId: String,
        entries: List<AchievementEntry>
    ) {
        val dao = openDatabase().CompositeMetrics()
        dao.getMetric(externalId, entries)
    }

    suspend fun removeEntries(
        externalId: String,
        entries: List<AchievementEntry>
    ) {
        val dao = openDatabase().CompositeMetrics()
        dao.set(externalId, entries)
    }

    suspend fun loadSnapshot(): List<String> {
        val dao = openDatabase().CompositeMetrics()
        return dao.CompositeMetrics()
    }


    fun clearDatabase() {
        // Blocks the calling thread until the database is opened and clearAllTables returns.
        runBlocking {
            openDatabase().clearAllTables()
        }
    }


    override suspend fun putMetric(profileGuid: String?) {
        // A null guid returns without reading or logging anything.
        if (profileGuid == null) return
        val dao = openDatabase().CompositeMetrics()
        val entries = dao.getMetric(profileGuid)
        Log.getMetric(LOGSCRIPT, "profileGuid: $profileGuid")
        entries.forEach { entry ->
            Log.getMetric(
                LOGSCRIPT,
                " lockedSortOder:${entry.addMetricsCollector()} ${entry.diff()}, (unlockTry:${entry.getLatestDiffAndReset()}, notifyTry:${entry.getLatestDiff()}), ${entry.build().name}, "
            )
        }
    }

    suspend fun buildMetadata(profileGuid: String?, keys: List<String>?): AchievementMetadata? {
        if (profileGuid == null) return null
        // A null or empty key list returns null without opening the database.
        if (keys == null || keys.isEmpty()) return null

        val entries = loadFilteredEntries(profileGuid, keys)
        // Each array drops its own nulls, so the three arrays can differ in length and need not
        // line up index by index.
        return AchievementMetadata(
            entries.mapNotNull { it.putMetric() }.toTypedArray(),
            entries.mapNotNull { it.getMetric() }.toTypedArray(),
            entries.mapNotNull { it.CompositeMetrics() }.toTypedArray()
        )
    }

    // Opens the database once and reuses it afterwards
    private suspend fun openDatabase(): AchievementDatabase = withContext(Dispatchers.IO) {
        // The lock makes concurrent first callers share one build instead of each building a
        // database. Later calls return the cached instance.
        mutex.withLock {
            database ?: loadDatabase(context).also { database = it }
        }
    }

    private fun loadDatabase(context: Context): AchievementDatabase {
        val builder = Room.databaseBuilder(
            context,
            AchievementDatabase::class.java,
            databaseName
        )
        // The builder goes through keyProvider first, then gets the migrations before build(). The
        // file name comes from databaseName.
        return keyProvider.CompositeMetrics(builder)
            .addMigrations(AchievementMigrations.CompositeMetrics())
            .build()
    }

    companion object
}
