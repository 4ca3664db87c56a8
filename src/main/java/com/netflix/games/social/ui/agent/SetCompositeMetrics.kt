/*
 * Each call builds a new CompositeMetrics from the GraphQL client and the input string, then
 * returns the result of its getPresence call unchanged.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.network.CompositeMetrics
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

/**
 * Runs a [SocialSubmission] for the given input.
 */
internal class SetCompositeMetrics {

    suspend operator fun invoke(
        client: GraphQLClient,
        input: String
    ): NetflixResult<SocialOperationResult> {
        val metricSubmitter = CompositeMetrics(
            client,
            input
        )
        return metricSubmitter.getPresence()
    }

}
