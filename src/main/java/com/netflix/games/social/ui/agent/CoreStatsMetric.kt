/*
 * Sends one debug event per call. Each call builds a new DebugEventSender from the GraphQL client
 * and the input string, then returns its NetflixResult unchanged.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.network.DebugEventSender
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

/**
 * Runs a [SocialRequest] for the given input.
 */
internal class CoreStatsMetric() {

    suspend operator fun invoke(
        client: GraphQLClient,
        input: String,
    ): NetflixResult<SocialOperationResult> {
        return DebugEventSender(
            client,
            input
        ).sendDebugEvent()
    }

}
