/*
 * Runs AchievementDao against an in-memory Room database that is closed after each test.
 * Main-thread queries are allowed so runBlocking on the test thread can drive the suspend calls.
 */
package com.netflix.games.progression.achievements.db

import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The achievement rows the server's list is synced into. */
@RunWith(RobolectricTestRunner::class)
class AchievementDaoTest {
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AchievementDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = database.achievementDao()

    @After
    fun close() = database.close()

    /**
     * Builds a P1 row that differs from the others only in its name and state; every other field
     * is a fixed null or zero.
     */
    private fun entry(name: String, state: AchievementState) = AchievementEntry(
        "P1", name, name, null, null, null, null, null, null, null,
        AchievementType.GOAL_BASED, null, 0L, state, 0, 0, 0,
    )

    @Test
    fun syncKeepsUnsentUnlocksAndDropsWhatTheServerNoLongerHas() = runBlocking {
        dao.insertAchievements(
            entry("unlocked_offline", AchievementState.OFFLINE_UNLOCKED_NOTIFY_USER),
            entry("awaiting", AchievementState.UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK),
            entry("removed", AchievementState.LOCKED),
        )

        // Per the expected map below, unlocked_offline keeps its stored state over the server's
        // LOCKED. The awaiting row, whose state code is passed here, survives though the server
        // omits it. The removed row is dropped, and new is stored as LOCKED_HIDDEN.
        dao.syncAchievements(
            "P1",
            listOf(entry("unlocked_offline", AchievementState.LOCKED), entry("new", AchievementState.LOCKED_HIDDEN)),
            AchievementState.UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK.code,
        )

        val stored = dao.getAchievements("P1").associate { it.name to it.state }
        assertEquals(
            mapOf(
                "unlocked_offline" to AchievementState.OFFLINE_UNLOCKED_NOTIFY_USER,
                "awaiting" to AchievementState.UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK,
                "new" to AchievementState.LOCKED_HIDDEN,
            ),
            stored,
        )
    }
}
