/*
 * Runs four request classes against a GraphQL client that `OperationJson` builds for a signed-in
 * state. Each test builds a request, awaits it under `runBlocking` and checks the result's `data`
 * or `error.code`. It then checks the signed-in profile's social graph through `me`. The client
 * and `me` share one `state`, so graph changes made by a request are visible to the next assertion
 * and to a repeated request.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.ui.models.ReportPlayerData
import com.netflix.mediaclient.service.network.volley.request.RequestPriority
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.OperationJson
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.GraphQlRegistry
import standin.backend.SocialHandlers

/**
 * The social requests the agent sends for the game's calls (presence, remove friend, block, report),
 * against the stand-in backend's social handlers for a signed-in player; each maps the server's answer,
 * or its error branch, to the result the game gets.
 */
@RunWith(RobolectricTestRunner::class)
class SocialRequestsTest {
    /**
     * One state serves both the client and `me`, so the backend's graph that the requests change
     * is the graph the assertions read.
     */
    private val state = OperationJson.signedIn()
    /** The GraphQL client, answering from the stand-in backend's handlers as its web server does. */
    private val client = OperationJson.client(state)

    /**
     * A getter, so each read fetches the graph again. The Social domain is created on first use,
     * and `profile!!` throws if the state has no profile.
     */
    private val me get() = state.domain(SocialHandlers.Social::class) { SocialHandlers.Social() }.graph(state.profile!!.guid)

    @Test
    fun presenceIsReadForSeveralPlayersWithAnErrorForAnUnknownOne() = runBlocking {
        // PLAYER-ANA is asked for twice. The expected keys keep first-seen order and hold it once.
        val presences = CompositeMetricsCollector(client, listOf("PLAYER-ANA", "PLAYER-BEN", "PLAYER-ANA", "NOBODY"))
            .fetchPresences().data!!
        assertEquals(listOf("PLAYER-ANA", "PLAYER-BEN", "NOBODY"), presences.keys.toList())
        val ana = presences.getValue("PLAYER-ANA").info!!
        assertEquals(PresenceStatus.ONLINE, ana.status)
        assertTrue(ana.isPlayingSameGame!!)
        assertEquals(PresenceStatus.OFFLINE, presences.getValue("PLAYER-BEN").info!!.status)
        // An unknown id gets its own error entry while the other players still get their info.
        assertEquals(-8001, presences.getValue("NOBODY").error!!.code)
    }

    @Test
    fun aFriendIsRemovedOnceThenTheServersNotFoundErrorIsReported() = runBlocking {
        // The first removal succeeds with the friend's id.
        assertEquals("PLAYER-BEN", GetFriendsRequest(client, "PLAYER-BEN").fetchFriends().data!!.id)
        assertFalse("PLAYER-BEN" in me.friends)
        // A repeat removal of a friend already gone gives no data and the error code -6103.
        val again = GetFriendsRequest(client, "PLAYER-BEN").fetchFriends()
        assertNull(again.data)
        assertEquals(-6103, again.error!!.code)
    }

    @Test
    fun aPlayerIsBlockedOnceAndReported() = runBlocking {
        // After this call the player is in `me.blocks`, and a second identical call returns -6204
        // instead of data.
        assertEquals("PLAYER-FIN", CompositeMetrics(client, "PLAYER-FIN").getPresence().data!!.id)
        assertTrue("PLAYER-FIN" in me.blocks)
        assertEquals(-6204, CompositeMetrics(client, "PLAYER-FIN").getPresence().error!!.code)

        val report = ReportPlayerData("PLAYER-FIN", "Fin#1006", optionIGH = true, optionIB = false, additionalInfo = "rude name")
        // The report is sent with a null third argument. The reported list then holds the player
        // exactly once.
        assertEquals("PLAYER-FIN", FriendRemover(client, report, null).remove().data!!.id)
        assertEquals(listOf("PLAYER-FIN"), me.reported)
    }
}
