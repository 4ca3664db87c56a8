package com.netflix.games.social.ui.e

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.AcceptInviteRequest
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

internal class MetricFetcher{
    /**
     * A new request is built on each call, and its result is returned unchanged.
     */
    suspend fun acceptInvite(search: GraphQLClient, limit: String): NetflixResult<SocialOperationResult> {
        return AcceptInviteRequest(search, limit)
            .execute()
    }

}
