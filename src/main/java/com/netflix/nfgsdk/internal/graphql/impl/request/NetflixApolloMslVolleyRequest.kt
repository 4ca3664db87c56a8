/*
 * Wraps one Apollo HTTP request as an MSL GraphQL volley request and routes its outcome back
 * through a ResponseListener. Construction copies the headers and reads the user-token flag. The
 * queue later reads the body and the query document, then calls parseResponse on success or
 * onFailure on error, and each of these forwards to the listener.
 */
package com.netflix.nfgsdk.internal.graphql.impl.request

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.net.NetworkRequestType
import com.netflix.mediaclient.service.msl.volley.GraphQLMSLVolleyRequest
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.BufferedSource
import org.json.JSONObject
import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.api.http.HttpRequest

/*
 * Class to build MSL GraphQL requests.
 */
internal class NetflixApolloMslVolleyRequest(
    private val request: HttpRequest,
    private val responseListener: ResponseListener?,
) : GraphQLMSLVolleyRequest<String>() {
    private val userTokensRequested: Boolean

    init {
        // Copy the Apollo request headers onto the volley request
        request.headers.forEach { header ->
            val key = header.name
            val value = header.value

            getRequestHeaders().put(key, value)
        }

        // Only a header value equal to true, ignoring case, sets the flag: "TRUE" gives true,
        // while "1" or a missing header gives false.
        userTokensRequested = request.headers.firstOrNull { header ->
            header.name == "X-Netflix-Internal-Request-User-Tokens"
        }?.value?.toBoolean() ?: false
    }

    override fun getRequestTag(): String =
        "nf_NetflixApolloMslVolleyRequest"

    /**
     * The body must be a JSON object; parsing anything else throws a JSONException.
     */
    override fun getQueryDocument(): String {
        // QueryDocument is just raw json string in graphQl
        return JSONObject(getRequestBody()).toString()
    }

    // Fails when the Apollo request has no body
    override fun getRequestBody(): String {
        val requestBody = request.body ?: throw IllegalStateException(
            "request.body() was null in NetflixApolloVolleyWebClientRequest",
        )

        // Each call writes the body into a new buffer and decodes it as UTF-8.
        return Buffer().apply { requestBody.writeTo(this) }.readUtf8()
    }

    override fun onSuccess(response: String) {
        // Responses are passed to the listener in parseResponse
    }

    override fun getRequestType(): Any = NetworkRequestType.BROWSE

    override fun isUserTokensRequested() = userTokensRequested

    override fun parseResponse(map: Map<*, *>, s: String): String {
        // Every header key and value must be a String; anything else throws ClassCastException
        // here.
        val headers = map.entries.map { (key, value) ->
            HttpHeader(key as String, value as String)
        }

        // GraphQl succeeded
        responseListener?.onResponse(200, headers, s.toResponseBody().source())

        // Status 200 is reported for every parsed response, and the raw text is still returned to
        // the volley base class.
        return s
    }

    override fun onFailure(status: Status) {
        responseListener?.onError(
            IOException(
                StatusCodeError(
                    status.getStatusCode(),
                    status.getMessage()
                        ?: "Null Status message in NetflixApolloMslVolleyRequest.onFailure with code ${status.getStatusCode()}",
                ),
            ),
        )
    }

    companion object

    interface ResponseListener {
        fun onResponse(statusCode: Int, headers: List<HttpHeader>, body: BufferedSource?)

        fun onError(e: IOException)
    }
}
