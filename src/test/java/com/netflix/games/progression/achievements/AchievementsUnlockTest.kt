package com.netflix.games.progression.achievements

import android.os.Looper
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.netflix.games.ApplicationHolder
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.logging.Logger
import com.netflix.mediaclient.service.AgentRegistry
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.network.volley.request.RequestPriority
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.OperationJson
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendState
import standin.backend.GraphQlRegistry

/** An achievement unlocked by the game is sent to the backend and read back unlocked, as GamesSetup wires the client. */
@RunWith(RobolectricTestRunner::class)
class AchievementsUnlockTest {
    private val state = BackendState().apply { signIn(accounts.first()) }
    private val client = OperationJson.client(state)

    /** The platform's user agent, signed in to the backend's profile; the rest of the platform is not asked. */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val userAgent: UserAgent = proxy { name -> if (name == "graphQLClient") client else if (name == "getCurrentProfileGuid") state.profile!!.guid else null }
    private val agents: AgentRegistry = proxy { name -> if (name == "getAgent") userAgent else null }
    private val platform: NetflixPlatform = proxy { name -> if (name == "getAgentRegistry") agents else null }

    init {
        ApplicationHolder.setApplication(RuntimeEnvironment.getApplication())
    }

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

    @Test
    fun unlockedAchievementReadsBackUnlocked() {
        val achievements = AchievementsFactory.create(platform, { true }, Logger { _, _ -> })
        assertTrue(await<List<Achievement>> { achievements.getAchievements(it) }.first { it.name == "first_win" }.isLocked)
        assertFalse(await<Achievement> { achievements.unlockAchievement("first_win", it) }.isLocked)
        assertEquals(false, await<List<Achievement>> { achievements.getAchievements(it) }.first { it.name == "first_win" }.isLocked)
    }
}
