/*
 * Sends a GraphQL query for one handle and turns the reply into a status plus an optional alert.
 * checkAvailability runs the query through the UserAgent's GraphQL client and switches on the
 * reply's __typename. Any ApolloException, whether thrown by the call or by dataOrThrow, goes to
 * errorResult, which chooses a network, unavailable or internal error status. The query is built
 * from the constructor handle when the object is created, and each call reuses it.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.UpiHandleAvailabilityQuery as CheckHandleAvailabilityQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.playeridentity.HandleStatus as HandleAvailabilityStatus

/**
 * Checks whether a handle is available for use.
 */
internal class CheckHandleAvailabilityRequest(
    private val userAgent: UserAgent,
    private val handle: String,
) {

    var query: CheckHandleAvailabilityQuery = CheckHandleAvailabilityQuery(handle)

    data class Result(
        val status: HandleAvailabilityStatus,
        val alert: AlertFields?,
    )

    suspend fun checkAvailability(): Result {
        val response = try {
            userAgent.graphQLClient().query(query)
        } catch (ex: ApolloException) {
            // No response exists at this point, so errorResult can only return NetworkError or
            // ServerInternalError here.
            return errorResult(ex, null)
        }

        return try {
            // dataOrThrow throws an ApolloException when data is missing; the catch below passes
            // the response along so its GraphQL errors can be checked.
            val availability = response.dataOrThrow().upiHandleAvailability

            // A null availability gives a null typename, which falls to the else branch and yields
            // Unknown.
            when (val typeName = availability?.__typename) {
                "UPIHandleAvailable" -> Result(HandleAvailabilityStatus.Ok, null)
                "UPIHandleUnavailableError" -> {
                    val alert = availability?.onUPIHandleUnavailableError?.alert?.alertFields
                    Result(HandleAvailabilityStatus.UnavailableError, alert)
                }
                else -> {
                    Log.e(TAG, "Unknown typename: $typeName")
                    Result(HandleAvailabilityStatus.Unknown, null)
                }
            }
        } catch (ex: ApolloException) {
            errorResult(ex, response)
        }
    }

    private fun errorResult(
        ex: ApolloException,
        response: ApolloResponse<CheckHandleAvailabilityQuery.Data>?,
    ): Result {
        Log.e(TAG, "ApolloException ${ex.localizedMessage}")
        // The network check comes first, so an ApolloNetworkException gives NetworkError even if
        // the response also holds UNAVAILABLE errors; the alert is always null in this path.
        val statusCode = if (ex is ApolloNetworkException) {
            HandleAvailabilityStatus.NetworkError
        } else if (response?.hasUnavailableError() == true) {
            HandleAvailabilityStatus.ServerUnavailableError
        } else {
            HandleAvailabilityStatus.ServerInternalError
        }
        return Result(statusCode, null)
    }

    /**
     * This is true only when at least one error's extensions map has errorType equal to
     * "UNAVAILABLE". It is false when the error list is null.
     */
    private fun ApolloResponse<CheckHandleAvailabilityQuery.Data>.hasUnavailableError() =
        errors?.any { it.extensions?.get("errorType") == "UNAVAILABLE" } == true

    companion object {
        private const val TAG = "nf_CheckHandleAvailabilityRequest"
    }
}
