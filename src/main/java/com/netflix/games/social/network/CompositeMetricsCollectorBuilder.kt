/*
 * Fetches the current player's block list with one GraphQL query tagged with a request key, and
 * turns each block into a SystemMetricsLogger entry owned by ownerId with relationship BLOCKED.
 * The query object sits in a public mutable field and is sent as it stands. Errors follow a
 * two-stage scheme. A failed call returns -7 or -1 at once. A failure while reading the data lets
 * the first GraphQL error in the response set the code and message.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialDataMapper as TimestampParser
import com.netflix.games.social.network.SocialPlayerServerEntry as SystemMetricsLogger
import com.netflix.games.social.db.SocialRelationship
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient as GraphClient
import com.netflix.nfgsdk.internal.graphql.data.PlayerPrivacyBlocksQuery as SnapshotQuery

class CompositeMetricsCollectorBuilder {
    private val client: GraphClient
    private val ownerId: String
    /**
     * Sent as requestUuid on the query call.
     */
    private val key: String

    constructor(
        client: GraphClient,
        ownerId: String,
        key: String
    ) {
        this.client = client
        this.ownerId = ownerId
        this.key = key
    }

    @JvmField
    var reader = SnapshotQuery()

    suspend fun fetchSnapshots(): NetflixResult<List<SystemMetricsLogger>> {
        val response = try {
            client.query(reader, requestUuid = key)
        } catch (e: ApolloException) {
            return NetflixResult.withError(
                if (e is ApolloNetworkException) -7
                else -1,
                e.localizedMessage
            )
        }

        return try {
            // A null anywhere in the chain (current player, its fragment, or blocks) returns -1,
            // while an empty block list gives an empty successful list.
            val snapshots = response.dataOrThrow().ngpCurrentPlayer?.onNGPCurrentPlayer?.blocks
                ?: return NetflixResult.withError(-1, "Empty response from server")

            val metrics = ArrayList<SystemMetricsLogger>()

            snapshots.forEach {
                // Each block adds exactly one entry. Presence is always OFFLINE, the four unnamed
                // positional arguments are null, and the block time comes from parsing createdAt's
                // string form with TimestampParser.
                metrics.add(
                    SystemMetricsLogger(
                        currentProfileUcid = ownerId,
                        ucid = it.player.playerFields.id,
                        socialRelationship = SocialRelationship.BLOCKED,
                        handle = it.player.playerFields.publicIdentity?.handle?.fullHandle,
                        avatarUrl = it.player.playerFields.profileIcon?.onNGPPlayer_ProfileIcon?.url?.toString(),
                        presence = PresenceStatus.OFFLINE,
                        null,
                        null,
                        null,
                        null,
                        playerBlockedTimestamp = TimestampParser.parseTimestamp(it.createdAt.toString())
                    )
                )
            }

            NetflixResult.withData(metrics)
        } catch (e: ApolloException) {
            val errors = response.errors
            var errorCode =
                if (e is ApolloNetworkException) -7
                else -1
            var errorDetail = e.localizedMessage

            // GraphQL errors in the response take precedence over the exception
            if (!errors.isNullOrEmpty()) {
                val gse = errors[0]
                // For example, a first error with reason INPUT_EXCEEDED_SIZE_LIMIT yields -2001
                // with that error's message; a first error with no reason yields -7.
                errorCode = when (gse.extensions?.get("reason")) {
                    "INPUT_EXCEEDED_SIZE_LIMIT" -> -2001
                    else -> -7
                }
                errorDetail = gse.message
            }
            NetflixResult.withError(errorCode, errorDetail)
        }
    }

    companion object
}
