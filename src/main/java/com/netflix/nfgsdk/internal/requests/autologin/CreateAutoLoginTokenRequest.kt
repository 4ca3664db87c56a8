/*
 * Runs a GraphQL mutation through the user agent's client to create an auto-login token for a
 * social action and maps the outcome to a SyncStatus. Apollo failures are logged and become a
 * Result with a null token; other exceptions propagate to the caller.
 */
package com.netflix.nfgsdk.internal.requests.autologin

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.CreateAutoLoginTokenMutation
import com.netflix.nfgsdk.internal.graphql.data.type.SocialActionKt
import com.netflix.nfgsdk.internal.requests.SyncStatus

class CreateAutoLoginTokenRequest(
    private val userAgent: UserAgent,
    action: SocialActionKt,
) {
    var operation = CreateAutoLoginTokenMutation(action)

    data class Result(val status: SyncStatus, val token: String?)

    suspend fun execute(): Result {
        // Declared outside try so the catch block can read GraphQL errors when dataOrThrow throws
        // after a response arrived; if execute itself throws, it stays null.
        var response: ApolloResponse<CreateAutoLoginTokenMutation.Data>? = null
        try {
            response = userAgent.getGraphQLClient()
                .execute(operation)
            val token = response.dataOrThrow().createAutoLoginToken
            // A null, empty or whitespace-only token, such as "  ", counts as Unknown rather than
            // Ok.
            return if (!token.isNullOrBlank()) {
                Result(SyncStatus.Ok, token)
            } else {
                Result(SyncStatus.Unknown, null)
            }
        } catch (e: ApolloException) {
            Log.error(TAG, "ApolloException ${e.localizedMessage}")
            // Precedence is network failure first, then an UNAVAILABLE errorType on any error; for
            // example, a lone NOT_FOUND error leaves ServerInternalError.
            var status = SyncStatus.ServerInternalError
            val errors = response?.errors
            if (e is ApolloNetworkException) {
                status = SyncStatus.NetworkError
            } else if (!errors.isNullOrEmpty()) {
                if (errors.any { it.extensions?.get("errorType") == "UNAVAILABLE" }) {
                    status = SyncStatus.ServerUnavailableError
                }
            }
            return Result(status, null)
        }
    }

    companion object {
        private const val TAG = "nf_CreateAutoLoginTokenRequest"
    }
}
