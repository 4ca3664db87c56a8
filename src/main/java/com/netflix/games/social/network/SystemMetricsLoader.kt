package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.SocialMapper
import com.netflix.games.social.db.SocialRelationship
import com.netflix.nfgsdk.internal.graphql.client.GraphqlClient
import com.netflix.nfgsdk.internal.graphql.data.FriendsQuery

class SystemMetricsLoader (
    private val client: GraphqlClient,
    private val accountId: String,
) {

    /**
     * Mutable, so a caller can replace the query before calling loadMetrics; each call executes
     * whichever instance is held at that moment.
     */
    var query = FriendsQuery()

    suspend fun loadMetrics(): NetflixResult<List<SystemMetricsLogger>> {
        // Declared outside the try so the catch can read GraphQL errors from it; it stays null
        // when execute itself throws.
        var result: ApolloResponse<FriendsQuery.Data>? = null
        try {
            result = client.execute(query)
            // A missing edges list is an error, but an empty list yields success with an empty
            // result.
            val edges = result.a().friends?.page?.edges ?: return NetflixResult.withError(
                -1,
                "Empty response from server"
            )
            val loggers = mutableListOf<SystemMetricsLogger>()
            for (edge in edges) {
                val friend = edge.node
                val network = friend.relationship.network

                val status = SocialMapper.toPresenceStatus(friend.presence.current?.status)
                // Every entry is marked INCOMING_INVITE, whatever the relationship data holds.
                loggers.add (SystemMetricsLogger (
                    accountId = accountId,
                    playerName = friend.profile.displayName,
                    playerBadge = friend.profile.badge?.detail?.title,
                    playerTagRaw = friend.profile.tag?.data?.raw.toString(),
                    presenceStatus = status,
                    presenceTimestamp = SocialMapper.toTimestamp(status, friend.presence.current?.lastSeen.toString()),
                    presenceActivity = friend.presence.current?.activity?.game?.id,
                    presenceActivityState = friend.presence.current?.activity?.game?.level,
                    syncVersion = SocialMapper.toLong(edge.cursor.toString()),
                    friendInviteStatus = SocialRelationship.INCOMING_INVITE,
                    statsPlatformScore = network.score?.toString()?.let { SocialMapper.toLong(it) },
                    evidence = SocialMapper.toEvidence(friend.evidence),
                    extra = edge.extra,
                ) )
            }
            return NetflixResult.withData(loggers)
        } catch (cause: ApolloException) {
            var code = if (cause is ApolloNetworkException) -7 else -1
            var message = cause.localizedMessage
            // Errors on the response override the code chosen from the exception type: -2001 when
            // the first error's "reason" extension is INPUT_EXCEEDED_SIZE_LIMIT, otherwise -7,
            // even for a non-network failure. Only the first error is read.
            result?.let {
                it.errors?.let { errors ->
                    if (errors.isNotEmpty()) {
                        val error = errors[0]
                        val reason = error.extensions?.get("reason")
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
