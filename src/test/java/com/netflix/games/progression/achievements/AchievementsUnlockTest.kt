package com.netflix.games.progression.achievements

import com.netflix.games.ApplicationHolder
import com.netflix.games.Callback
import com.netflix.games.logging.Logger
import com.netflix.nfgsdk.internal.TestPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An achievement unlocked by the game is sent to the backend and read back unlocked, as GamesSetup wires the client. */
@RunWith(RobolectricTestRunner::class)
class AchievementsUnlockTest {
    /** The platform's user agent, signed in to the backend's profile; the rest of the platform is not asked. */
    private val platform = TestPlatform().platform

    init {
        ApplicationHolder.setApplication(RuntimeEnvironment.getApplication())
    }

    private fun <T> await(call: (Callback<T>) -> Unit): T = TestPlatform.await(call).data!!

    @Test
    fun unlockedAchievementReadsBackUnlocked() {
        val achievements = AchievementsFactory.create(platform, { true }, Logger { _, _ -> })
        assertTrue(await<List<Achievement>> { achievements.getAchievements(it) }.first { it.name == "first_win" }.isLocked)
        assertFalse(await<Achievement> { achievements.unlockAchievement("first_win", it) }.isLocked)
        assertEquals(false, await<List<Achievement>> { achievements.getAchievements(it) }.first { it.name == "first_win" }.isLocked)
    }
}
