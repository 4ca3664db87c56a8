/*
 * Sends a logout mutation through the GraphQL client on the IO dispatcher and turns the outcome
 * into a Status. logout runs the mutation and passes the returned payload to handleResult, which
 * picks a branch by the payload's typename. Any error thrown on the way is mapped to a network or
 * logout-failed status and passed through reportError, which logs an identity ErrorOccurred event
 * and returns that same status. One mutation object is built per instance and reused by every
 * call.
 */
package com.netflix.mediaclient.service.user.request

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.SimpleStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpLogoutMutation as LogoutMutation
import com.netflix.nfgsdk.internal.graphql.data.type.GameplayStop
import com.netflix.nfgsdk.internal.graphql.data.type.GetPlayerIdentitiesRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the logout mutation and maps its result to a [Status].
 */
class LogoutRequest(
    private val client: GraphQLClient
) {

    /**
     * Built once with no arguments and passed unchanged to each mutate call.
     */
    private val cores = LogoutMutation()

    /**
     * Performs a logout request.
     */
    suspend fun logout(): Status = withContext(Dispatchers.IO) {
        try {
            // dataOrThrow throws when the response carries no data, so that case also ends in the
            // catch block below.
            val response = client.mutate(cores, isLogout = true)
            handleResult(response.dataOrThrow().logout())
        } catch (e: Throwable) {
            Log.error(TAG, "ApolloException ${e.localizedMessage}")
            // ApolloNetworkException maps to NET_GENERAL_NETWORK_ERROR, and any other error, such
            // as a parse failure, maps to MSL_LOGOUT_FAILED. The status is logged as an event and
            // then returned.
            reportError(
                SimpleStatus(
                    if (e is ApolloNetworkException) {
                        StatusCode.NET_GENERAL_NETWORK_ERROR
                    } else {
                        StatusCode.MSL_LOGOUT_FAILED
                    }
                )
            )
        }
    }

    /**
     * Reports the status as an identity ErrorOccurred event, with the code's numeric value and
     * name in the details, plus the session id and SDK type read from NetflixPlatformProvider.
     */
    private fun logError(status: Status) {
        NetflixPlatformProvider.let { provider ->
            Logger.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.identity,
                    null,
                    ErrorDetails(
                        status.statusCode().value().toString(),
                        status.statusCode().name,
                        null,
                        null,
                        null
                    ),
                    provider.gamePlaySessionId,
                    provider.gameSdkType,
                    null
                )
            )
        }
    }

    /**
     * Reports the error and returns the given [status].
     */
    fun reportError(status: Status): Status {
        logError(status)
        return status
    }

    private fun handleResult(
        result: LogoutMutation.NgpLogout?
    ): Status {
        // A payload whose typename equals GameplayStop's type name counts as success, and one
        // equal to GetPlayerIdentitiesRequest's type name counts as failure. A null result has a
        // null typename, matches neither branch and falls through to else.
        return when (result?.typename()) {
            GameplayStop.type.name -> {
                val metric = result?.onLogoutSuccess()
                Log.info(
                    TAG,
                    "Logout successful with message: ${metric?.message()}"
                )
                StatusConstants.OK
            }

            GetPlayerIdentitiesRequest.type.name -> {
                val metric = result?.onLogoutFailure()
                Log.warn(
                    TAG,
                    "Logout failed: %s",
                    metric?.message()
                )
                // Only this branch sends an analytics event. The else branch below writes to the
                // log alone, even though it returns the same LOGOUT_FAILURE.
                StatusConstants.LOGOUT_FAILURE.also {
                    logError(it)
                }
            }

            else -> {
                Log.error(
                    TAG,
                    "Login failed: unknown return type: ${result?.typename()}"
                )
                StatusConstants.LOGOUT_FAILURE
            }
        } ?: StatusConstants.UNKNOWN_FAILURE
    }

    companion object {
        private const val TAG = "nf_service_user_logoutrequest"
    }
}
