/*
 * Sends one GraphQL mutation built from the envelope string and turns the reply into a
 * NetflixResult. validate wraps the string in a LoggingEnvelope, builds the mutation, awaits
 * client.mutate, then picks the outcome by the __typename of the ngpFriendshipRejectInvitation
 * field. ApolloExceptions are routed to failure, which maps them to a status code and message;
 * other exceptions are not caught.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient as GraphqlClient
import com.netflix.games.social.network.SocialOperations.Companion as SocialOperationResults
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation as EnvelopeQuery
import com.netflix.nfgsdk.internal.graphql.data.type.AppHeartbeat
import com.netflix.nfgsdk.internal.graphql.data.type.CompactConsolidatedLoggingEnvelope
import com.netflix.nfgsdk.internal.graphql.data.type.LoggingEnvelope
import com.netflix.nfgsdk.internal.graphql.data.type.Operation

/**
 * Both values are fixed at construction, so every validate call on one instance sends the same
 * envelope again.
 */
internal class EnvelopeValidator(private val client: GraphqlClient, private val envelope: String){

  /**
   * Success is returned only when the typename matches AppHeartbeat.graphqlType.name and onSuccess
   * carries a non-null senderId; every other path yields an error result.
   */
  @Suppress("TooGenericExceptionCaught")
  suspend fun validate(): NetflixResult<SocialOperationResult> {
    return try {
      val loggingEnvelope = LoggingEnvelope(envelope)
      val query = EnvelopeQuery(loggingEnvelope)
      val response = client.mutate(query)
      // A null field returns -1 straight out of validate, skipping the typename match below.
      val result = response.dataOrThrow().ngpFriendshipRejectInvitation
        ?: return NetflixResult.withError(
          -1,
          "Empty response from server")
      // For example, a typename equal to CompactConsolidatedLoggingEnvelope.type.name gives
      // failure -6101 with onNotFound's description, which may itself be null.
      return when (result.__typename) {
        AppHeartbeat.graphqlType.name -> {
          val friendsId = result.onSuccess?.senderId
          if (friendsId != null) {
            SocialOperationResults.success(friendsId)
          } else {
            SocialOperationResults.failure(-1, "Null friends id response from server")
          }
        }
        CompactConsolidatedLoggingEnvelope.type.name ->
          SocialOperationResults.failure(-6101, result.onNotFound?.description)
        // Operation's type name and any unrecognised typename both give -6107; only the
        // description differs.
        Operation.type.name ->
          SocialOperationResults.failure(-6107, result.onError?.description)
        else -> SocialOperationResults.failure(-6107, "unknown error response from server")
      }
    } catch (e: ApolloException) {
      failure(e)
    }
  }

  /**
   * An ApolloNetworkException maps to -7 and any other ApolloException to -1; the description is
   * the exception's localized message and may be null.
   */
  private fun failure(
    e: ApolloException
  ): NetflixResult<SocialOperationResult> {
    var statusCode = -1
    if (e is ApolloNetworkException) {
      statusCode = -7
    }
    val description = e.localizedMessage
    return NetflixResult.withError(statusCode, description)
  }
}
