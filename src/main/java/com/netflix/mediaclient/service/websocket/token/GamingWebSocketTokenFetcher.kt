/*
 * Requests a gaming websocket access token through a GraphQL mutation keyed by the device's esn
 * and turns the outcome into a GwatResponse. fetch sends the mutation and passes the response body
 * to mapBody. mapBody picks the success or failure branch by the body's typename and maps failure
 * reasons to StatusCode values. Apollo exceptions become Failure values instead of propagating;
 * other exceptions are not caught here.
 */
package com.netflix.mediaclient.service.websocket.token

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.network.volley.request.RequestPriority
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.WebsocketAccessTokenMutation as Request
import com.netflix.nfgsdk.internal.graphql.data.type.Device
import com.netflix.nfgsdk.internal.graphql.data.type.DeviceLocale
import com.netflix.nfgsdk.internal.graphql.data.type.Esn

/**
 * An abstraction layer to fetch a [GwatResponse].
 */
class GamingWebSocketTokenFetcher(
    private val client: GraphQlClient,
    private val esn: String
) {

    suspend fun fetch(): GwatResponse {
        return try {
            val response = client.mutate(Request(esn), RequestPriority.NORMAL)
            // A response whose data is null passes null here, which mapBody reports as UNKNOWN.
            mapBody(response.data?.ngpCreateGamingWebSocketAccessToken)
        } catch (exception: ApolloException) {
            // ApolloNetworkException is reported as NETWORK_ERROR; any other ApolloException is
            // reported as INTERNAL_ERROR.
            val status =
                if (exception is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.INTERNAL_ERROR
            GwatResponse.Failure(status, "gwat exception ${exception.message}")
        }
    }

    private fun mapBody(body: Request.NgpCreateGamingWebSocketAccessToken?): GwatResponse {
        with(body) {
            if (this == null) {
                return GwatResponse.Failure(StatusCode.UNKNOWN, "network response null")
            }
            // The typename alone selects the branch; a typename matching neither definition name
            // gives UNKNOWN.
            return when (typename) {
                DeviceLocale.definition.name -> {
                    // A success typename without its success fragment is INTERNAL_ERROR; otherwise
                    // the token and nonce go into Success.
                    val onSuccess = onNGPCreateGamingWebSocketAccessTokenSuccess ?: return GwatResponse.Failure(
                        StatusCode.INTERNAL_ERROR,
                        "response onNGPCreateGamingWebSocketAccessTokenSuccess null"
                    )
                    GwatResponse.Success(onSuccess.gamingWebSocketAccessToken, onSuccess.nonceB64)
                }
                Device.definition.name -> {
                    // Likewise, a failure typename without its failure fragment is INTERNAL_ERROR.
                    val onFailure = onNGPCreateGamingWebSocketAccessTokenFailure ?: return GwatResponse.Failure(
                        StatusCode.INTERNAL_ERROR,
                        "response onNGPCreateGamingWebSocketAccessTokenFailure null"
                    )
                    // Each of the three known reasons maps to its own StatusCode; any other value
                    // gives UNKNOWN, with the reason included in the message.
                    when (onFailure.reason) {
                        Esn.PASSPORT_INVALID -> GwatResponse.Failure(
                            StatusCode.WEBSOCKET_GWAT_INVALID_PASSPORT,
                            "gwat request with invalid credentials"
                        )
                        Esn.FAILED_TO_CREATE_GAMING_WEBSOCKET_ACCESS_TOKEN -> GwatResponse.Failure(
                            StatusCode.WEBSOCKET_GWAT_FAILED_TO_CREATE,
                            "gwat creation failure"
                        )
                        Esn.UNEXPECTED_INTERNAL_FAILURE -> GwatResponse.Failure(
                            StatusCode.INTERNAL_ERROR,
                            "gwat failure at server"
                        )
                        else -> GwatResponse.Failure(
                            StatusCode.UNKNOWN,
                            "gwat failure unknown error code ${onFailure.reason}"
                        )
                    }
                }
                else -> {
                    GwatResponse.Failure(StatusCode.UNKNOWN, "GraphQl response unknown type")
                }
            }
        }
    }
}
