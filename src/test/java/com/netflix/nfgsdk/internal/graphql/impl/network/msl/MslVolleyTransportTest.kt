package com.netflix.nfgsdk.internal.graphql.impl.network.msl

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.net.HttpClientImpl
import com.netflix.mediaclient.service.msl.TestMsl
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.service.queue.RequestQueue
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.nfgsdk.internal.TestPlatform.Companion.awaitCall
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.impl.DefaultGraphQLClient
import com.netflix.nfgsdk.internal.graphql.impl.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.impl.client.GraphQLEndpoint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
    private val volley = TestMsl.queue(context, HttpClientImpl(context))

    @After
    fun stop() {
        volley.stop()
        backend.close()
    }

    private fun queue(accepts: Boolean) = object : RequestQueue {
        override fun add(request: NetflixDataRequest?): Boolean {
            if (!accepts) return false
            TestMsl.send(volley, request as MSLVolleyRequest<*>)
            return true
        }
    }

    private fun query(queue: RequestQueue): Result<ApolloResponse<NgpLoginConfigurationQuery.Data>> {
        val client = DefaultGraphQLClient(GraphQLClient(GraphQLEndpoint("graphql", queue)), null)
        return awaitCall { runCatching { client.query(NgpLoginConfigurationQuery()) } }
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
