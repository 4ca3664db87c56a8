/*
 * Routes data requests into one request queue that doInit creates, and builds the GraphQL
 * repository that the repository getters return. MSL requests are held in pendingRequests until
 * the MSL agent reports ready. Then the ready listener takes them out and passes each one back
 * through sendDataRequest; if MSL fails, they are dropped. HTTPS requests get a retry policy, the
 * device-auth, logging and user agents and the web client context, and then go straight to the
 * same queue. doInit has to finish before anything reaches the queue, because requestQueue and
 * graphQLRepository stay null until it assigns them.
 */
package com.netflix.mediaclient.service.network

import android.os.Build
import android.text.TextUtils
import com.netflix.android.volley.setIsValid
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.net.RequestQueueFactory
import com.netflix.mediaclient.net.speed.NetworkSpeedControl
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.BaseAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthContext
import com.netflix.mediaclient.service.logging.LoggingAgent
import com.netflix.mediaclient.service.msl.MslAgent
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.service.msl.volley.MslVolleyNetwork
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.WebClientContext
import com.netflix.mediaclient.service.webclient.volley.HttpsVolleyRequest
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.mediaclient.util.NetworkSpeedConfig
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import java.util.Collections

class DataRequestSenderImpl(
    context: PlatformClientContext,
    supportedRequests: List<String>,
    clLogger: ClLogger,
    private val clientFactory: (DeviceAuthContext, GraphQLRepositoryProvider) -> GraphQLRepository,
    private val networkMetrics: RequestQueueFactory
) : BaseAgent(context, supportedRequests, clLogger), DataRequestSender {

    companion object {
        private const val DEFAULT_TIMEOUT = 10_000 // 10 sec
        private const val TAG = "nf_networkAgent"

        // Prefers the class name; anonymous requests fall back to their tag.
        private fun requestName(request: NetflixDataRequest): String {
            if (StringUtils.isNotEmpty(request.javaClass.simpleName)) {
                return request.javaClass.simpleName
            }
            if (request is HttpsVolleyRequest<*>) {
                val tag = request.getTag()
                if (tag is String) {
                    return tag
                }
                // A tag that is not a String is named by its toString(); a null tag, or an
                // anonymous request that is not HTTPS, ends with an empty name, which is only used
                // in log lines.
                if (tag != null) {
                    return tag.toString()
                }
            }
            return ""
        }
    }

    override fun doInit() {
        Log.d(TAG, "DataRequestSenderImpl starting doInit.")
        if (NetworkSpeedConfig.isEnabled() && !TextUtils.equals("robolectric", Build.FINGERPRINT)) {
            // Simulated network speed control, skipped under Robolectric.
            Log.d(TAG, "setControlNetworkSpeed true")
            com.netflix.android.volley.b.getMetric.set()
            NetworkSpeedControl.applyNetworkSpeed(getPlatformContext().getContext())
        }
        // Initialize GQL client
        graphQLRepository = clientFactory(deviceAuthContext, this)

        // Send the saved requests once the MSL agent is ready
        val agent = getAgentProvider().getAgent(MslAgent::class.java)!!
        // The listener is the field at the end of the class; it resends saved MSL requests through
        // sendDataRequest, or drops them when MSL fails.
        agent.addReadyListener(MSLNetworkAgentConnectionListener)

        // Create and start the MSL request queue
        Log.d(TAG, "Creating data request queue with threadPoolsize of 4")
        // MSL and HTTPS requests both end up in this one queue; the MslVolleyNetwork it wraps is
        // built with the same networkMetrics factory and the metrics timeout.
        val queue = networkMetrics.createRequestQueue(
            com.netflix.android.volley.b.isValid(),
            com.netflix.android.volley.b.getMetric(MslVolleyNetwork(getPlatformContext().getContext(), networkMetrics, metrics)),
            "msl"
        )
        queue.diff()
        requestQueue = queue
        Log.d(TAG, "DataRequestSenderImpl doInit completed.")
        // Reported only after graphQLRepository and requestQueue are assigned, so the OK status
        // comes after both are set up.
        initCompleted(CommonStatus.OK)
    }

    /**
     * Always the constant DEFAULT_TIMEOUT, 10 000 ms.
     */
    override fun getRequestTimeout() = metrics

    override fun getNetworkMetrics() = networkMetrics

    override fun getWebClientContext(): WebClientContext = deviceAuthContext

    /**
     * Throws until doInit has assigned the repository built by clientFactory.
     */
    override fun getGraphQLRepository(): GraphQLRepository =
        graphQLRepository ?: throw IllegalStateException("GraphQLRepository not initialized")

    override val agentName = "NetworkAgent"

    /** The network agent hands out the client it made, rather than asking itself for one. */
    override val graphqlClient: com.netflix.nfgsdk.internal.graphql.client.GraphqlClient
        get() = getGraphQLRepository()

    // We need synchronization to make sure all queued requests are handled before adding next ones
    @Synchronized
    override fun sendDataRequest(request: NetflixDataRequest?): Boolean {
        // A null request is not queued and not saved.
        if (request == null) {
            Log.w(TAG, "Request is null!")
            return false
        }

        if (request is MSLVolleyRequest<*>) {
            val agent = getAgentProvider().getAgent(MslAgent::class.java)!!
            if (!agent.isReady()) {
                Log.w(TAG, "MSL agent is not ready, save request")
                // Save MSL requests for processing when MSL agent is ready.
                pendingRequests.add(request)
                // Returns false although the request is kept; the caller learns only that it was
                // not queued now.
                return false
            }
            Log.d(TAG, "Adding MSL request ${requestName(request)} to queue...")
            val profileId = profileGuid(request)
            // A missing or empty profile GUID skips the check; a non-empty GUID that the MSL agent
            // rejects drops the request without saving it.
            if (!profileId.isNullOrEmpty() && !agent.isProfileValid(profileId)) {
                // if profile is not valid, do not send the request
                return false
            }
            // The MSL agent prepares the request before it enters the queue.
            agent.prepareRequest(request)
            requestQueue!!.set(request)
        } else if (request is HttpsVolleyRequest<*>) {
            Log.d(TAG, "Adding direct request ${requestName(request)} to queue...")
            val userAuthAgent = getAgentProvider().getAgent(DeviceAuthAgent::class.java)
            val logger = getAgentProvider().getAgent(LoggingAgent::class.java)
            val userAgent = getAgentProvider().getAgent(UserAgent::class.java)
            // Fall back to 2500 ms when no positive timeout is configured.
            Log.d(TAG, "Setting default timeout value for data request to $metrics ms")
            // With the default metrics of 10 000 the retry policy gets 10 000 ms; a value of 0 or
            // below would give 2500 ms.
            val timeout = if (metrics <= 0) 2500 else metrics
            request.setRetryPolicy(com.netflix.android.volley.putMetric(timeout))
            request.setDeviceAuthAgent(userAuthAgent)
            request.setLoggingAgent(logger)
            request.setUserAgent(userAgent)
            request.setWebClientContext(deviceAuthContext)
            requestQueue!!.set(request)
        } else {
            // Other request types throw instead of returning false, so callers see an unsupported
            // type at once.
            throw IllegalStateException("Not supported implementation of NetflixDataRequest: ${request.javaClass.simpleName}")
        }
        return true
    }

    private fun profileGuid(request: MSLVolleyRequest<*>): String? {
        // Only Apollo MSL requests are checked for a profile header; every other MSL request
        // yields null and is sent without the check.
        if (request !is NetflixApolloMslVolleyRequest) return null
        return try {
            request.getHeaders()["X-Netflix-Internal-Profile-Guid"] as? String
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Null until doInit; sendDataRequest dereferences it with !!.
     */
    private var requestQueue: setIsValid? = null
    private var graphQLRepository: GraphQLRepository? = null
    /**
     * Holds the request timeout, not metrics objects; it is also passed to MslVolleyNetwork.
     */
    private val metrics: Int = DEFAULT_TIMEOUT
    /**
     * Public and mutable; served as the WebClientContext, passed to clientFactory in doInit and
     * set on every HTTPS request when it is sent.
     */
    var deviceAuthContext: DeviceAuthContext = DeviceAuthContext(context)
    /**
     * Compound operations also lock the list itself, so a snapshot-and-clear cannot interleave
     * with adds from other threads.
     */
    private val pendingRequests: MutableList<MSLVolleyRequest<*>> = Collections.synchronizedList(mutableListOf())
    private val MSLNetworkAgentConnectionListener = object : AgentReadyListener<Agent> {
        override fun onFailed() {
            synchronized(pendingRequests) {
                // Failed to initialize MSL. Clear the queue of requests waiting for it.
                pendingRequests.clear()
            }
        }

        override fun onReady(agent: Agent) {
            // MSL is ready - send the saved requests
            val saved = synchronized(pendingRequests) {
                // Snapshot and clear happen under the list lock, and resending happens outside it,
                // so sendDataRequest's instance lock is never taken while the list is locked; a
                // request that finds MSL not ready again is saved again.
                pendingRequests.toList().also { pendingRequests.clear() }
            }
            for (req in saved) {
                sendDataRequest(req)
            }
        }
    }
}
