/*
 * Wraps a single metric fetch: acceptInvite builds a GetMetricRequest from the given GraphQL
 * client and limit string and returns its fetchMetric result unchanged.
 */
package com.netflix.games.social.ui.e

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.GetMetricRequest
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

internal class MetricFetcher{
    suspend fun acceptInvite(search: GraphQLClient, limit: String): NetflixResult<SocialOperationResult> {
        return GetMetricRequest(search, limit)
            .fetchMetric()
    }

}
