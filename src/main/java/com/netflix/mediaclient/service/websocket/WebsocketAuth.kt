/*
 * Obtains the credentials for a websocket session and wraps them in the auth message.
 * getAuthTokens fetches a gwat and a nonce, using the user agent's GraphQL client and an MSL
 * request ID. It returns the gwat paired with an MSL HMAC of the nonce. buildAuthMessage turns
 * that pair into JSON, and isAuthSuccess checks the server's reply against the same category.
 */
package com.netflix.mediaclient.service.websocket

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.msl.MslAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.websocket.token.GamingWebSocketTokenFetcher
import com.netflix.mediaclient.util.EncodingUtils
import kotlin.random.Random
import org.json.JSONException
import org.json.JSONObject

class WebsocketAuth(
    private val userAgent: UserAgent,
    private val mslAgent: MslAgent,
) {

    private val logTag = "nf_websocket_auth"
    private val category = "ngpMsg"

    /**
     * Returns the gwat first and the nonce HMAC second. A non-OK status, a missing gwat or a
     * missing nonce throws RuntimeException instead of returning a partial pair.
     */
    suspend fun getAuthTokens(): Pair<String, String> {
        Log.debug(logTag, "getAuthTokens")
        val requestId: String = mslAgent.getRequestId()
        val nfToken = userAgent.graphqlClient
        val userTokenData = GamingWebSocketTokenFetcher(nfToken, requestId)
            .fetch()
        if (userTokenData.statusCode != StatusCode.OK) {
            val msg = "gwat fetch failed status:" + userTokenData.statusCode
            Log.debug(logTag, msg)
            throw RuntimeException(msg)
        }

        val gwat = userTokenData.gwat
        if (gwat == null) {
            val msg = "gwat is null, bailing out"
            Log.debug(logTag, msg)
            throw RuntimeException(msg)
        }

        val nonce = userTokenData.nonce
        if (nonce == null) {
            val msg = "nonce is null, bailing out"
            Log.debug(logTag, msg)
            throw RuntimeException(msg)
        }

        // The nonce is decoded to bytes, HMAC'd by the MSL agent, and the result re-encoded with
        // the same EncodingUtils.
        val nonceHmac = EncodingUtils.encode(mslAgent.computeHmac(EncodingUtils.decode(nonce)))

        val msg = "authTokens fetched"
        Log.debug(logTag, msg)

        return Pair(gwat, nonceHmac)
    }


    fun buildAuthMessage(authTokens: Pair<String, String>): String {
        val json = JSONObject()
        json.putOpt("category", category)
        json.putOpt("type", "auth")
        json.putOpt("deviceType", "androidGame")
        // Random.nextInt excludes its upper bound, so msgId lies between 20001 and Int.MAX_VALUE -
        // 1.
        json.putOpt("msgId", Random.nextInt(20001, Int.MAX_VALUE))
        json.putOpt("authToken", authTokens.first)
        json.putOpt("authTag", authTokens.second)
        return json.toString()
    }


    fun isAuthSuccess(payload: String): Boolean {
        // Only an "auth" message of this category reporting success counts
        return try {
            val json = JSONObject(payload)
            // A missing key never matches. The msg comparison ignores case, so "AUTHENTICATION
            // SUCCESS" also passes, while any other category or type fails.
            json.optString("category") == category &&
                    json.optString("type") == "auth" &&
                    json.optString("msg").equals("Authentication success", true)
        } catch (e: JSONException) {
            Log.warn(logTag, "Could not parse message: $payload", e)
            false
        }
    }
}
