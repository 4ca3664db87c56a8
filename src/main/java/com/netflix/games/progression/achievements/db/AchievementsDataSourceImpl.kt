/*
 * Feeds the achievements screens from the achievements database by turning each request into a DAO
 * query on the current profile's guid. Screen categories become lists of stored state codes, and
 * the flows are wrapped so the guid is looked up only when collecting begins. updateAchievements
 * moves rows the user has now been notified of out of their notify states.
 */
package com.netflix.games.progression.achievements.db

import com.netflix.games.progression.achievements.db.AchievementState.Companion.isUserNotify
import com.netflix.games.progression.achievements.uiInfra.api.AchievementFilter
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsDataSource
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCategory
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * The achievements database's rows of the current profile, read when each call or collection
 * starts; with no profile there are none.
 */
class AchievementsDataSourceImpl internal constructor(
    private val dao: AchievementDao,
    private val profileGuid: () -> String?,
) : AchievementsDataSource {
    override suspend fun getAchievementEntries(): List<AchievementEntry> =
        profileGuid()?.let { dao.getAchievements(it) } ?: emptyList()

    /**
     * Emits again whenever either count changes; for example, 3 unlocked rows out of 10 give
     * AchievementCount(3, 10).
     */
    override fun observeAchievementCount(): Flow<AchievementCount> =
        forProfile(AchievementCount(0, 0)) { guid ->
            combine(
                dao.observeAchievementCountByStates(guid, AchievementState.unlockedCodes),
                dao.observeAchievementCount(guid),
            ) { unlocked, total -> AchievementCount(unlocked, total) }
        }

    /**
     * An unlock unlocked offline stays waiting for the server's unlock; the others are notified.
     */
    override suspend fun updateAchievements(keys: List<String>) {
        // With no profile, nothing is written.
        val guid = profileGuid() ?: return
        // Only rows in a notify state change, so keys that are not stored or are already notified
        // are skipped.
        val shown = dao.getAchievementsByNames(guid, keys).filter { it.state.isUserNotify }.map {
            val state = if (it.state == AchievementState.OFFLINE_UNLOCKED_NOTIFY_USER) {
                AchievementState.OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY
            } else {
                AchievementState.UNLOCKED_NOTIFIED
            }
            it.copy(notificationTimestamp = System.currentTimeMillis(), state = state)
        }
        // Skips the database write when no row changed.
        if (shown.isNotEmpty()) dao.insertAchievements(*shown.toTypedArray())
    }

    /** No category is every achievement. */
    override fun observeAchievementEntries(filter: AchievementFilter): Flow<List<AchievementEntry>> {
        // The codes of each requested category are concatenated, so asking for both categories
        // covers both lists.
        val states = filter.categories.flatMap {
            when (it) {
                AchievementCategory.Unlocked -> AchievementState.unlockedCodes
                AchievementCategory.Locked -> AchievementState.lockedStates
            }
        }.ifEmpty { ALL_STATES }
        return forProfile(emptyList()) { dao.observeAchievementsByStates(it, states) }
    }

    /** Unlocked first, then locked, in the DAO's order. */
    override fun observeAllAchievementEntries(): Flow<List<AchievementEntry>> =
        forProfile(emptyList()) {
            dao.observeAchievementsSorted(it, ALL_STATES, AchievementState.unlockedCodes, AchievementState.lockedStates)
        }

    /**
     * Because the guid is read inside the flow builder, each collector sees the profile current at
     * that moment; with none, the flow emits the single none value and completes.
     */
    private fun <T> forProfile(none: T, observe: (String) -> Flow<T>): Flow<T> =
        flow { emitAll(profileGuid()?.let(observe) ?: flowOf(none)) }

    private companion object {
        /**
         * Every stored state code, taken once from byValue's keys.
         */
        val ALL_STATES = AchievementState.byValue.keys.toList()
    }
}
