package com.netflix.games.progression.achievements.db

import kotlinx.coroutines.flow.Flow

/**
 * Room DAO over achievement_table; AchievementDaoImpl is its generated implementation.
 */
internal interface AchievementDao {
    suspend fun getAchievement(profileGuid: String, name: String): AchievementEntry?

    suspend fun insertAchievements(vararg entries: AchievementEntry)

    /**
     * Stores the entries, keeping the stored state of a row that is already past the entry's one.
     */
    suspend fun upsertAchievements(vararg entries: AchievementEntry) {
        insertAchievements(*entries.map { entry ->
            val stored = getAchievement(entry.profileGuid, entry.name)
            if (stored != null && stored.state.code > entry.state.code) entry.copy(state = stored.state) else entry
        }.toTypedArray())
    }

    /**
     * Replaces the rows of the profile that are in [state] with [entries].
     */
    suspend fun replaceAchievements(profileGuid: String, entries: List<AchievementEntry>, state: Int) {
        getAchievementsByStates(profileGuid, listOf(state)).forEach { deleteAchievement(profileGuid, it.name) }
        insertAchievements(*entries.toTypedArray())
    }

    /**
     * Upserts [entries] and deletes the profile's stored rows that are missing from them, except
     * rows in [state].
     */
    suspend fun syncAchievements(profileGuid: String, entries: List<AchievementEntry>, state: Int) {
        upsertAchievements(*entries.toTypedArray())
        val names = entries.map { it.name }.toSet()
        getAchievements(profileGuid)
            .filter { it.name !in names && it.state.code != state }
            .forEach { deleteAchievement(profileGuid, it.name) }
    }

    suspend fun getAchievementsByStatesOrderedByNotification(profileGuid: String, states: List<Int>): List<AchievementEntry>

    suspend fun getAchievementsByStates(profileGuid: String, states: List<Int>): List<AchievementEntry>

    suspend fun getAchievementsByNames(profileGuid: String, names: List<String>): List<AchievementEntry>

    suspend fun getAchievementsByStatesOrderedByUnlock(profileGuid: String, states: List<Int>): List<AchievementEntry>

    fun observeAchievementsByStates(profileGuid: String, states: List<Int>): Flow<List<AchievementEntry>>

    suspend fun getAchievements(profileGuid: String): List<AchievementEntry>

    suspend fun getProfileGuids(): List<String>

    suspend fun deleteAchievement(profileGuid: String, name: String): Int

    /** Deletes the achievements of every profile. */
    suspend fun clear()

    suspend fun incrementUnlockRetryCount(profileGuid: String, name: String, state: Int)

    suspend fun incrementNotifyRetryCount(profileGuid: String, name: String, state: Int)

    suspend fun hasAchievements(): Boolean

    fun observeAchievementCount(profileGuid: String): Flow<Int>

    fun observeAchievementCountByStates(profileGuid: String, states: List<Int>): Flow<Int>

    fun observeAchievementsSorted(
        profileGuid: String,
        states: List<Int>,
        unlockedStates: List<Int>,
        lockedStates: List<Int>
    ): Flow<List<AchievementEntry>>
}
