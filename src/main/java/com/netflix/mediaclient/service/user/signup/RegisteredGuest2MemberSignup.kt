/*
 * Runs a GraphQL mutation that moves a registered guest, identified by token, to membership on a
 * background IO coroutine and reports the resulting signup flow state through a UserAgent
 * callback. submit sends the request and hands the response data to handleResponse. Exceptions go
 * to onFailure, which logs an identity error event before calling the callback. handleResponse
 * fails with GUEST_TO_MEMBER_MISSING_DATA when the data or the nested flow state is null, and
 * otherwise passes the flow state to onSuccess. No preferences are written here.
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
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupRegisteredGuest2MemberMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sends the NGP signup "registered guest to member" mutation and reports the
 * resulting signup flow state to the callback.
 */
class RegisteredGuest2MemberSignup(
    @JvmField var context: Context,
    val client: GraphQLClient,
    val token: String,
    @JvmField var callback: UserAgent.NgpSignupStepCallback
) {
    /**
     * Returns at once; the callbacks fire later on an IO dispatcher thread, so UI work in them
     * needs a thread switch.
     */
    fun submit() {
        CoroutineScope(Dispatchers.IO).launch {
            // The try also covers handleResponse, so an exception thrown by the callback is caught
            // and reported through onFailure.
            try {
                val response =
                    client.execute(NgpSignupRegisteredGuest2MemberMutation(token))
                handleResponse(response.data as NgpSignupRegisteredGuest2MemberMutation.Data?)
            } catch (e: Exception) {
                Log.e(
                    "nf_signup",
                    "Exception " + e.localizedMessage
                )
                // For example, a connection failure raising ApolloNetworkException yields
                // NETWORK_ERROR, and any other exception yields
                // NGP_SIGNUP_REGISTERED_GUEST_2_MEMBER_BAD_RESPONSE.
                var statusCode =
                    StatusCode.NGP_SIGNUP_REGISTERED_GUEST_2_MEMBER_BAD_RESPONSE
                if (e is ApolloNetworkException) {
                    statusCode =
                        StatusCode.NETWORK_ERROR
                }
                onFailure(BasicStatus(statusCode), null)
            }
        }
    }

    /**
     * Missing-data failures call the callback directly, so they are logged locally but emit no
     * ErrorOccurred analytics event.
     */
    private fun handleResponse(data: NgpSignupRegisteredGuest2MemberMutation.Data?) {
        if (data == null) {
            Log.e(
                "nf_signup",
                "NgpSignupRegisteredGuest2Member is missing data"
            )
            val status =
                CommonStatus.GUEST_TO_MEMBER_MISSING_DATA
            callback.onFailure(status, null)
            return
        }

        // Because of the safe call, a present data object with a null mutation result gives the
        // same status as absent data.
        val signupFlowState = data.ngpSignupRegisteredGuest2Member?.signupFlowState
        if (signupFlowState == null) {
            Log.e(
                "nf_signup",
                "NgpSignupRegisteredGuest2Member is missing"
            )
            val status =
                CommonStatus.GUEST_TO_MEMBER_MISSING_DATA
            callback.onFailure(status, null)
            return
        }

        Log.d(
            "nf_signup",
            "NgpSignupRegisteredGuest2Member signupFlowState:$signupFlowState"
        )

        callback.onSuccess(signupFlowState)
    }

    /**
     * Builds the same identity ErrorOccurred event as the registration flow, carrying the status
     * code's name and numeric value, then forwards the status with no flow state.
     */
    private fun onFailure(status: Status, state: SignupFlowState?) {
        Log.e(
            "nf_signup",
            "NgpSignupRegisteredGuest2Member: onFailure $status"
        )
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
