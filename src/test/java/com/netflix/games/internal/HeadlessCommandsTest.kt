package com.netflix.games.internal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.google.gson.Gson
import com.netflix.games.ApplicationHolder
import com.netflix.games.Callback
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.core.SdkComponent
import com.netflix.games.logging.Logger
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementManager
import com.netflix.games.progression.achievements.AchievementsFactory
import com.netflix.games.progression.achievements.AchievementsClientImpl
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.AgentRegistry
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.cloud.database.TestAndroidKeyStore
import com.netflix.nfgsdk.internal.cloudsave.BlobStoreClientImpl
import com.netflix.nfgsdk.internal.graphql.data.OperationJson
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendState

/**
 * The headless commands as automation drives them: a broadcast to the receivers HeadlessCommandsRunner
 * registers, run on the platform's agents and answered with a broadcast, down to the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class HeadlessCommandsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val state = BackendState().apply { signIn(accounts.first()) }
    private val client = OperationJson.client(state)

    private inline fun <reified T> proxy(crossinline answer: (Any, String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { self, method, args -> answer(self, method.name, args) } as T

    @Suppress("UNCHECKED_CAST")
    private val userAgent: UserAgent = proxy { self, name, args ->
        when (name) {
            "graphQLClient" -> client
            "getCurrentProfileGuid" -> state.profile!!.guid
            "addReadyListener" -> (args!![0] as AgentReadyListener<Agent>).onReady(self as Agent)
            else -> null
        }
    }
    private val agents: AgentRegistry = proxy { _, name, _ ->
        when (name) {
            "getAgent" -> userAgent
            "getAgentByName" -> features
            else -> null
        }
    }
    private val features: GameFeaturesAgent = proxy { _, name, _ -> if (name == "getAchievementManager") AchievementManager(app, agents) else null }
    private val platform: NetflixPlatform = proxy { _, name, _ ->
        when (name) {
            "getAgentRegistry" -> agents
            "awaitInit" -> CommonStatus.OK
            else -> null
        }
    }

    private val appContext = object : PlatformClientContext {
        override fun getGson() = Gson()
        override fun getOverrideId(): Int? = null
        override fun getContext(): Context = app
        override fun getUiApi(): SdkUiApi = throw UnsupportedOperationException()
        override fun getPackageName(): String = app.packageName
        override fun getStartTime() = 0L
    }

    @Before
    fun start() {
        ApplicationHolder.setApplication(app)
        TestAndroidKeyStore.install()
        HeadlessCommandsRunner(app, platform).start()
    }

    /** Sends the command and waits for the broadcast that answers it. */
    private fun command(intent: Intent, answer: String): Intent {
        app.sendBroadcast(intent)
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).broadcastIntents.firstOrNull { it.action == answer }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $answer")
    }

    private fun <T> await(call: (Callback<T>) -> Unit): NetflixResult<T> {
        val done = CountDownLatch(1)
        var result: NetflixResult<T>? = null
        call(Callback {
            result = it
            done.countDown()
        })
        val deadline = System.currentTimeMillis() + 20_000
        while (!done.await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
        return result!!
    }

    @Test
    fun achievementCommandsListTheServersAchievementsAndClearTheStoredOnes() {
        val listed = command(Intent("com.netflixgames.HEADLESS_GET_ACHIEVEMENTS"), "com.netflixgames.HEADLESS_GET_ACHIEVEMENTS_COMPLETE")
        assertTrue(listed.getParcelableArrayListExtra<Bundle>("achievementInfos")!!.any { it.getString("name") == "first_win" })

        val dao = AchievementsClientImpl.database(app).achievementDao()
        await<List<Achievement>> { AchievementsFactory.create(platform, { true }, Logger { _, _ -> }).getAchievements(it) }
        assertTrue(runBlocking { dao.hasAchievements() })
        app.sendBroadcast(Intent("com.netflixgames.HEADLESS_ACHIEVEMENT_DB_CLEAR"))
        val deadline = System.currentTimeMillis() + 20_000
        while (runBlocking { dao.hasAchievements() } && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, runBlocking { dao.hasAchievements() })
    }

    @Test
    fun clearingTheBlobStoreCacheDropsTheSlotsKeptOnTheDevice() {
        var online = true
        val blobs = BlobStoreClientImpl.create(appContext, platform, SdkComponent { online })
        NetflixGames::class.java.getDeclaredField("blobStoreApi").apply { isAccessible = true }.set(NetflixGames.getInstance(), blobs)
        await<WritePlayerBlobResult> { blobs.writePlayerBlob("slot-1", Base64BlobContainer("c2F2ZWQ="), it) }
        online = false
        assertEquals("c2F2ZWQ=", await<ReadPlayerBlobResult> { blobs.readPlayerBlob("slot-1", it) }.data!!.container!!.blob)

        command(Intent("com.netflix.games.BLOB_STORE_CLEAR_CACHE"), "com.netflix.games.BLOB_STORE_CLEAR_CACHE_COMPLETE")
        assertTrue(await<ReadPlayerBlobResult> { blobs.readPlayerBlob("slot-1", it) }.error != null)
    }
}
