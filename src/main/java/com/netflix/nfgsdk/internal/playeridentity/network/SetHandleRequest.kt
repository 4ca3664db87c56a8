/*
 * Sends a GraphQL mutation that stores a handle, and turns the reply into a status, the stored
 * handle on success, or an alert for the error variants. setHandle runs the mutation through the
 * UserAgent's client and switches on the payload typename. On any ApolloException it falls back to
 * a status chosen from the exception type and from any GraphQL errors already captured from the
 * response. The mutation is built from the constructor handle when the object is created.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.UpiSetHandleMutation as SetHandleMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.playeridentity.HandleStatus
import com.apollographql.apollo.api.Error as ResponseError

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

    data class Result constructor(
        val status: HandleStatus,
        val handle: SetHandleMutation.Handle?,
        val alert: AlertFields?
    )

    var request: SetHandleMutation = SetHandleMutation(handle)

    var handle: String = handle

    suspend fun setHandle(): Result {
        // This is declared outside the try so the catch can inspect errors from a response that
        // arrived before dataOrThrow failed. It stays null if mutate itself throws.
        var errorList: List<ResponseError>? = null
        return try {
            val response = userAgent.graphQLClient().mutate(request)
            // The errors are captured before dataOrThrow, because that call throws when data is
            // missing and the response would otherwise be lost to the catch.
            errorList = response.errors
            when (val payload: SetHandleMutation.UpiSetHandle? =
                response.dataOrThrow().upiSetHandle) {
                // A null payload is logged and yields Unknown, with no handle and no alert.
                null -> {
                    Log.error(TAG, "Unknown typename: null")
                    Result(
                        HandleStatus.Unknown,
                        null,
                        null
                    )
                }

                else -> {
                    // Each error typename maps to its own status and takes the alert from its
                    // matching fragment, which may still be null. Only the success branch carries
                    // a handle.
                    when (payload.typename) {
                        "UPISetHandleSuccess" -> {
                            Result(
                                HandleStatus.Ok,
                                payload.onUPISetHandleSuccess?.handle,
                                null
                            )
                        }
                        "UPIHandleModerationError" -> {
                            Result(
                                HandleStatus.ModerationError,
                                null,
                                payload.onUPIHandleModerationError?.alert?.alertFields
                            )
                        }
                        "UPIHandleUnavailableError" -> {
                            Result(
                                HandleStatus.UnavailableError,
                                null,
                                payload.onUPIHandleUnavailableError?.alert?.alertFields
                            )
                        }
                        "UPIHandleValidationError" -> {
                            Result(
                                HandleStatus.ValidationError,
                                null,
                                payload.onUPIHandleValidationError?.alert?.alertFields
                            )
                        }
                        else -> {
                            Log.error(TAG, "Unknown typename: ${payload.typename}")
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
            // Branch order matters. A network exception wins over everything else. Next, a
            // non-empty error list is searched for UNAVAILABLE. For example, errors tagged
            // INTERNAL and UNAVAILABLE give ServerUnavailableError, while INTERNAL alone gives
            // ServerInternalError. With no captured errors the status is ServerInternalError.
            val status: HandleStatus = when {
                apolloException is ApolloNetworkException -> {
                    HandleStatus.NetworkError
                }
                errorList?.isNotEmpty() == true -> {
                    errorList?.find { it.extensions?.get("errorType") == "UNAVAILABLE" }?.run {
                        HandleStatus.ServerUnavailableError
                    } ?: HandleStatus.ServerInternalError
                }
                else -> {
                    HandleStatus.ServerInternalError
                }
            }
            // Handle and alert are always null when an exception occurs.
            Result(status, null, null)
        }
    }
}
