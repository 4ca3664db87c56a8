/*
 * Requests a new SSO token through a GraphQL mutation and returns it paired with a Status in
 * Result, turning any Exception into a failed Result. A failure is logged locally and recorded as
 * an identity ErrorOccurred event, and the Result then carries a null token.
 */
package com.netflix.mediaclient.service.user.graphql

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.ErrorOccurred
import com.netflix.cl.model.game.mobile.Error
import com.netflix.cl.model.game.mobile.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CodedStatus
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpCreateSSOTokenMutation

class SsoTokenRepository(private val client: GraphQLClient) {

  suspend fun createSsoToken(): Result {
    return try {
      val nGraphSDKSSOTokenCreateMutation = NgpCreateSSOTokenMutation()
      val response = client.execute(nGraphSDKSSOTokenCreateMutation)
      // dataAssertNoErrors throws when the response has errors or no data, which routes those
      // cases into the catch as GENERIC_FAILURE.
      Result(response.dataAssertNoErrors.ssoToken, CommonStatus.SUCCESS)
    } catch (e: Exception) {
      Log.exception(TAG, e.localizedMessage.orEmpty(), e)
      val status =
        if (e is ApolloNetworkException)
          CodedStatus(StatusCode.NETWORK_ERROR)
        else CommonStatus.GENERIC_FAILURE
      // The event carries the status code's name and its numeric value as a string, so both
      // network and generic failures are recorded with their distinct codes.
      Logger.INSTANCE.logEvent(
        ErrorOccurred(
          ErrorType.identity,
          Error(
            status.statusCode().name,
            status.statusCode().value.toString(),
            false,
            null
          )
        )
      )
      Result(null, status)
    }
  }

  companion object {
    private const val TAG = "nf_sso_CreateSSOTokenRequest"
  }

  /**
   * token is null whenever status is not SUCCESS.
   */
  data class Result(val token: String?, val status: Status)
}
