package com.netflix.games.progression.achievements.uiInfra.c

import android.content.Context
import android.os.Looper
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.google.gson.Gson
import com.netflix.games.ApplicationHolder
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.logging.Logger
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementsApi
import com.netflix.games.progression.achievements.AchievementsFactory
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.mediaclient.service.AgentProvider
import com.netflix.mediaclient.service.AgentRegistry
import com.netflix.mediaclient.service.Lifecycle2
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.ProfileSyncTask
import com.netflix.mediaclient.service.network.volley.request.RequestPriority
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.OperationJson
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendState
import standin.backend.GraphQlRegistry

/**
 * The achievements screens read what the game unlocked from the platform's game features agent
 * (ProfileSyncTask's data source, over the database the achievements client keeps), and the
 * notifications mark what they showed.
 */
@RunWith(RobolectricTestRunner::class)
class AchievementsRepoTest {
    private val state = BackendState().apply { signIn(accounts.first()) }
    private val client = OperationJson.client(state)

    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val userAgent: UserAgent = proxy { name -> if (name == "graphQLClient") client else if (name == "getCurrentProfileGuid") state.profile!!.guid else null }
    private val agents: AgentRegistry = proxy { name -> if (name == "getAgent") userAgent else null }
    private val platform: NetflixPlatform = proxy { name -> if (name == "getAgentRegistry") agents else null }

    private val clientContext = object : PlatformClientContext {
        override fun getGson() = Gson()
        override fun getOverrideId(): Int? = null
        override fun getContext(): Context = RuntimeEnvironment.getApplication()
        override fun getUiApi(): SdkUiApi = throw UnsupportedOperationException()
        override fun getPackageName(): String = getContext().packageName
        override fun getStartTime() = 0L
    }

    /** The agent as the platform makes it and hands it the registry. */
    private val gameFeatures = ProfileSyncTask(clientContext, emptyList()).also {
        (it as Lifecycle2).agentProvider = proxy<AgentProvider> { name -> if (name == "getAgent") userAgent else null }
    }

    init {
        ApplicationHolder.setApplication(RuntimeEnvironment.getApplication())
    }

    private fun repo(): AchievementsRepo = AchievementsRepoImpl(gameFeatures.createAchievementsDataSource())

    private fun <T> await(call: (Callback<T>) -> Unit): T {
        val done = CountDownLatch(1)
        var result: NetflixResult<T>? = null
        call(Callback {
            result = it
            done.countDown()
        })
        val deadline = System.currentTimeMillis() + 20_000
        while (!done.await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
        assertTrue(done.count == 0L)
        return result!!.data!!
    }

    private fun status(repo: AchievementsRepo, id: String) = runBlocking { repo.allAchievements.first() }.first { it.achievementId == id }.status

    private fun achievements(online: Boolean): AchievementsApi = AchievementsFactory.create(platform, { online }, Logger { _, _ -> })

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
        val locked = runBlocking { repo.allAchievements.first() }.last().achievementId

        runBlocking { repo.updateIds(listOf("first_win", locked)) }
        assertEquals(true, (status(repo, "first_win") as AchievementStatus.Unlocked).isNotified)
        assertEquals(AchievementStatus.Locked::class, status(repo, locked)::class)

        // Online again, the stored unlock reaches the server and is not shown a second time.
        assertEquals(false, await<List<Achievement>> { achievements(true).getAchievements(it) }.first { it.name == "first_win" }.isLocked)
        assertEquals(true, (status(repo, "first_win") as AchievementStatus.Unlocked).isNotified)
    }
}
