package com.netflix.nfgsdk.internal.graphql.impl.network.msl

import android.os.Looper
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.android.volley.b.getMetric
import com.netflix.android.volley.b.isValid
import com.netflix.mediaclient.net.HttpClientImpl
import com.netflix.mediaclient.service.msl.MslEndpoints
import com.netflix.mediaclient.service.msl.volley.MSLHurlStack
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.service.queue.RequestQueue
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.msl.client.MslClient
import com.netflix.msl.client.hashCode
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.impl.DefaultGraphQLClient
import com.netflix.nfgsdk.internal.graphql.impl.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.impl.client.GraphQLEndpoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend

/**
 * A GraphQL query goes out as the SDK's client sends it: Apollo over MslVolleyTransport, as an MSL
 * volley request on the "msl" queue of HttpClientImpl, through MSLHurlStack and the MSL client to
 * the stand-in backend, and its answer is parsed by the operation's adapter. The queue here stands
 * where the network agent stands in the program: it hands the request its MSL client and queues it.
 */
@RunWith(RobolectricTestRunner::class)
class MslVolleyTransportTest {
    private val backend = Backend().start()
    private val context = RuntimeEnvironment.getApplication()
    private val http = HttpClientImpl(context)
    private val volley = http.createRequestQueue(isValid(), getMetric(MSLHurlStack(context, http, 0)), "msl").also { it.diff() }

    @After
    fun stop() {
        volley.stop()
        backend.close()
    }

    private fun mslClient(): MslClient = hashCode.diff(
        { object : com.netflix.msl.client.a.CompositeMetrics {
            override fun CompositeMetrics() = com.netflix.msl.client.a.putMetric(MslEndpoints.create(false))
            override fun set() = 1_000
        } },
        object : com.netflix.msl.client.a.setIsValid() {
            override fun getEsn() = "NFANDROID1-TEST"
            override fun getUserIdToken(): String? = null
            override fun onDeviceIdToken(token: String) {}
            override fun onSsoToken(token: String) {}
        },
    )

    private fun queue(accepts: Boolean) = object : RequestQueue {
        override fun add(request: NetflixDataRequest?): Boolean {
            if (!accepts) return false
            (request as MSLVolleyRequest<*>).setMslClient(mslClient())
            volley.set(request)
            return true
        }
    }

    private fun query(queue: RequestQueue): Result<ApolloResponse<NgpLoginConfigurationQuery.Data>> {
        val client = DefaultGraphQLClient(GraphQLClient(GraphQLEndpoint("graphql", queue)), null)
        val call = CoroutineScope(Dispatchers.IO).async { runCatching { client.query(NgpLoginConfigurationQuery()) } }
        val deadline = System.currentTimeMillis() + 10_000
        while (!call.isCompleted && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        @Suppress("OPT_IN_USAGE")
        return call.getCompleted()
    }

    @Test
    fun aQueryRoundTripsThroughTheTransportAndIsParsed() {
        val response = query(queue(accepts = true)).getOrThrow()
        val login = response.data!!.ngpLoginConfiguration!!
        assertEquals("login", login.flowKey)
        assertEquals("Sign In", login.signIn!!.label!!.value)
    }

    /** A request the queue refuses, or one the network fails, comes back as a network error. */
    @Test
    fun refusedOrFailedRequestsAreNetworkErrors() {
        val refused = query(queue(accepts = false)).getOrThrow()
        assertTrue(refused.exception is ApolloNetworkException)
        assertNull(refused.data)

        backend.close()
        val failed = query(queue(accepts = true)).getOrThrow()
        assertTrue(failed.exception is ApolloNetworkException)
        assertNull(failed.data)
    }
}
