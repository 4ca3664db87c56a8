/*
 * Implements the achievement data source on a Room database that is opened lazily and then cached
 * for the life of this object. Every query, write and observer calls openDatabase first and then
 * hands the work to the DAO. On the first open, a missing encryption key causes the stored
 * database file to be deleted, and the builder is configured through the key manager. The
 * Flow-returning methods obtain the DAO inside a suspending block, because they are not suspend
 * functions themselves.
 */
package com.netflix.games.progression.achievements.db

import android.content.Context
import androidx.room.Room
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.games.progression.achievements.uiInfra.api.AchievementDataSource
import com.netflix.games.progression.achievements.uiInfra.api.AchievementFilter
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.encryption.EncryptionKeyManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import zd.a_2
import zd.g_2

class AchievementDatabaseManager(private val context: Context) : AchievementDataSource {
    /**
     * openDatabase calls c before and d after the null check and creation of database, so the
     * database field is only read and set between those paired calls.
     */
    private val mutex: a_2 = g_2.b()
    private val databaseName = "achievements_db"
    private val keyName = "achievement_encryption_key"
    private val keyManager = EncryptionKeyManager(context, keyName)

    /**
     * Stays null until the first openDatabase call; after that, every call reuses this instance.
     * clearDatabase empties its tables but keeps this reference.
     */
    private var database: AchievementDatabase? = null

    // Observe achievement entries for profile with filtering
    override fun getAchievements(profileId: String, filter: AchievementFilter): Flow<List<AchievementEntry>> {
        // If the filter holds neither Locked nor Unlocked, this list stays empty and is passed to
        // the DAO as an empty list. If it holds both, both code groups are concatenated.
        val statuses = mutableListOf<Int>()

        if (filter.statuses.contains(AchievementStatus.Locked)) {
            statuses.addAll(AchievementStatusCodes.lockedStatuses())
        }
        if (filter.statuses.contains(AchievementStatus.Unlocked)) {
            statuses.addAll(AchievementStatusCodes.unlockedStatuses())
        }

        // openDatabase is suspend, so it is called inside the block passed to B rather than
        // directly in this non-suspend method.
        return td.g_2.z(td.g_2.B { emit(openDatabase().achievementDao()) }) { dao ->
            dao.observeAchievements(profileId, statuses)
        }
    }

    // Get achievement entries (one-time)
    override suspend fun loadAchievements(profileId: String): List<AchievementEntry> {
        val dao = openDatabase().achievementDao()
        return dao.getEntries(profileId)
    }

    suspend fun fetchAchievements(profileId: String): List<AchievementEntry> {
        return openDatabase().achievementDao().fetchEntries(profileId)
    }

    suspend fun findAchievements(profileId: String): List<AchievementEntry> {
        return openDatabase().achievementDao().findEntries(profileId)
    }

    /**
     * openDatabase runs once per entry but returns the cached instance after the first. The Int
     * returned by updateEntry is discarded, and an empty list does nothing.
     */
    suspend fun updateEntries(entries: List<AchievementEntry>) {
        for (entry in entries) {
            val db = openDatabase()
            val dao = db.achievementDao()

            dao.updateEntry(entry.profileGuid, entry.achievementId)
        }
    }

    suspend fun updateEntryStatus(profileGuid: String, achievementId: String): Int {
        val db = openDatabase()
        val dao = db.achievementDao()
        return dao.updateEntry(profileGuid, achievementId)
    }

    suspend fun saveAchievements(achievements: List<AchievementEntry>) {
        val db = openDatabase()
        val dao = db.achievementDao()

        // Spreads the list into the DAO's vararg parameter; the same spread is used by
        // deleteAchievements.
        dao.insertEntries(*achievements.toTypedArray())
    }

    suspend fun deleteAchievements(achievements: List<AchievementEntry>) {
        val db = openDatabase()
        val dao = db.achievementDao()

        dao.deleteEntries(*achievements.toTypedArray())
    }

    suspend fun getProfileGuids(): List<String> {
        return openDatabase().achievementDao().getProfileGuids()
    }
    // Logging
    override suspend fun logAchievements(profileId: String?) {
        // A null profile logs nothing and does not open the database.
        if (profileId != null) {
            val dao = openDatabase().achievementDao()
            val achievements = dao.getEntries(profileId)

            Log.debug("nf_achievement_db", "profileGuid: $profileId")
            for (s in achievements) {
                Log.debug("nf_achievement_db", " lockedSortOder:${s.lockedSortOrder} " + "${s.achievementId}, (unlockTry:${s.unlockTry}, notifyTry:${s.notifyTry}), ${s.status.name}, ")
            }
        }
    }

    suspend fun fetchSortedAchievements(profileGuid: String): List<AchievementEntry> {
        return openDatabase().achievementDao().getSortedEntries(profileGuid)
    }

    suspend fun removeAchievements(profileGuid: String, entries: List<AchievementEntry>) {
        openDatabase().achievementDao().deleteEntriesFor(profileGuid, entries)
    }

    suspend fun replaceAchievements(profileGuid: String, entries: List<AchievementEntry>) {
        openDatabase().achievementDao().replaceEntries(profileGuid, entries)
    }

    /**
     * The profile is taken only from the first entry. An empty list returns before the database is
     * opened.
     */
    override suspend fun updateAchievements(list: List<AchievementEntry>) {
        if (list.isEmpty()) {
            return
        }
        val dao = openDatabase().achievementDao()
        // Read before the insert, so it holds what was stored previously.
        val existing = dao.getEntries(list.first().profileGuid)

        dao.insertEntries(*list.toTypedArray())

        // Stored entries whose ids are missing from the new list are passed to updateEntries
        if (existing.size > list.size) {
            val existingById = existing.associateBy { it.achievementId }
            val newById = list.associateBy { it.achievementId }
            // Only ids stored but absent from the new list remain. associateBy keeps the last
            // entry for a repeated id.
            val notIn = (existingById.keys - newById.keys).mapNotNull { existingById[it] }
            updateEntries(notIn)
        }
    }

    suspend fun insertAchievement(entry: AchievementEntry) {
        openDatabase().achievementDao().insertEntries(entry)
    }

    suspend fun getMetadata(profileGuid: String?, achievementIds: List<String>?): AchievementMetadata? {
        // A null profile or a null or empty id list yields null without opening the database.
        if (profileGuid == null) {
            return null
        } else if (achievementIds == null || achievementIds.isEmpty()) {
            return null
        }

        val achievements = fetchAchievementsByIds(profileGuid, achievementIds)
        // Entries with a null URL are dropped, so the three arrays can differ in length and their
        // indices need not match the same achievement.
        val lockedIconUrls = achievements.mapNotNull { it.lockedIconUrl }.toTypedArray()
        val unlockedIconUrls = achievements.mapNotNull { it.unlockedIconUrl }.toTypedArray()
        val iconUrls = achievements.mapNotNull { it.iconUrl }.toTypedArray()

        // Argument order is locked, icon, unlocked, which differs from the order the locals are
        // built in.
        return AchievementMetadata(
                lockedIconUrls,
                iconUrls,
                unlockedIconUrls
        )
    }

    suspend fun fetchAchievementsByIds(profileGuid: String, achievementIds: List<String>): List<AchievementEntry> {
        return openDatabase().achievementDao().getEntriesByIds(profileGuid, achievementIds)
    }

    /**
     * runBlocking holds the calling thread until the open, which switches to Dispatchers.IO, and
     * the clear both finish.
     */
    fun clearDatabase() = runBlocking {
        openDatabase().clearAllTables()
    }

    fun observeAchievementsFlow(profileGuid: String): Flow<List<AchievementEntry>> = td.g_2.z(td.g_2.B { emit(openDatabase().achievementDao()) }) { dao ->
        dao.observeEntries(profileGuid)
    }

    override fun observeCount(profileGuid: String): Flow<Int> = td.g_2.z(td.g_2.B { emit(openDatabase().achievementDao()) }) { dao ->
        dao.countEntries(profileGuid)
    }

    override fun observeUnlockedCount(profileGuid: String): Flow<Int> = td.g_2.z(td.g_2.B { emit(openDatabase().achievementDao()) }) { dao ->
        dao.countByStatus(profileGuid)
    }

    suspend fun hasPendingDiffs(): Boolean {
        return openDatabase().achievementDao().hasPendingDiffs()
    }

    private suspend fun openDatabase(): AchievementDatabase = withContext(Dispatchers.IO) {
        mutex.c(null)
        try {
            // Checked only while no instance is cached. Without a key, the file is deleted so that
            // createDatabase builds a new one.
            if (database == null && !keyManager.isAnyPresent()) {
                Log.warn("nf_achievementDbManager", "Database key not found. Clear Achievements database.")
                context.deleteDatabase(databaseName)
            }

            // A local copy is used because database is a mutable property and cannot be smart-cast
            // to non-null.
            var db = database
            if (db == null) {
                db = createDatabase()
                database = db
            }
            db
        } finally {
            // Runs in finally, so d follows c even if deleteDatabase or createDatabase throws.
            mutex.d(null)
        }
    }

    private fun createDatabase(): AchievementDatabase {
        var builder = Room.databaseBuilder(context, AchievementDatabase::class.java, databaseName)
        // configure receives the builder and its return value replaces it before the options are
        // applied.
        builder = keyManager.configure(builder)

        return builder
                .a(AchievementDatabaseOptions.create())
                .build()
    }
}
