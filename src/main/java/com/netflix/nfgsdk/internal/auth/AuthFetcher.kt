/*
 * Runs the auth code query and turns its outcome into a NetflixResult, reporting each failure to
 * the AuthErrorReporter before returning it. Success needs both a matching typename and a non-null
 * code. Any other response shape becomes error -1. Thrown exceptions become -7 for network errors
 * and -1 otherwise.
 */
package com.netflix.nfgsdk.internal.auth

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.AuthErrorReporter
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.AuthCodeQuery
import com.netflix.nfgsdk.internal.graphql.data.type.SessionTracked

class AuthFetcher(
    private val client: GraphQlClient,
    private val validator: AuthErrorReporter
) {
    /**
     * Public and mutable, and read on every fetchAuthCode call, so replacing it changes the next
     * request.
     */
    @JvmField
    var query = AuthCodeQuery()

    companion object {
        private const val ERROR_CODE_HTTP_REQUEST = -7
        private const val ERROR_CODE_UNKNOWN = -1
    }
    suspend fun fetchAuthCode(): NetflixResult<String> {
        return try {
            val response = client.fetch(query)
            // A response without data throws here, and the catch below maps it to -1.
            val data: AuthCodeQuery.Data = response.dataOrThrow()

            // A success result is recognised by its typename
            if (data.result().typename() == SessionTracked.type().a()) {
                val code = data.result().success()?.code()
                if (code != null) {
                    NetflixResult.withData(code)
                } else {
                    validator.report(
                        ERROR_CODE_UNKNOWN,
                        null
                    )
                    NetflixResult.withError(ERROR_CODE_UNKNOWN, "Null authorization code")
                }
            } else {
                // A non-matching typename is treated as failure, using the failure message if
                // present. The reporter gets no detail string here.
                val message = data.result().failure()?.message() ?: "Invalid response"
                validator.report(ERROR_CODE_UNKNOWN, null)
                NetflixResult.withError(ERROR_CODE_UNKNOWN, message)
            }
        } catch (e: Exception) {
            // Only ApolloNetworkException maps to -7. The reporter receives the full stack trace,
            // while the caller gets only the exception message, which may be null.
            val errorCode =
                if (e is ApolloNetworkException) ERROR_CODE_HTTP_REQUEST else ERROR_CODE_UNKNOWN
            validator.report(
                errorCode,
                e.stackTraceToString()
            )
            NetflixResult.withError(errorCode, e.message)
        }
    }
}
