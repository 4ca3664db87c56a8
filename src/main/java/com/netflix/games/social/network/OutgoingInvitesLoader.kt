/*
 * Loads a player's pending outgoing friendship invitations with one GraphQL query and converts
 * each returned edge into a SocialPlayerServerEntry (aliased SocialRelationshipMetrics) tagged
 * OUTGOING_INVITE for ownerId. loadOutgoingInvites sends the query held in the public query field,
 * walks the nested current-player data and builds the list. ApolloExceptions go to failure, which
 * derives the status code from the first GraphQL error's reason extension when the response has
 * errors, and otherwise from the exception type.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialRelationship
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient as GraphqlClient
import com.netflix.games.social.network.SocialPlayerServerEntry as SocialRelationshipMetrics
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsSentQuery as OutgoingInvitesQuery

/**
 * A GraphQL call loader to do the loading for outgoing pending invites for a user account.
 */
internal class OutgoingInvitesLoader(private val client: GraphqlClient, private val ownerId: String) {
  /**
   * Load all the outgoing invites for a user with [ownerId]. This call makes at most one remote
   * call to GraphQL to load the outgoing invitation.
   */
  @Suppress("TooGenericExceptionCaught")
  suspend fun loadOutgoingInvites(): NetflixResult<List<SocialRelationshipMetrics>> {
    // Kept outside try so failure can inspect GraphQL errors; it remains null if the query call
    // throws.
    var response: ApolloResponse<OutgoingInvitesQuery.Data>? = null
    return try {
      // query is a public var, so whatever instance is assigned at call time is the one sent.
      response = client.query(query)
      // A null anywhere along ngpCurrentPlayer, onNGPCurrentPlayer, friendshipSentInvitations
      // yields the -1 "Empty response" error, while an empty list succeeds with no entries.
      val invitesEdges =
        response.dataOrThrow().ngpCurrentPlayer?.onNGPCurrentPlayer?.friendshipSentInvitations
          ?: return NetflixResult.withError(-1, "Empty response from server")
      val entries = mutableListOf<SocialRelationshipMetrics>()
      // One entry per edge in server order; the handle and icon URL become null when those nested
      // fields are absent, while the receiver id is always read.
      for (e in invitesEdges) {
        entries.add(
          SocialRelationshipMetrics(
            ownerId,
            e.receiver.playerFields.id,
            SocialRelationship.OUTGOING_INVITE,
            e.receiver.playerFields.publicIdentity?.handle?.fullHandle,
            e.receiver.playerFields.profileIcon?.onNGPPlayer_ProfileIcon?.url?.toString()
          )
        )
      }
      NetflixResult.withData(entries)
    } catch (e: ApolloException) {
      failure(e, response)
    }
  }

  private fun failure(e: ApolloException, response: ApolloResponse<OutgoingInvitesQuery.Data>?):
      NetflixResult<List<SocialRelationshipMetrics>> {
    var statusCode = -1
    var description = e.localizedMessage
    if (e is ApolloNetworkException) {
      statusCode = -7
    }
    // With GraphQL errors present, only the first error's reason decides the status:
    // "INPUT_EXCEEDED_SIZE_LIMIT" gives -2001, and any other or missing reason gives -7, even for
    // a non-network exception that first set -1.
    if (!response?.errors.isNullOrEmpty()) {
      val errorEntry = response!!.errors!![0]
      val reason = errorEntry.extensions?.get("reason")
      statusCode =
          if (reason == "INPUT_EXCEEDED_SIZE_LIMIT") -2001
          else -7
      description = errorEntry.message
    }
    return NetflixResult.withError(statusCode, description)
  }

  /** The [query] by which we load outgoing invites.  */
  @JvmField
  var query = OutgoingInvitesQuery()

  companion object
}
