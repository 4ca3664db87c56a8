/*
 * Submits signup registration input through a GraphQL mutation on a background IO coroutine and
 * turns the reply into a callback result. submit sends the request and passes the response data to
 * handleResponse. Any exception thrown goes to onFailure, which logs an identity error event
 * before notifying the callback. handleResponse reports failure with no flow state when the data
 * is absent, the guard rejects, or the nested flow state is null. Otherwise it marks the user
 * logged in in preferences and then calls onSuccess, all on the IO coroutine's thread.
 */
package com.netflix.mediaclient.service.user.signup

import android.content.Context
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.BasicStatus
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.check.RegistrationGuard
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupRegistrationSubmitMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sends the NGP signup registration submit mutation with the given input fields.
 *
 * On success the user is stored as logged in and the resulting signup flow state
 *  is reported to the callback.
 */
class NgpSignupRegistrationSubmit(
    @JvmField var context: Context,
    val client: GraphQLClient,
    val token: String,
    val inputFields: NGPSignupRegistrationInputFields,
    val flowId: String,
    val inputsValidated: Boolean,
    @JvmField var callback: Callback
) {
    /**
     * Receives the outcome of submit; both methods are called from the background IO coroutine, so
     * implementers must switch threads before touching UI.
     */
    interface Callback {
        fun onSuccess(flowState: SignupFlowState?)
        fun onFailure(status: Status, flowState: SignupFlowState?)
    }

    /**
     * Returns at once; the request runs in a new IO-dispatcher scope that is not stored, so the
     * caller gets no handle to await or cancel it.
     */
    fun submit() {
        CoroutineScope(Dispatchers.IO).launch {
            // The try also covers handleResponse, so an exception thrown by callback code, even
            // after onSuccess, is caught and reported through onFailure.
            try {
                val response =
                    client.execute(
                        NgpSignupRegistrationSubmitMutation(
                            token, inputFields, inputsValidated, flowId
                        ),
                        sensitive = true
                    )
                handleResponse(response.data as NgpSignupRegistrationSubmitMutation.Data?)
            } catch (e: Exception) {
                Log.e(
                    "nf_signupRegistrationSubmit",
                    "Exception " + e.localizedMessage
                )
                // For example, a dropped connection raising ApolloNetworkException yields
                // NETWORK_ERROR, while any other exception keeps
                // NGP_REGISTRATION_SUBMIT_BAD_RESPONSE.
                var statusCode =
                    StatusCode.NGP_REGISTRATION_SUBMIT_BAD_RESPONSE
                if (e is ApolloNetworkException) {
                    statusCode =
                        StatusCode.NETWORK_ERROR
                }
                // Only this exception path goes through onFailure and emits the analytics error
                // event; the missing-data paths in handleResponse call the callback directly.
                onFailure(BasicStatus(statusCode), null)
            }
        }
    }

    private fun handleResponse(data: NgpSignupRegistrationSubmitMutation.Data?) {
        // A response rejected by the guard is handled like one without data
        if (data == null || RegistrationGuard.shouldReject(context)) {
            Log.e(
                "nf_signupRegistrationSubmit",
                "NgpSignupRegistrationSubmitMutation is missing data"
            )

            val status =
                CommonStatus.REGISTRATION_SUBMIT_MISSING_DATA
            callback.onFailure(status, flowState = null)
            return
        }

        // A present data object can still carry a null mutation result; both null levels end in
        // the same missing-data status.
        val flowState = data.ngpSignupRegistrationSubmit?.signupFlowState
        if (flowState == null) {
            Log.e(
                "nf_signupRegistrationSubmit",
                "ngpSignupRegistrationSubmit is missing"
            )
            val status =
                CommonStatus.REGISTRATION_SUBMIT_MISSING_DATA
            callback.onFailure(status, flowState = null)
            return
        }

        /***** LOGIN SUCCESS ***/
        PreferenceUtils.putBooleanPref(
            context, "nf_user_status_loggedin", true
        )

        Log.d(
            "nf_signupRegistrationSubmit",
            "ngpSignupRegistrationSubmit signupFlowState:$flowState"
        )
        // Called after the logged-in preference is written, so code in onSuccess that reads it
        // already sees true.
        callback.onSuccess(flowState)
    }
    /**
     * Logs the failure and records an ErrorOccurred identity event whose details hold the status
     * code's name and its numeric value as a string, then forwards the status with no flow state.
     */
    private fun onFailure(status: Status, state: SignupFlowState?) {
        Log.e(
            "nf_signupRegistrationSubmit",
            "ngpSignupRegistrationSubmit: onFailure $status"
        )
        // The session id and SDK type are read from NetflixPlatformProvider at the moment of
        // failure.
        Logger.INSTANCE.logEvent(
            ErrorOccurred(
                null,
                ErrorType.identity,
                null,
                ErrorDetails(
                    status.statusCode.name,
                    status.statusCode.value.toString(),
                    null,
                    null,
                    null
                ),
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )

        callback.onFailure(status, null)
    }

    companion object
}
