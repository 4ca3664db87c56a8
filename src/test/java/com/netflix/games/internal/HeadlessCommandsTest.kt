/*
 * Drives the headless commands as broadcasts to the receivers HeadlessCommandsRunner registers,
 * then waits for their answering broadcasts. The tests cover listing achievements and clearing
 * their local database, the export flags on the command receivers, and clearing the blob store's
 * on-device cache. The platform comes from TestPlatform, with a game features agent proxy that
 * answers only getAchievementManager, using a manager built on the same platform's agents. Before
 * each test the application holder is set, the test key store is installed, and the runner is
 * started, in that order.
 */
package com.netflix.games.internal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.netflix.games.ApplicationHolder
import com.netflix.games.NetflixGames
import com.netflix.games.core.SdkComponent
import com.netflix.games.logging.Logger
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementManager
import com.netflix.games.progression.achievements.AchievementsFactory
import com.netflix.games.progression.achievements.AchievementsClientImpl
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.nfgsdk.internal.TestPlatform
import com.netflix.nfgsdk.internal.TestPlatform.Companion.await
import com.netflix.nfgsdk.internal.TestPlatform.Companion.waitFor
import com.netflix.nfgsdk.internal.cloud.database.TestAndroidKeyStore
import com.netflix.nfgsdk.internal.cloudsave.BlobStoreClientImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The headless commands as automation drives them: a broadcast to the receivers HeadlessCommandsRunner
 * registers, run on the platform's agents and answered with a broadcast, down to the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class HeadlessCommandsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The lambda reads features only when the platform asks for it; features is initialized after
     * this property, so reading it eagerly would give null.
     */
    private val test = TestPlatform { features }
    /**
     * Every method other than getAchievementManager returns null.
     */
    private val features: GameFeaturesAgent = TestPlatform.proxy { _, name, _ -> if (name == "getAchievementManager") AchievementManager(app, test.agents) else null }
    private val platform = test.platform

    @Before
    fun start() {
        ApplicationHolder.setApplication(app)
        TestAndroidKeyStore.install()
        // Starting the runner registers the command receivers on the application.
        HeadlessCommandsRunner(app, platform).start()
    }

    /** Sends the command and waits for the broadcast that answers it. */
    private fun command(intent: Intent, answer: String): Intent {
        app.sendBroadcast(intent)
        var answered: Intent? = null
        // Polls until an answering broadcast with the expected action has been sent, keeping it;
        // the list holds every broadcast so far, so the first match is taken.
        waitFor { shadowOf(app).broadcastIntents.firstOrNull { it.action == answer }?.also { answered = it } != null }
        // Fails the test when the wait ends without an answer.
        return answered ?: throw AssertionError("no $answer")
    }

    @Test
    fun achievementCommandsListTheServersAchievementsAndClearTheStoredOnes() {
        val listed = command(Intent("com.netflixgames.HEADLESS_GET_ACHIEVEMENTS"), "com.netflixgames.HEADLESS_GET_ACHIEVEMENTS_COMPLETE")
        // first_win is expected among the achievements the server lists.
        assertTrue(listed.getParcelableArrayListExtra<Bundle>("achievementInfos")!!.any { it.getString("name") == "first_win" })

        val dao = AchievementsClientImpl.database(app).achievementDao()
        // Fetching through a client built by AchievementsFactory fills the local database, so the
        // clear below has rows to remove.
        await<List<Achievement>> { AchievementsFactory.create(platform, { true }, Logger { _, _ -> }).getAchievements(it) }
        assertTrue(runBlocking { dao.hasAchievements() })
        app.sendBroadcast(Intent("com.netflixgames.HEADLESS_ACHIEVEMENT_DB_CLEAR"))
        // The clear command sends no answer here, so the test polls the DAO until it is empty.
        waitFor { !runBlocking { dao.hasAchievements() } }
        assertEquals(false, runBlocking { dao.hasAchievements() })
    }

    @Test
    fun commandReceiversAreKeptToThisApp() {
        val commands = listOf("com.netflixgames.HEADLESS_ACHIEVEMENT_DB_CLEAR", "com.netflixgames.HEADLESS_LOGIN", "com.netflix.games.BLOB_STORE_CLEAR_CACHE")
        val receivers = shadowOf(app).registeredReceivers.filter { r -> commands.any { r.intentFilter.hasAction(it) } }
        // Checking the count first ensures every command has a receiver before the flags are
        // checked.
        assertEquals(commands.size, receivers.size)
        // Each matched receiver must be registered with RECEIVER_NOT_EXPORTED.
        assertTrue(receivers.all { it.flags and Context.RECEIVER_NOT_EXPORTED != 0 })
    }

    @Test
    fun clearingTheBlobStoreCacheDropsTheSlotsKeptOnTheDevice() {
        // The SdkComponent lambda reads this flag on every call; setting it to false makes reads
        // rely on the device copy.
        var online = true
        val blobs = BlobStoreClientImpl.create(TestPlatform.clientContext(), platform, SdkComponent { online })
        // Installed on the singleton by reflection so the clear command acts on this client.
        NetflixGames::class.java.getDeclaredField("blobStoreApi").apply { isAccessible = true }.set(NetflixGames.getInstance(), blobs)
        await<WritePlayerBlobResult> { blobs.writePlayerBlob("slot-1", Base64BlobContainer("c2F2ZWQ="), it) }
        online = false
        // An offline read still returns the written blob, showing the slot is kept on the device.
        assertEquals("c2F2ZWQ=", await<ReadPlayerBlobResult> { blobs.readPlayerBlob("slot-1", it) }.data!!.container!!.blob)

        command(Intent("com.netflix.games.BLOB_STORE_CLEAR_CACHE"), "com.netflix.games.BLOB_STORE_CLEAR_CACHE_COMPLETE")
        // Still offline, so once the cache is cleared the read has no source and returns an error.
        assertTrue(await<ReadPlayerBlobResult> { blobs.readPlayerBlob("slot-1", it) }.error != null)
    }
}
