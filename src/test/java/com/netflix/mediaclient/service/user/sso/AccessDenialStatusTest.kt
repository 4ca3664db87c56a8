/*
 * Feeds a canned GraphQL access-check response through GameAccessClient and checks the status
 * attached to the token result it returns. A UserAgent proxy hands the access client a GraphQL
 * client that always answers with the denial JSON. The test then casts the result to Success and
 * its status to MutableStatus, so any other result or status type fails with a cast error before
 * the assertions run.
 */
package com.netflix.mediaclient.service.user.sso

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.MutableStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.model.leafs.game.NgpTokenResult
import com.netflix.nfgsdk.internal.TestPlatform
import com.netflix.nfgsdk.internal.game.GameAccessClient
import com.netflix.nfgsdk.internal.graphql.data.OperationJson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The access check's denial as StatusMapper maps it: the action's status, the denial's text its retriable message. */
@RunWith(RobolectricTestRunner::class)
class AccessDenialStatusTest {
    /**
     * The denial's action value is what should become NGP_ACCESS_PROFILE_BANNED, and its
     * localizedString value should become the status message.
     */
    private val denial = """{"data":{"ngpCheckAccess":{"__typename":"NGPAccessDeniedError","action":"PROFILE_BANNED",
        "localizedString":{"value":"Banned for a week"},"player":null}}}"""

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh client over the same
     * response.
     */
    private val client = OperationJson.mutationClient(denial)

    @Test
    fun aDenialCarriesItsActionsStatusAndText() = runBlocking {
        // The proxy answers only getGraphQLClient, and answers every other UserAgent call with
        // null.
        val userAgent = TestPlatform.proxy<UserAgent> { _, name, _ -> if (name == "getGraphQLClient") client else null }
        // The cast shows that the denial comes back as a Success that carries a status, not as a
        // failure result.
        val result = GameAccessClient(userAgent).fetchToken() as NgpTokenResult.Success
        val status = result.status as MutableStatus
        assertEquals(StatusCode.NGP_ACCESS_PROFILE_BANNED, status.statusCode)
        assertEquals("Banned for a week", status.message)
        assertTrue(status.isRetryable)
    }
}
