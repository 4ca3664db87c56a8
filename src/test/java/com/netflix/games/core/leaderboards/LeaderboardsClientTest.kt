package com.netflix.games.core.leaderboards

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.netflix.games.NetflixResult
import com.netflix.games.logging.Logger
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.progression.leaderboards.LeaderboardPage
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendState
import standin.backend.GraphQlRegistry

/** A leaderboard's top entries, read as GamesSetup wires the client: the source's queries to the backend for the signed-in profile. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardsClientTest {
    private val state = BackendState().apply { signIn(accounts.first()) }
    private val registry = GraphQlRegistry()

    /** The backend's answer read through each operation's own adapter, as the SDK's client reads it. */
    private val client = object : GraphQLClient {
        override suspend fun <M : Mutation.Data> mutate(request: Mutation<M>, priority: RequestPriority?, profileGuid: String?, requestUserTokens: Boolean, requestUuid: String?): ApolloResponse<M> = error("no mutation")

        override suspend fun <Q : Query.Data> query(request: Query<Q>, profileGuid: String?, requestUuid: String?): ApolloResponse<Q> {
            val body = JSONObject().put("operationName", request.name()).put("variables", JSONObject(OperationJson.variables(request)))
            return OperationJson.parse(request, registry.answer(body, emptyMap(), state).toString())
        }
    }

    /** The platform's user agent, signed in to the backend's profile; the rest of the platform is not asked. */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val userAgent: UserAgent = proxy { name -> if (name == "graphQLClient") client else if (name == "getCurrentProfileGuid") state.profile!!.guid else null }
    private val agents: AgentRegistry = proxy { name -> if (name == "getAgent") userAgent else null }
    private val platform: NetflixPlatform = proxy { name -> if (name == "getAgentRegistry") agents else null }

    @Test
    fun topEntriesComeFromTheBackendInRankOrder() {
        val leaderboards = LeaderboardsClientImpl(LeaderboardsSourceImpl(platform), Logger { _, _ -> })
        val done = CountDownLatch(1)
        var result: NetflixResult<LeaderboardPage>? = null
        leaderboards.getTopLeaderboardEntries("high_scores", 3, LeaderboardOption.CURRENT) {
            result = it
            done.countDown()
        }
        assertTrue(done.await(10, TimeUnit.SECONDS))
        val page = result!!.data!!
        assertEquals(listOf(1500L, 1200L, 900L), page.entries.map { it.score })
        assertEquals(listOf(1, 2, 3), page.entries.map { it.rank })
    }
}
