/*
 * Sends one GraphQL mutation that carries userId as playerId, and turns the reply into a
 * NetflixResult of SocialOperationResult. The reply's __typename picks the branch. One typename
 * yields a success built from the returned blockedId. Three others map to fixed negative codes
 * with the server's description, and any other name yields -6201. Apollo exceptions from the call
 * or from reading its data become -7 for network failures and -1 otherwise.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient as GraphClient
import com.netflix.games.social.network.SocialOperations.Companion as SystemMetrics
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation as PresenceQuery
import com.netflix.nfgsdk.internal.graphql.data.type.SocialFriendshipStatusUpdated
import com.netflix.nfgsdk.internal.graphql.data.type.SocialGetPresenceEnd
import com.netflix.nfgsdk.internal.graphql.data.type.SocialListBlocksEnd
import com.netflix.nfgsdk.internal.graphql.data.type.SocialNotificationPresented
import com.netflix.nfgsdk.internal.graphql.data.type.SocialNotificationSelected

class CompositeMetrics(private val client: GraphClient, private val userId: String) {
    /**
     * Apollo failures become an error result instead of being thrown; exceptions of any other type
     * are not caught here and propagate to the caller.
     */
    suspend fun getPresence(): NetflixResult<SocialOperationResult> {
        return try {
            val response = client.mutate(
                PresenceQuery(
                    SocialGetPresenceEnd(
                        playerId = userId,
                    )
                )
            )

            // A null result field returns -1 with a fixed message before any typename check runs.
            val result = response.dataOrThrow().ngpPlayerPrivacy_addPlayerBlock ?: return NetflixResult.withError(-1, "Empty response from server")

            // The response type name tells which member of the result union was returned
            when (result.__typename) {
                // Success needs a non-null blockedId on the success fragment; if the fragment or
                // its id is null, the result is error -1 even though the typename matched.
                SocialFriendshipStatusUpdated.type.name -> if (result.onNGPPlayerPrivacy_AddPlayerBlockSuccess?.blockedId != null) SystemMetrics.success(result.onNGPPlayerPrivacy_AddPlayerBlockSuccess.blockedId) else SystemMetrics.error(-1, "Null friends id response from server")
                SocialNotificationSelected.type.name -> SystemMetrics.error(-6202, result.onNGPPlayerPrivacy_SelfPlayerBlockError?.description)
                SocialListBlocksEnd.type.name -> SystemMetrics.error(-6204, result.onNGPPlayerPrivacy_DuplicatePlayerBlockError?.description)
                SocialNotificationPresented.type.name -> SystemMetrics.error(-6205, result.onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError?.description)
                else -> SystemMetrics.error(-6201, "unknown error response from server")
            }
        } catch (e: ApolloException) {
            // For example, an ApolloNetworkException gives code -7 with its localized message, and
            // any other ApolloException gives -1.
            NetflixResult.withError(
                if (e is ApolloNetworkException) -7
                else -1,
                e.localizedMessage
            )
        }
    }
}
