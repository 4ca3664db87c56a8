/*
 * Runs the account-upgrade GraphQL mutation on a background coroutine and reports the outcome
 * through the Callback given at construction. fetchAccountUpgradeConfig builds the mutation from
 * the current session id and executes it. It passes the result to handleConfigResponse, and any
 * exception goes to handleFailure instead. Callbacks are invoked on an IO dispatcher thread, so
 * callers that touch UI must switch threads themselves.
 */
package com.netflix.mediaclient.service.user.graphql

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CodedStatus
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.SessionManager
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.type.StatEventCompleted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AccountUpgradeConfigurator(
  val context: Context,
  val client: GraphQLClient,
  private val callback: Callback,
) {
  /**
   * onSuccess receives the whole mutation Data, not only its ngpSignupInit part, while onFailure
   * receives a Status describing why no usable config arrived.
   */
  interface Callback {
    fun onSuccess(accountUpgradeConfig: NgpAccountUpgradeMutation.Data)

    fun onFailure(status: Status)
  }

  /**
   * Returns at once, and the Job from launch is discarded, so a caller cannot cancel or await the
   * request.
   */
  fun fetchAccountUpgradeConfig() {
    CoroutineScope(Dispatchers.IO).launch {
      try {
        // Reading the session inside the try means a failure to obtain the session id is also
        // caught and reported through onFailure.
        val sessionId = SessionManager.getInstance(context).currentSession().id()
        val statEventCompleted = StatEventCompleted(
          sessionId = Optional.a.c(sessionId)
        )
        // The same session id is sent twice, inside the stat event and as a direct mutation
        // argument.
        val nGraphSdkAccountUpgradeMutation =
          NgpAccountUpgradeMutation(statEventCompleted, sessionId)
        val response = client.execute(nGraphSdkAccountUpgradeMutation)
        // The callbacks run inside this try, so an exception thrown by a callback is caught below
        // and reported again through onFailure.
        handleConfigResponse(this@AccountUpgradeConfigurator, response.c)
      } catch (e: Exception) {
        Log.error(TAG, "Exception " + e.localizedMessage)
        // Only Apollo network failures become NETWORK_ERROR, and every other exception maps to
        // NGP_SIGNUP_INIT_BAD_RESPONSE.
        val status = if (e is ApolloNetworkException) {
          StatusCode.NETWORK_ERROR
        } else {
          StatusCode.NGP_SIGNUP_INIT_BAD_RESPONSE
        }
        handleFailure(this@AccountUpgradeConfigurator, CodedStatus(status))
      }
    }
  }

  companion object {
    private const val TAG = "nf_signupAccountUpgradeConfig"

    /**
     * There are two checks: null data gives MISSING_DATA, and data without ngpSignupInit gives
     * MISSING_SIGNUP_INIT. onSuccess fires only when both are present.
     */
    private fun handleConfigResponse(
      configurator: AccountUpgradeConfigurator,
      data: NgpAccountUpgradeMutation.Data?,
    ) {
      if (data == null) {
        Log.error(
          TAG,
          "NgpAccountUpgradeConfigurationMutation is missing data"
        )
        configurator.callback.onFailure(CommonStatus.MISSING_DATA)
      } else {
        data.ngpSignupInit?.let { accountUpgradeConfig ->
          Log.debug(
            TAG,
            "NgpAccountUpgradeConfigurationMutation " +
              "accountUpgradeConfig=$accountUpgradeConfig"
          )
          configurator.callback.onSuccess(data)
        } ?: run {
          Log.error(
            TAG,
            "NgpAccountUpgradeConfigurationMutation is missing " +
              "ngpSignupInit"
          )
          configurator.callback.onFailure(CommonStatus.MISSING_SIGNUP_INIT)
        }
      }
    }

    /**
     * Logs the status and forwards it unchanged to the callback.
     */
    private fun handleFailure(configurator: AccountUpgradeConfigurator, status: Status) {
      Log.error(
        TAG,
        "NgpAccountUpgradeConfigurationMutation: onFailure $status"
      )
      configurator.callback.onFailure(status)
    }
  }
}
