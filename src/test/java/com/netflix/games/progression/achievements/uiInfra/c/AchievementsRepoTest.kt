/*
 * Unlocks achievements through clients that AchievementsFactory builds on one test platform. It
 * then reads them back through AchievementsRepoImpl over the data source that ProfileSyncTask
 * creates. The flag given to achievements() decides whether an unlock reaches the server at once.
 * The second test unlocks offline, marks the unlock shown with updateIds, then goes online and
 * checks that the shown mark survives the server taking the unlock.
 */
package com.netflix.games.progression.achievements.uiInfra.c

import com.netflix.games.ApplicationHolder
import com.netflix.games.Callback
import com.netflix.games.logging.Logger
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementsApi
import com.netflix.games.progression.achievements.AchievementsFactory
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.mediaclient.service.Lifecycle2
import com.netflix.mediaclient.service.ProfileSyncTask
import com.netflix.nfgsdk.internal.TestPlatform
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The achievements screens read what the game unlocked from the platform's game features agent
 * (ProfileSyncTask's data source, over the database the achievements client keeps), and the
 * notifications mark what they showed.
 */
@RunWith(RobolectricTestRunner::class)
class AchievementsRepoTest {
    /**
     * One platform per test instance, shared by the agent registry and every achievements client a
     * test makes.
     */
    private val test = TestPlatform()

    /** The agent as the platform makes it and hands it the registry. */
    private val gameFeatures = ProfileSyncTask(TestPlatform.clientContext(), emptyList()).also {
        (it as Lifecycle2).agentProvider = test.agents
    }

    init {
        ApplicationHolder.setApplication(RuntimeEnvironment.getApplication())
    }

    /**
     * Each call builds a new repo; the tests make it only after their unlocks.
     */
    private fun repo(): AchievementsRepo = AchievementsRepoImpl(gameFeatures.createAchievementsDataSource())

    private fun <T> await(call: (Callback<T>) -> Unit): T = TestPlatform.await(call).data!!

    /**
     * Takes the first emission of the full list and picks the entry by id, throwing
     * NoSuchElementException if the id is absent.
     */
    private fun status(repo: AchievementsRepo, id: String) = runBlocking { repo.allAchievements.first() }.first { it.achievementId == id }.status

    /**
     * Each call makes a new client whose boolean check always returns the given flag, so one test
     * can switch between offline and online.
     */
    private fun achievements(online: Boolean): AchievementsApi = AchievementsFactory.create(test.platform, { online }, Logger { _, _ -> })

    @Test
    fun anUnlockShowsOnTheScreensUnlockedAndNotYetShown() {
        await<Achievement> { achievements(true).unlockAchievement("first_win", it) }
        val repo = repo()

        assertEquals(AchievementStatus.Unlocked::class, status(repo, "first_win")::class)
        assertEquals(false, (status(repo, "first_win") as AchievementStatus.Unlocked).isNotified)
        assertEquals(AchievementCount(1, 3), runBlocking { repo.achievementCount.first() })
        // The locked ones come after the unlocked one, the hidden one last.
        val all = runBlocking { repo.allAchievements.first() }
        assertEquals("first_win", all.first().achievementId)
        assertEquals(AchievementStatus.Locked(hidden = true), all.last().status)
    }

    @Test
    fun anUnlockShownOfflineIsMarkedShownAndStaysShownOnceTheServerTakesIt() {
        await<List<Achievement>> { achievements(true).getAchievements(it) }
        await<Achievement> { achievements(false).unlockAchievement("first_win", it) }
        val repo = repo()
        // The last entry is a hidden locked one, per the ordering the first test checks. Passing
        // it to updateIds alongside first_win shows that marking a locked entry leaves it locked.
        val locked = runBlocking { repo.allAchievements.first() }.last().achievementId

        runBlocking { repo.updateIds(listOf("first_win", locked)) }
        assertEquals(true, (status(repo, "first_win") as AchievementStatus.Unlocked).isNotified)
        assertEquals(AchievementStatus.Locked::class, status(repo, locked)::class)

        // Online again, the stored unlock reaches the server and is not shown a second time.
        assertEquals(false, await<List<Achievement>> { achievements(true).getAchievements(it) }.first { it.name == "first_win" }.isLocked)
        assertEquals(true, (status(repo, "first_win") as AchievementStatus.Unlocked).isNotified)
    }
}
