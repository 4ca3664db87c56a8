/*
 * Sends NgpLogin GraphQL requests over the MSL volley path that TestMsl builds against a local
 * Backend, and checks the login answers. It also checks the network error raised when the backend
 * is closed, and how ResponseClient.parse reads envelope bytes. The queue and backend are fields
 * made for each test instance, and stop shuts both after every test. Login keeps its outcome in
 * result or failure, and send blocks until one of them is set.
 */
package com.netflix.mediaclient.service.msl.volley

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.net.HttpClientImpl
import com.netflix.mediaclient.service.msl.TestMsl
import com.netflix.msl.client.http.ResponseClient
import com.netflix.nfgsdk.internal.TestPlatform.Companion.waitFor
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.Backend

/**
 * A GraphQL request goes out the way the network agent sends MSL requests: the "msl" request queue
 * of HttpClientImpl, MSLHurlStack, the MSL client and SimpleUrlConnection to the endpoint the setting
 * names, and its answer comes back on the main thread.
 */
@RunWith(RobolectricTestRunner::class)
class MslVolleyRoundTripTest {
    /**
     * The backend is started when the test instance is built, before the queue. The network-error
     * test closes it before sending anything.
     */
    private val backend = Backend().start()
    private val context = RuntimeEnvironment.getApplication()
    private val queue = TestMsl.queue(context, HttpClientImpl(context))

    @After
    fun stop() {
        queue.stop()
        backend.close()
    }

    /**
     * The body is fixed apart from the password. The same string serves as both the query document
     * and the request body.
     */
    private class Login(password: String) : GraphQLMSLVolleyRequest<String>() {
        private val body = JSONObject().put("operationName", "NgpLogin").put("variables", JSONObject()
            .put("credentials", JSONObject().put("userLoginId", "player@example.com").put("password", password))).toString()
        var result: String? = null
        var failure: Status? = null

        override fun getQueryDocument() = body
        override fun getRequestTag() = "login"
        override fun getRequestBody() = body
        override fun getRequestType(): Any = "BROWSE"
        override fun isUserTokensRequested() = false
        /**
         * Returns the raw answer text, so result holds the whole JSON for login() to read.
         */
        override fun parseResponse(map: Map<*, *>, s: String) = s
        override fun onSuccess(response: String) { result = response }
        override fun onFailure(status: Status) { failure = status }
    }

    private fun send(request: Login): Login {
        TestMsl.send(queue, request)
        // Blocks until either callback has set its field.
        waitFor { request.result != null || request.failure != null }
        return request
    }

    /**
     * Reads data.ngpLogin from the answer. A null answer fails here through the !!.
     */
    private fun login(answer: String?) = JSONObject(answer!!).getJSONObject("data").getJSONObject("ngpLogin")

    @Test
    fun signInAnswersSuccessOrTheCauseOfFailure() {
        val good = send(Login("password"))
        assertEquals("LoginSuccess", login(good.result).getString("__typename"))
        assertEquals("OWNER1", login(good.result).getJSONObject("account").getString("ownerGuid"))

        // A wrong password still arrives as a normal answer in result, typed LoginFailure with
        // cause INCORRECT_PASSWORD, not through onFailure.
        val bad = send(Login("wrong"))
        assertEquals("LoginFailure", login(bad.result).getString("__typename"))
        assertEquals("INCORRECT_PASSWORD", login(bad.result).getString("cause"))
    }

    @Test
    fun withNoEndpointSettingTheRequestFailsAsANetworkError() {
        // With the backend closed before sending, the test expects onFailure with NETWORK_ERROR
        // and no result.
        backend.close()
        val request = send(Login("password"))
        assertNull(request.result)
        assertEquals(StatusConstants.NETWORK_ERROR, request.failure)
    }

    /** The edge envelope's rules: data is base64, json is taken as is, no status is 520, non-JSON passes. */
    @Test
    fun envelopeAnswersAreReadByTheirRules() {
        // The versioned envelope's second element carries status "201" and a base64 data field.
        // The assertions expect status 201 and the decoded text as the body.
        val data = ResponseClient.parse("""[{"edgemsl-version":"2"},{"status":"201","payload":{"data":"aGk="}}]""".toByteArray())
        assertEquals(201, data.status)
        assertEquals("hi", String(data.body))
        // A blank status string yields 520, and a json payload becomes the body unchanged.
        val json = ResponseClient.parse("""[{},{"status":" ","payload":{"json":"plain"}}]""".toByteArray())
        assertEquals(520, json.status)
        assertEquals("plain", String(json.body))
        // Bytes that are not JSON pass through as the body with status 200.
        val raw = ResponseClient.parse("not json".toByteArray())
        assertEquals(200, raw.status)
        assertEquals("not json", String(raw.body))
    }
}
