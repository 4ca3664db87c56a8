package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.TimestampParser
import com.netflix.games.social.db.SocialRelationship
import com.netflix.nfgsdk.internal.graphql.client.GraphClient
import com.netflix.nfgsdk.internal.graphql.data.SnapshotQuery

/**
 * Turns a snapshot page into SystemMetricsLogger entries for ownerId.
 */
class CompositeMetricsCollectorBuilder {
    private val client: GraphClient
    private val ownerId: String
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
            // The fetch sits outside the second try so the response is still available when its
            // errors are read. The key is passed as the seed.
            client.fetch(reader, seed = key)
        } catch (e: ApolloException) {
            return NetflixResult.withError(
                if (e is ApolloNetworkException) -7
                else -1,
                e.localizedMessage
            )
        }

        return try {
            // A null snapshot, page or items list returns -1, while an empty list yields empty
            // data.
            val snapshots = response.a().snapshot?.page?.items
                ?: return NetflixResult.withError(-1, "Empty response from server")

            val metrics = ArrayList<SystemMetricsLogger>()

            snapshots.forEach {
                // Relationship BLOCKED and changeType OFFLINE are fixed for every item. A missing
                // status becomes the string "null" through toString.
                metrics.add(
                    SystemMetricsLogger(
                        ownerId = ownerId,
                        userId = it.node.playerFields.id,
                        relationship = SocialRelationship.BLOCKED,
                        presenceType = it.node.playerFields.details?.profile?.name,
                        status = it.node.playerFields.status?.current?.value.toString(),
                        changeType = PresenceStatus.OFFLINE,
                        null,
                        null,
                        null,
                        null,
                        snapshotTime = TimestampParser.parse(it.timestamp.toString())
                    )
                )
            }

            NetflixResult.withData(metrics)
        } catch (e: ApolloException) {
            val errors = response.d
            var errorCode =
                if (e is ApolloNetworkException) -7
                else -1
            var errorDetail = e.localizedMessage

            // GraphQL errors in the response take precedence over the exception
            if (!errors.isNullOrEmpty()) {
                val gse = errors[0]
                // INPUT_EXCEEDED_SIZE_LIMIT maps to -2001 and any other reason to -7. The first
                // response error overrides the exception's code and message.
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
