package com.netflix.mediaclient.ui.identity

import com.netflix.mediaclient.service.AgentProvider
import com.netflix.mediaclient.service.Lifecycle2
import com.netflix.mediaclient.service.ProfileSyncTask
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.TestPlatform
import com.netflix.nfgsdk.internal.TestPlatform.Companion.awaitCall
import com.netflix.nfgsdk.internal.TestPlatform.Companion.proxy
import com.netflix.nfgsdk.internal.graphql.data.OperationJson
import com.netflix.nfgsdk.internal.playeridentity.SetHandleStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The handle screen's suggestion as its repository asks for it: the game features agent, once
 * started with the user agent, hands out its auto-handle agent, which asks the server for a
 * suggested handle and gives back the handle and the wait before the next one.
 */
@RunWith(RobolectricTestRunner::class)
class AutoHandleAgentTest {
    private val suggested = """{"data":{"ngpPlayer_suggestHandle":{"__typename":"NGPPlayer_SuggestedHandle",
        "handle":"Ana#1001","nextAvailableAfterMillis":5000}}}"""

    private val client = OperationJson.mutationClient(suggested)

    private val listeners = mutableListOf<Any?>()

    private val userAgent: UserAgent = proxy { _, name, args ->
        when (name) {
            "graphQLClient" -> client
            "getCurrentProfileGuid" -> "p1"
            "isUserLoggedIn" -> false
            "addListener" -> listeners.add(args!![0]).let { null }
            else -> null
        }
    }

    @Test
    fun aSuggestedHandleReachesTheScreenThroughTheGameFeaturesAgent() {
        val gameFeatures = ProfileSyncTask(TestPlatform.clientContext(), emptyList()).also {
            (it as Lifecycle2).agentProvider = proxy<AgentProvider> { _, name, _ -> if (name == "getAgent") userAgent else null }
        }
        gameFeatures.doInit()
        TestPlatform.waitFor { listeners.isNotEmpty() }

        val result = awaitCall { gameFeatures.getAutoHandleAgent()!!.getSuggestedHandle() }!!
        assertEquals(SetHandleStatus.Ok, result.status)
        assertEquals("Ana#1001", result.handle)
        assertEquals(5000L, result.delayMillis)
    }
}
