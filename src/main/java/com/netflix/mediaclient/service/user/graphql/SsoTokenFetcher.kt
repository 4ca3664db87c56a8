/*
 * Fetches an SSO token for one profile through a GraphQL query and turns each outcome into a
 * NetflixResult instead of throwing. Checks run in order: missing profile guid, GraphQL errors,
 * then the token payload's success, error, or absence. Only ApolloException is caught, so other
 * exceptions reach the suspend caller.
 */
package com.netflix.mediaclient.service.user.graphql

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpSsoTokenQuery

internal class SsoTokenFetcher(
  private val profileGuid: String?,
  private val clientId: String,
  private val client: GraphQLClient,
) {

  /**
   * Fetches the user's sso token from the backend.
   */
  suspend fun getSsoToken(): NetflixResult<String> = try {
    // A null profileGuid short-circuits to the "Profile GUID is null." error without any network
    // call.
    profileGuid?.let {
      val response: ApolloResponse<NgpSsoTokenQuery.Data> =
        client.execute(NgpSsoTokenQuery(clientId), profileGuid = profileGuid)
      val errors = response.d

      // Errors win even when data is also present, and messages are joined with ", ", so errors
      // "A" and "B" give "GraphQL errors: A, B".
      if (errors != null) {
        NetflixResult.withError(
          status = -1,
          message = "GraphQL errors: ${errors.joinToString { it.message }}"
        )
      } else {
        response.c?.ssoToken?.let {
          // Success takes precedence over error when both are set, and a null token value still
          // yields withData(null).
          if (it.success != null) {
            NetflixResult.withData(it.success?.token?.value)
          } else if (it.error != null) {
            NetflixResult.withError(
              status = -1,
              message = it.error?.message
            )
          } else {
            NetflixResult.withError(
              status = -1,
              message = "An unknown error occurred."
            )
          }
        } ?: NetflixResult.withError(
          status = -1,
          message = "Received nil response from server."
        )
      }
    } ?: NetflixResult.withError(
      status = -1,
      message = "Profile GUID is null."
    )
  } catch (e: ApolloException) {
    // -7 marks a network failure, -1 any other failure
    val status = if (e is ApolloNetworkException) {
      -7
    } else {
      -1
    }
    NetflixResult.withError(status = status, message = e.localizedMessage)
  }
}
