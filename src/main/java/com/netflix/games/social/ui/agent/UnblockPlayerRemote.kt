/*
 * Builds a FriendMutationRequest from the client and player id and returns its send result
 * unchanged as the remote unblock outcome.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.network.FriendMutationRequest
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

internal suspend fun unblockPlayerRemote(
    client: GraphQLClient,
    playerId: String,
): NetflixResult<SocialOperationResult> =
    FriendMutationRequest(client, playerId).send()
