package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.SetHandleMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.type.SetHandleModerationError
import com.netflix.nfgsdk.internal.graphql.data.type.SetHandleSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.SetHandleUnavailableError
import com.netflix.nfgsdk.internal.graphql.data.type.SetHandleValidationError
import com.netflix.nfgsdk.internal.playeridentity.HandleStatus
import errors.ResponseError

/**
 * This class is responsible for making request to the GraphQL Service to store the Handle Id of the
 * current user.
 */
class SetHandleRequest constructor(
    private val userAgent: UserAgent,
    handle: String
) {
    companion object {
        private const val TAG = "nf_SetHandleRequest"
    }

    /**
     * Only one of handle or alert is filled: handle for Ok, alert for the three error statuses.
     * Both stay null for Unknown and for failures caught below.
     */
    data class Result constructor(
        val status: HandleStatus,
        val handle: SetHandleMutation.Handle?,
        val alert: AlertFields?
    )

    var request: SetHandleMutation = SetHandleMutation(handle)

    /**
     * The mutation is built once from the constructor argument, so reassigning this property does
     * not change what setHandle sends.
     */
    var handle: String = handle

    suspend fun setHandle(): Result {
        // Declared outside the try so the catch can read server errors recorded before a later
        // ApolloException. If mutate itself throws, it stays null.
        var errorList: List<ResponseError>? = null
        return try {
            val response = userAgent.graphQLClient().mutate(request)
            errorList = response.d
            when (val payload: SetHandleMutation.Payload? =
                (response.a() as SetHandleMutation.Data).payload()) {
                null -> {
                    Log.error(TAG, "Unknown typename: null")
                    Result(
                        HandleStatus.Unknown,
                        null,
                        null
                    )
                }

                else -> {
                    // Typenames are compared with the generated schema type names; any typename
                    // not listed here yields Unknown and a log entry rather than an exception.
                    when (payload.typename()) {
                        SetHandleSuccess.type.a() -> {
                            Result(
                                HandleStatus.Ok,
                                payload.player()?.handle(),
                                null
                            )
                        }
                        SetHandleModerationError.type.a() -> {
                            Result(
                                HandleStatus.ModerationError,
                                null,
                                payload.errorInfo()?.alert()?.fields()
                            )
                        }
                        SetHandleUnavailableError.type.a() -> {
                            Result(
                                HandleStatus.UnavailableError,
                                null,
                                payload.unavailable()?.alert()?.fields()
                            )
                        }
                        SetHandleValidationError.type.a() -> {
                            Result(
                                HandleStatus.ValidationError,
                                null,
                                payload.validation()?.alert()?.fields()
                            )
                        }
                        else -> {
                            Log.error(TAG, "Unknown typename: ${payload.typename()}")
                            Result(
                                HandleStatus.Unknown,
                                null,
                                null
                            )
                        }
                    }
                }
            }
        } catch (apolloException: ApolloException) {
            Log.error(TAG, "ApolloException ${apolloException.localizedMessage}")
            // A network failure wins even when server errors were recorded. Otherwise any error
            // whose errorType extension is UNAVAILABLE gives ServerUnavailableError, and
            // everything else gives ServerInternalError.
            val status: HandleStatus = when {
                apolloException is ApolloNetworkException -> {
                    HandleStatus.NetworkError
                }
                errorList?.isNotEmpty() == true -> {
                    errorList?.find { it.extensions()?.get("errorType") == "UNAVAILABLE" }?.run {
                        HandleStatus.ServerUnavailableError
                    } ?: HandleStatus.ServerInternalError
                }
                else -> {
                    HandleStatus.ServerInternalError
                }
            }
            Result(status, null, null)
        }
    }
}
