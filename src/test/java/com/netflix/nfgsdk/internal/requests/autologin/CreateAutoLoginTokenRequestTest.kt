/*
 * Runs CreateAutoLoginTokenRequest for the TestPlatform user agent with the UNKNOWN__ token scope
 * inside TestPlatform.awaitCall, and expects the returned result to carry SyncStatus.Ok and a
 * token that is neither null nor blank.
 */
package com.netflix.nfgsdk.internal.requests.autologin

import com.netflix.nfgsdk.internal.TestPlatform
import com.netflix.nfgsdk.internal.graphql.data.type.TokenScope
import com.netflix.nfgsdk.internal.requests.SyncStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The auto-login token request on the signed-in user agent's client, answered by the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class CreateAutoLoginTokenRequestTest {
    @Test
    fun aSignedInPlayerGetsAToken() {
        val result = TestPlatform.awaitCall { CreateAutoLoginTokenRequest(TestPlatform().userAgent, TokenScope.UNKNOWN__).execute() }

        assertEquals(SyncStatus.Ok, result.status)
        assertFalse(result.token.isNullOrBlank())
    }
}
