/*
 * Requests OAuth2 PKCE parameters through a GraphQL mutation and returns the code challenge, state
 * and authorization URL in a PkceResult. fetchPkce suspends on the client call. A reply with both
 * state and URL counts as OK, a reply missing either one gives OAUTH2_PKCE_ERROR with whatever
 * fields came back, and a thrown exception gives a result with all three fields null. Every
 * failure passes through reportError, which logs the exception and a SignedInFailedWithErrors
 * event tagged with requestId. requestId defaults to one random UUID per instance and is sent with
 * every mutation from that instance.
 */
package com.netflix.mediaclient.service.user.request

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.OAuth2PKCEMutation as PkceMutation

import java.util.UUID

/**
 * A request to get an OAuth2 PKCE url.
 *
 */

class OAuth2PkceRequest(
    private val client: GraphQLClient,
    private val logger: ClLogger,
    private val requestId: String = UUID.randomUUID().toString()
) {
    /**
     * A public mutable field, so assigning a new mutation changes what the next fetchPkce call
     * sends.
     */
    @JvmField
    var sequence = PkceMutation()

    /**
     * codeChallenge may be null even when statusCode is OK, because only state and
     * authorizationUrl are checked.
     */
    data class PkceResult(
        val statusCode: StatusCode,
        @JvmField val codeChallenge: String?,
        @JvmField val state: String?,
        val authorizationUrl: String?
    )

    suspend fun fetchPkce(): PkceResult {
        return try {

            val response = client.mutate(
                sequence,
                requestId = requestId
            )
            val metric = response.dataOrThrow().oauth2Pkce().result()
            // For example, a reply with state "s" and a null authorizationUrl takes the else
            // branch: it returns OAUTH2_PKCE_ERROR with state "s" kept and reports an
            // IllegalStateException.
            if (metric.state() != null && metric.authorizationUrl() != null) {
                PkceResult(
                    StatusCode.OK,
                    metric.codeChallenge(),
                    metric.state(),
                    metric.authorizationUrl()
                )
            } else {
                PkceResult(
                    StatusCode.OAUTH2_PKCE_ERROR,
                    metric.codeChallenge(),
                    metric.state(),
                    metric.authorizationUrl()
                ).also {
                    reportError(
                        it.statusCode,
                        IllegalStateException("Missing required fields in PKCE result $it")
                    )
                }
            }
        } catch (e: Exception) {
            // Only ApolloNetworkException is treated as a network error; any other exception,
            // including one thrown by dataOrThrow, becomes OAUTH2_PKCE_ERROR.
            val code = if (e is ApolloNetworkException) {
                StatusCode.NETWORK_ERROR
            } else {
                StatusCode.OAUTH2_PKCE_ERROR
            }
            reportError(code, e)
            PkceResult(
                code,
                null,
                null,
                null
            )
        }
    }

    private fun reportError(code: StatusCode, e: Exception) {
        Log.logException(
            TAG,
            e,
            code.toString()
        )
        // The event details carry the code's name and value, the flag true, the stack trace text,
        // and a single "requestID=..." entry so the failure can be matched to the request.
        logger.logEvent(
            SignedInFailedWithErrors(
                ErrorDetails(
                    code.name,
                    code.value().toString(),
                    true,
                    Log.stackTraceString(e),
                    listOf("requestID=$requestId").toTypedArray()
                ),
                AuthType.oAuth2
            )
        )
    }

    companion object {
        private const val TAG = "nf_OAuth2PkceRequest"
    }
}
