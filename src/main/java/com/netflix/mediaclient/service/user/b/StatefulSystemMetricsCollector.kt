/*
 * Runs one GraphQL mutation, built from eventName and metricTag, on a background coroutine and
 * turns its outcome into a CollectorListener callback. launchCollect starts the work and returns
 * at once. handleResult looks for a signup flow state inside the response, and reportFailure
 * handles thrown exceptions by logging an ErrorOccurred event before notifying the listener.
 * Callbacks arrive on an IO dispatcher thread, not on the caller's thread.
 */
package com.netflix.mediaclient.service.user.b

import android.content.Context
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.SimpleStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetrics
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sends the returning-account signup continue mutation and reports the resulting signup flow state.
 */
class StatefulSystemMetricsCollector(
    var context: Context,
    val repository: GraphQLClient,
    val eventName: String,
    val metricTag: String,
    var listener: CollectorListener,
) {
    /**
     * Fire-and-forget: each call creates a new scope and does not return its Job, so the caller
     * cannot cancel or await the work. Because handleResult runs inside the try, an exception
     * thrown by a listener callback is also caught and reported as a failure.
     */
    fun launchCollect() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val metrics = DeviceBatteryMetrics(eventName, metricTag)
                val response = repository.mutate(metrics, retryOnError = true)

                handleResult(response.c)
            } catch (e: Exception) {
                Log.error("nf_signupReturningAccountContinueRequest", "Exception ${e.localizedMessage}")
                // Every exception starts with the bad-response code, and only
                // ApolloNetworkException is narrowed to NETWORK_ERROR; for example, a dropped
                // connection gives NETWORK_ERROR, while any other exception keeps the bad-response
                // code.
                var code = StatusCode.NGP_SIGNUP_ACCOUNT_CONTINUE_BAD_RESPONSE

                if (e is ApolloNetworkException) {
                    code = StatusCode.NETWORK_ERROR
                }

                reportFailure(SimpleStatus(code), null)
            }
        }
    }

    /**
     * A null at either level (the value passed in, or the payload's signupFlowState) ends in
     * onFailure with MISSING_DATA, and these paths log no ErrorOccurred event, unlike
     * reportFailure.
     */
    private fun handleResult(metrics: DeviceBatteryMetrics.CompositeMetrics?) {
        if (metrics == null) {
            Log.error("nf_signupReturningAccountContinueRequest", "NgpSignupReturningAccountContinueMutation is missing data")
            listener.onFailure(CommonStatus.MISSING_DATA, null)
            return
        }

        val state = metrics.payload()?.signupFlowState()
        if (state == null) {
            Log.error("nf_signupReturningAccountContinueRequest", "NgpSignupReturningAccountContinueMutation is missing")
            listener.onFailure(CommonStatus.MISSING_DATA, null)
            return
        }

        Log.debug("nf_signupReturningAccountContinueRequest", "NgpSignupReturningAccountContinueMutation signupFlowState:$state")
        listener.onSuccess(state)
    }

    private fun reportFailure(status: Status, state: SignupFlowState?) {
        Log.error("nf_signupReturningAccountContinueRequest", "NgpSignupReturningAccountContinueMutation: onFailure $status")
        Logger.INSTANCE.logEvent(
            ErrorOccurred(
                null,
                ErrorType.identity,
                null,
                ErrorDetails(status.statusCode().name, status.statusCode().intValue().toString(), null, null, null),
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
        listener.onFailure(status, null)
    }

    companion object

    /**
     * Receives the collector's outcome; in the calls shown, onFailure's state argument is always
     * null.
     */
    interface CollectorListener {
        fun onSuccess(state: SignupFlowState)
        fun onFailure(status: Status, state: SignupFlowState?)
    }
}
