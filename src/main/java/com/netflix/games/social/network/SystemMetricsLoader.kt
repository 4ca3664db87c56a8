/*
 * Fetches the friendship invitations the current player has received and converts each one into a
 * server entry tagged as an incoming invite for accountId. loadMetrics runs whatever query is held
 * in query, walks the returned edges, and uses SocialMapper to derive presence status, timestamps
 * and social evidence. Failures become NetflixResult errors. When the response carried GraphQL
 * errors, the first error supplies the message and chooses between code -2001 for a size-limit
 * reason and -7.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.SocialDataMapper as SocialMapper
import com.netflix.games.social.network.SocialPlayerServerEntry as SystemMetricsLogger
import com.netflix.games.social.db.SocialRelationship
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient as GraphqlClient
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsReceivedQuery as FriendsQuery

class SystemMetricsLoader (
    private val client: GraphqlClient,
    private val accountId: String,
) {

    /**
     * This is public and mutable, so a caller can swap in another instance before calling
     * loadMetrics, and each call reads the current value.
     */
    var query = FriendsQuery()

    suspend fun loadMetrics(): NetflixResult<List<SystemMetricsLogger>> {
        var result: ApolloResponse<FriendsQuery.Data>? = null
        try {
            result = client.query(query)
            // A null anywhere along this chain is reported as -1. An empty list is not an error
            // and produces an empty data result.
            val edges = result.dataOrThrow().ngpCurrentPlayer?.onNGPCurrentPlayer?.friendshipReceivedInvitations ?: return NetflixResult.withError(
                -1,
                "Empty response from server"
            )
            val loggers = mutableListOf<SystemMetricsLogger>()
            for (edge in edges) {
                val friend = edge.sender
                // presence may be null, in which case the status mapping receives null and the app
                // title, app id and activeAt fields all become null.
                val presence = friend.presenceFields.presence

                val status = SocialMapper.presenceStatus(presence?.status)
                loggers.add (SystemMetricsLogger (
                    currentProfileUcid = accountId,
                    ucid = friend.playerFields.id,
                    handle = friend.playerFields.publicIdentity?.handle?.fullHandle,
                    avatarUrl = friend.playerFields.profileIcon?.onNGPPlayer_ProfileIcon?.url?.toString(),
                    presence = status,
                    presenceLatestTimestamp = SocialMapper.presenceTimestamp(status, presence?.activeAt?.toString()),
                    presenceAppTitle = presence?.app?.game?.title,
                    presenceAppId = presence?.app?.game?.gameId,
                    playerInviteReceivedTimestamp = SocialMapper.parseTimestamp(edge.createdAt.toString()),
                    socialRelationship = SocialRelationship.INCOMING_INVITE,
                    playerBlockedTimestamp = friend.blockFields.block.createdAt?.toString()?.let { SocialMapper.parseTimestamp(it) },
                    socialEvidences = SocialMapper.socialEvidence(friend.socialEvidenceFields),
                    readAt = edge.readAt,
                ) )
            }
            return NetflixResult.withData(loggers)
        } catch (cause: ApolloException) {
            var code = if (cause is ApolloNetworkException) -7 else -1
            var message = cause.localizedMessage
            result?.let {
                it.errors?.let { errors ->
                    if (errors.isNotEmpty()) {
                        val error = errors[0]
                        val reason = error.extensions?.get("reason")
                        // Once server errors are present, this overrides the earlier choice. A
                        // reason of INPUT_EXCEEDED_SIZE_LIMIT gives -2001, and any other reason,
                        // including a non-network failure that was -1, becomes -7.
                        code = if (reason == "INPUT_EXCEEDED_SIZE_LIMIT") -2001 else -7
                        message = error.message
                    }
                }
            }
            return NetflixResult.withError(code, message)
        }
    }

    companion object
}
