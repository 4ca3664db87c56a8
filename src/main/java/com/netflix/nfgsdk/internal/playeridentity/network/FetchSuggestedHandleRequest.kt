package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.UpiSuggestHandleMutation as SetHandleMutation
import com.netflix.nfgsdk.internal.playeridentity.SetHandleStatus

/**
 * Runs the set-handle mutation and maps its response to a [Result].
 */
class FetchSuggestedHandleRequest(
    private val userAgent: UserAgent,
    private val enabled: Boolean,
    private val handle: String,
) {

    data class Result(
        val status: SetHandleStatus,
        val handle: String? = null,
        val retryMs: Int = 0,
        val errorDescription: String? = null,
    )

    /**
     * Catches every Exception, not only Apollo ones. Any failure in the call or while reading the
     * payload therefore ends as an error Result instead of propagating.
     */
    suspend fun setHandle(): Result {
        val response = try {
            val mutation = SetHandleMutation(enabled)
            userAgent.graphQLClient().mutate(mutation, requestUuid = handle)
        } catch (ex: Exception) {
            return errorResult(ex, null)
        }

        return try {
            val payload = response.dataOrThrow().ngpPlayer_suggestHandle
            // A null payload gives a null typename and ends in the Unknown branch.
            when (val typeName = payload?.__typename) {
                // retryMs falls back to 0 when the success payload omits it, matching the Result
                // default.
                "NGPPlayer_SuggestedHandle" -> {
                    // Handle was set successfully.
                    Result(
                        status = SetHandleStatus.Ok,
                        handle = payload?.onNGPPlayer_SuggestedHandle?.handle,
                        retryMs = payload?.onNGPPlayer_SuggestedHandle?.nextAvailableAfterMillis ?: 0
                    )
                }
                "NGPPlayer_HandleSuggestionsPoolExhaustedError" -> {
                    // The user has exhausted all of their suggested handles.
                    Result(
                        status = SetHandleStatus.NoMoreSuggestHandlesError,
                        errorDescription = payload?.onNGPPlayer_HandleSuggestionsPoolExhaustedError?.message
                    )
                }
                "NGPPlayer_SuggestHandleThottledError" -> {
                    // The client is throttled
                    Result(
                        status = SetHandleStatus.ThrottledError,
                        errorDescription = payload?.onNGPPlayer_SuggestHandleThottledError?.message
                    )
                }
                else -> {
                    Log.e(TAG, "Unknown typename: $typeName")
                    Result(status = SetHandleStatus.Unknown)
                }
            }
        } catch (ex: Exception) {
            errorResult(ex, response)
        }
    }

    private fun errorResult(ex: Exception, response: ApolloResponse<SetHandleMutation.Data>?): Result {
        Log.e(TAG, "Exception ${ex.localizedMessage}")

        // This default covers every non-network failure without an UNAVAILABLE error, so an error
        // Result from here always carries a non-null errorDescription.
        var errorDescription = "ServerInternalError"
        // A network failure is checked first and wins even if the response also holds errors.
        val statusCode = if (ex is ApolloNetworkException) {
            errorDescription = "NetworkError"
            SetHandleStatus.NetworkError
        } else {
            if (response?.hasUnavailableError() == true) {
                errorDescription = "NoMoreSuggestHandlesError"
                SetHandleStatus.NoMoreSuggestHandlesError
            } else {
                SetHandleStatus.ServerInternalError
            }
        }

        // handle stays null and retryMs stays 0 on every error Result.
        return Result(status = statusCode, errorDescription = errorDescription)
    }

    private fun ApolloResponse<SetHandleMutation.Data>.hasUnavailableError() =
        errors?.any { it.extensions?.get("errorType") == "UNAVAILABLE" } == true

    companion object {
        private const val TAG = "nf_identity_SetHandleRequest"
    }
}
