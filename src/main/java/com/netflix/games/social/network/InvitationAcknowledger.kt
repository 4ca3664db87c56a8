/*
 * Acknowledges a list of social player entries with the server through one GraphQL mutation and
 * reports the outcome as a NetflixResult. The mutation is built once when the instance is
 * constructed, one BridgeMessageReceived per entry carrying its ucid and a timestamp. acknowledge
 * sends it, returns the same entries on the success typename and a -1 error for known error or
 * unknown typenames. ApolloExceptions go to failure, which prefers the first GraphQL error message
 * in the response over the exception text.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient as GraphqlClient
import com.netflix.nfgsdk.internal.graphql.data.CompositeMetrics as AcknowledgeMutation
import com.netflix.nfgsdk.internal.graphql.data.type.BridgeMessageReceived
import com.netflix.nfgsdk.internal.graphql.data.type.BridgeMessageSent
import com.netflix.nfgsdk.internal.graphql.data.type.InitializationRestart
import com.netflix.nfgsdk.internal.graphql.data.type.UnrecoverableError
import java.time.Instant

internal class InvitationAcknowledger(private val client: GraphqlClient, private val entries: List<SocialPlayerEntry>) {
  /**
   * Acknowledges the invitations of [entries] with the server.
   */
  @Suppress("TooGenericExceptionCaught")
  suspend fun acknowledge(): NetflixResult<List<SocialPlayerEntry>> {
    // Declared outside try so failure can read GraphQL errors from it; it stays null if mutate
    // itself throws.
    var response: ApolloResponse<AcknowledgeMutation.Data>? = null
    return try {
      response = client.mutate(mutation)
      val result = response.dataOrThrow().ngpSocial_acknowledgeFriend
      // On success the caller gets back its own input entries, not data from the server.
      if (result.__typename == BridgeMessageSent.graphqlType.name) {
        NetflixResult.withData(entries)
      } else if (result.__typename == InitializationRestart.metric.name ||
        result.__typename == UnrecoverableError.type.name) {
        // Whichever error fragment is non-null supplies the message, with a fixed fallback text
        // when both are null.
        val errorMsg = result.onNGPSocial_AcknowledgeNotificationError?.developerMessage ?: result.onNGPSocial_ErrorOutcome?.developerMessage
        NetflixResult.withError(-1, errorMsg ?: "Failed to acknowledge invitation")
      } else {
        val errorMessage = "Unknown type: ${result.__typename} returned"
        NetflixResult.withError(-1, errorMessage)
      }
    } catch (e: ApolloException) {
      failure(e, response)
    }
  }

  /**
   * Status is -7 for ApolloNetworkException, else -1; GraphQL errors on the response replace only
   * the description, never the status code.
   */
  private fun failure(e: ApolloException, response: ApolloResponse<AcknowledgeMutation.Data>?):
    NetflixResult<List<SocialPlayerEntry>> {
    var statusCode = -1
    var description = e.localizedMessage
    if (e is ApolloNetworkException) {
      statusCode = -7
    }
    // The isNullOrEmpty check guarantees response and errors are non-null before the !!
    // dereferences below.
    if (!response?.errors.isNullOrEmpty()) {
      description = response!!.errors!![0].message
    }
    return NetflixResult.withError(statusCode, description)
  }

  /** The [mutation] to send [entries] to the server. */
  private val mutation = AcknowledgeMutation(entries.map {
    // Instant.now() runs once per entry during construction, so repeated acknowledge calls resend
    // the same timestamps; an empty entries list produces a mutation with an empty list.
    BridgeMessageReceived(it.ucid, Optional.Present(Instant.now().toString()))
  })
}
