/*
 * Sends a navigate-back GraphQL mutation for one signup flow and session, and reports the outcome
 * to an NgpSignupStepCallback. navigateBack starts the call in a new IO coroutine and returns at
 * once. The companion functions route the result: onResponse passes a present flow state to the
 * callback's onSuccess or reports missing data, and onFailure logs an ErrorOccurred event before
 * calling the callback's onFailure. Callbacks run on an IO dispatcher thread, not on the caller's
 * thread.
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
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupNavigateBackMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignupNavigateBack(
    @JvmField var context: Context,
    val client: GraphQLClient,
    val flowId: String,
    val sessionId: String,
    @JvmField var callback: UserAgent.NgpSignupStepCallback
) {

    /**
     * Sends the navigate-back mutation on the IO dispatcher and reports the resulting signup flow state to [callback].
     */
    fun navigateBack() {
        // A fresh CoroutineScope is made per call and not kept, so nothing here can cancel the
        // request once started.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = client.execute(NgpSignupNavigateBackMutation(flowId, sessionId))
                // Only the data part of the reply is passed on; null data goes to onResponse,
                // which reports it as missing.
                onResponse(this@SignupNavigateBack, response.data)
            } catch (e: Exception) {
                Log.error("nf_signupNavigateBack", "Exception ${e.localizedMessage}")
                var statusCode = StatusCode.NGP_SIGNUP_NAVIGATE_BACK_BAD_RESPONSE
                // Apollo network exceptions become NETWORK_ERROR; other exceptions keep the
                // bad-response code.
                if (e is ApolloNetworkException) {
                    statusCode = StatusCode.NETWORK_ERROR
                }
                onFailure(this@SignupNavigateBack, NetflixStatus(statusCode))
            }
        }
    }

    companion object {
        /**
         * Records an ErrorOccurred event of type identity, carrying the status code's name and
         * numeric value plus the game play session id and SDK type from NetflixPlatformProvider.
         * It then calls the callback's onFailure with no flow state.
         */
        fun onFailure(reset: SignupNavigateBack, status: Status, state: SignupFlowState? = null) {
            Log.error("nf_signupNavigateBack", "NgpSignupNavigateBackMutation: onFailure $status")
            Logger.logEvent(ErrorOccurred(
                null,
                ErrorType.identity,
                null,
                ErrorDetails(
                    status.statusCode.name,
                    status.statusCode.value.toString(),
                    null,
                    null,
                    null),
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            ))
            reset.callback.onFailure(status, null)
        }

        /**
         * Reports NAVIGATE_BACK_MISSING_DATA when the data or its flow state is null, and
         * otherwise hands the state to onSuccess. Unlike onFailure, these paths log no
         * ErrorOccurred event.
         */
        fun onResponse(
            reset: SignupNavigateBack,
            data: NgpSignupNavigateBackMutation.Data?
        )
        {
            if (data == null) {
                Log.error("nf_signupNavigateBack", "NgpSignupNavigateBackMutation is missing data")
                reset.callback.onFailure(CommonStatus.NAVIGATE_BACK_MISSING_DATA, null)
                return
            }
            // A null navigateBack and a null signupFlowState both leave state null here.
            val state = data.navigateBack?.signupFlowState


            if (state == null) {
                Log.error("nf_signupNavigateBack", "NgpSignupNavigateBackMutation is missing")
                reset.callback.onFailure(CommonStatus.NAVIGATE_BACK_MISSING_DATA, null)
                return
            }
            Log.info("nf_signupNavigateBack", "NgpSignupNavigateBackMutation signupFlowState:$state")
            reset.callback.onSuccess(state)
            return
        }
    }
}
