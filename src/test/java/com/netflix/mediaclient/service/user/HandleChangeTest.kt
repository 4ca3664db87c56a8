/*
 * Calls UserAgentImpl.setHandle through a proxied network agent whose GraphQL client is built from
 * a fixed UPISetHandleSuccess answer. It checks both the returned status and that a registered
 * UserStatusListener hears the full handle.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.AgentProvider
import com.netflix.mediaclient.service.network.NetworkAgent
import com.netflix.nfgsdk.internal.TestPlatform
import com.netflix.nfgsdk.internal.graphql.data.OperationJson
import com.netflix.nfgsdk.internal.playeridentity.HandleStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A handle the server sets is told to the user agent's listeners (notifyHandleChanged): the new full handle. */
@RunWith(RobolectricTestRunner::class)
class HandleChangeTest {
    /**
     * The answer gives the full handle ana#1234 for the requested "ana". Listeners must get this
     * full form, not the name that was asked for.
     */
    private val answer = """{"data":{"upiSetHandle":{"__typename":"UPISetHandleSuccess",
        "handle":{"__typename":"UPIHandle","fullHandle":"ana#1234"}}}}"""

    private val client = OperationJson.mutationClient(answer)

    @Test
    fun aHandleTheServerSetIsToldToTheListeners() = runBlocking {
        // Each proxy answers only the one method name it matches, getGraphqlClient or getAgent,
        // and returns null for every other call.
        val network = TestPlatform.proxy<NetworkAgent> { _, name, _ -> if (name == "getGraphqlClient") client else null }
        val userAgent = UserAgentImpl(TestPlatform.clientContext(), emptyList())
        userAgent.agentProvider = TestPlatform.proxy<AgentProvider> { _, name, _ -> if (name == "getAgent") network else null }
        var told: String? = null
        userAgent.addListener(object : UserStatusListener {
            override fun onHandleChanged(handle: String?) {
                told = handle
            }
        })

        assertEquals(HandleStatus.Ok, userAgent.setHandle("ana").status)
        assertEquals("ana#1234", told)
    }
}
