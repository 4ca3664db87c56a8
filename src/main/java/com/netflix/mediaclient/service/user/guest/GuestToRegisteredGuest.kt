/*
 * Sends one GraphQL mutation that registers a guest profile and reports the outcome to a
 * caller-supplied callback. execute starts the work on the IO dispatcher, so every callback runs
 * on a background thread rather than the caller's thread. A successful response goes through
 * onResponse, which checks the data, records the logged-in flag in preferences and then calls
 * onSuccess. Exceptions go through onFailure, which logs an analytics error event before calling
 * onError; the error paths inside onResponse call onError directly and log no such event.
 */
package com.netflix.mediaclient.service.user.guest

import android.content.Context
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.TransferTestUtils
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.client.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupGuest2RegisteredGuestMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds everything the mutation needs. Each instance sends the request once for each call to
 * execute; nothing prevents repeated calls.
 */
class GuestToRegisteredGuest(
    var context: Context, val repository: GraphQLRepository, val profileId: String,
    val inputFields: NGPSignupRegistrationInputFields, val guestSignupToken: String, var callback: SignupCallback
) {
    companion object {

        private const val TAG = "nf_guest2registeredGuest"
    }

    /**
     * In every error path in this class, onError receives a null flow state. Only onSuccess
     * carries one, and it is never null there.
     */
    interface SignupCallback {
        fun onSuccess(signupFlowState: SignupFlowState?)
        fun onError(status: Status, signupFlowState: SignupFlowState?)
    }

    fun execute() {
        // A new scope is created for each call and is not kept, so the caller has no handle to
        // cancel the work.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val query = NgpSignupGuest2RegisteredGuestMutation(profileId, inputFields, guestSignupToken)
                // noCache makes each call go to the network, so a cached result from an earlier
                // registration is never reused.
                val response = repository.mutate(query, noCache = true)

                onResponse(response.data)
            } catch (e: Exception) {
                Log.e(TAG, "Exception " + e.localizedMessage)
                // A bad response is the default. Only an ApolloNetworkException is reported as
                // NETWORK_ERROR; any other exception type keeps the default.
                var statusCode = StatusCode.NGP_SIGNUP_GUEST_2_REGISTERED_GUEST_BAD_RESPONSE
                if(e is ApolloNetworkException) {
                    statusCode = StatusCode.NETWORK_ERROR
                }
                onFailure(NetflixStatus(statusCode), null)
            }
        }
    }

    fun onResponse(responseData: NgpSignupGuest2RegisteredGuestMutation.Data?) {
        // A test setting can force this path even when the server returned data, so the failure
        // handling can be exercised without a real server error.
        if (responseData == null || TransferTestUtils.isGuestToRegisteredFailureForced(context)) {
            Log.e(TAG, "NgpSignupGuest2RegisteredGuestMutation is missing data")
            callback.onError(CommonStatus.INTERNAL_ERROR, null)
            return
        }

        // The response can hold data while the nested result or its flow state is null, so that
        // case needs its own check.
        val signupFlowState = responseData.ngpSignupGuest2RegisteredGuest?.signupFlowState
        if (signupFlowState == null) {
            Log.e(TAG, "NgpSignupGuest2RegisteredGuestMutation is missing")
            callback.onError(CommonStatus.INTERNAL_ERROR, null)
            return
        }

        // The preference is written before onSuccess, so code started from the callback that reads
        // it already sees true.
        PreferenceUtils.putBooleanPref(context, "nf_user_status_loggedin", true)
        Log.d(TAG, "NgpSignupGuest2RegisteredGuestMutation signupFlowState:" + signupFlowState)

        callback.onSuccess(signupFlowState)
    }

    /**
     * This is the only error path that logs an ErrorOccurred event. The event carries the status
     * code's name and numeric value, plus the session id and SDK type from
     * NetflixPlatformProvider.
     */
    fun onFailure(status: Status, data: SignupFlowState?) {
        Log.e(TAG, "NgpSignupGuest2RegisteredGuestMutation: onFailure " + status)
        Logger.logEvent(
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
                NetflixPlatformProvider.gamePlaySessionId, NetflixPlatformProvider.gameSdkType, null
            )
        )
        callback.onError(status, null)
    }
}
