package com.netflix.mediaclient.service.msl.volley

import android.content.Context
import android.os.Handler
import com.netflix.android.volley.Request
import com.netflix.android.volley.Response
import com.netflix.android.volley.ServerError
import com.netflix.android.volley.VolleyError
import com.netflix.android.volley.isValid
import com.netflix.mediaclient.android.app.ImmutableStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.logging.LoggingAgent
import com.netflix.mediaclient.service.msl.MSLRequest
import com.netflix.mediaclient.service.msl.MslAgent
import com.netflix.mediaclient.service.msl.MslServiceConfig
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.msl.client.MslClient
import com.netflix.msl.client.c.CompositeMetricsCollector

/**
 * A request that goes out inside an MSL message. The MSL agent hands it its client before it is
 * queued, and MSLHurlStack has it execute itself through that client instead of opening a
 * connection; the answer comes back as a string that the subclass parses.
 */
abstract class MSLVolleyRequest<T> : Request<T>(1), NetflixDataRequest, MSLRequest {
    private val requestHeaders = HashMap<String, String>()
    private var mslClient: MslClient? = null

    fun setMslClient(client: MslClient) {
        mslClient = client
    }

    fun getRequestHeaders(): MutableMap<String, String> = requestHeaders

    /** The headers as the MSL agent reads and rewrites them. */
    fun getHeaderMap(): MutableMap<String, String> = requestHeaders

    /** The user the request goes out for, as the MSL agent sets it. */
    private var userCredentialRegistry: MSLUserCredentialRegistry? = null

    fun setUserCredentialRegistry(registry: MSLUserCredentialRegistry?) {
        userCredentialRegistry = registry
    }

    fun getUserCredentialRegistry(): MSLUserCredentialRegistry? = userCredentialRegistry

    /** The collaborators the MSL agent hands a request before it is queued (MslAgent.sendRequest). */
    private var serviceConfig: MslServiceConfig? = null
    private var loggingAgent: LoggingAgent? = null
    private var userAgent: UserAgent? = null
    private var mslAgent: MslAgent? = null
    private var appContext: Context? = null
    private var handler: Handler? = null

    fun setServiceConfig(config: MslServiceConfig) { serviceConfig = config }
    fun setLoggingAgent(agent: LoggingAgent) { loggingAgent = agent }
    fun setUserAgent(agent: UserAgent) { userAgent = agent }
    fun setMslAgent(agent: MslAgent) { mslAgent = agent }
    fun setAppContext(context: Context) { appContext = context }
    fun setHandler(handler: Handler) { this.handler = handler }

    override fun getHeaders(): Map<String, String> = requestHeaders

    abstract fun getRequestTag(): String

    abstract fun getRequestBody(): String

    abstract fun getRequestType(): Any

    abstract fun isUserTokensRequested(): Boolean

    abstract fun parseResponse(map: Map<*, *>, s: String): T

    abstract fun onSuccess(response: T)

    abstract fun onFailure(status: Status)

    /**
     * Sends the body with the request's headers and the stack's through the MSL client.
     */
    fun executeRequest(headers: Map<String, String>): CompositeMetricsCollector {
        val client = mslClient ?: throw IllegalStateException("No MSL client for ${getRequestTag()}")
        val all = HashMap(requestHeaders)
        all.putAll(headers)
        return client.createCollector(null, getRequestBody().toByteArray(Charsets.UTF_8), all, "POST", null, false, null, emptyList(), false, false)
    }

    override fun parseNetworkResponse(response: isValid): Response<T> =
        try {
            Response.success(parseResponse(response.headers, String(response.data, Charsets.UTF_8)))
        } catch (e: Exception) {
            Response.error(VolleyError(e))
        }

    override fun deliverResponse(response: T) {
        onSuccess(response)
    }

    override fun deliverError(error: VolleyError) {
        onFailure(
            when (error) {
                is StatusCodeError -> ImmutableStatus(error.statusCode)
                is ServerError -> StatusConstants.SERVER_ERROR
                else -> StatusConstants.NETWORK_ERROR
            },
        )
    }
}
