/*
 * Asks the server to withdraw push consent for a token through a GraphQL mutation and reports the
 * result through Callback. revokePushConsent runs the request on an IO coroutine, so callbacks run
 * off the calling thread. The response goes to handleRevokeResponse, and exceptions are mapped to
 * a status for handleRevokeFailure. The flow mirrors registration, except that a response without
 * data is handled rather than thrown.
 */
package com.netflix.mediaclient.service.push

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.BasicStatus
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpRevokePushConsentMutation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PushRevoker(
    private val token: String,
    private val client: GraphQLClient,
    private val callback: Callback
) {
    interface Callback {
        fun onSuccess()
        fun onFailure(status: Status)
    }

    fun revokePushConsent() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The constructor argument refers to the class property token, not this local,
                // which is only in scope after its declaration.
                val token = NgpRevokePushConsentMutation(token)
                val response = client.mutate(token)
                // Data is read without throwing, so a missing payload reaches handleRevokeResponse
                // as null.
                return@launch handleRevokeResponse(response.data)
            } catch (e: Exception) {
                // ApolloNetworkException maps to NETWORK_ERROR; every other exception maps to
                // PUSH_FAILED_TO_REVOKE_TOKEN.
                val status = when (e) {
                    is ApolloNetworkException -> BasicStatus(StatusCode.NETWORK_ERROR)
                    else -> BasicStatus(StatusCode.PUSH_FAILED_TO_REVOKE_TOKEN)
                }
                return@launch handleRevokeFailure(status)
            }
        }
    }

    /**
     * Null data, a null revokePushConsent or null infos all lead to the missing-infos path.
     * Otherwise only the first entry's success flag is checked, and both failure paths report
     * PushRevokeFailed.
     */
    private fun handleRevokeResponse(response: NgpRevokePushConsentMutation.Data?) {
        val infoList = response?.revokePushConsent?.infos
        if (infoList == null) {
            Log.e(TAG_PUSH_REVOKE, "revokeResponse missing infos")
            callback.onFailure(CommonStatus.PushRevokeFailed)
        } else if (infoList.isNotEmpty() && infoList[0]?.success == true) {
            callback.onSuccess()
        } else {
            Log.e(TAG_PUSH_REVOKE, "response infoList is not successful")
            callback.onFailure(CommonStatus.PushRevokeFailed)
        }
    }

    private fun handleRevokeFailure(status: Status) {
        Log.e(TAG_PUSH_REVOKE, "revokePushConsent: onFailure $status")
        callback.onFailure(status)
    }

    companion object {
        const val TAG_PUSH_REVOKE = "nf_push_revoke"
    }
}
