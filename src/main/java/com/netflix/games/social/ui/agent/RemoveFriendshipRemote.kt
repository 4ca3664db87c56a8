/*
 * Builds a GetFriendsRequest from the client and player id and returns its fetchFriends result
 * unchanged as this function's NetflixResult.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.GetFriendsRequest
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

internal suspend fun removeFriendshipRemote(
    client: GraphQLClient,
    playerId: String,
): NetflixResult<SocialOperationResult> =
    GetFriendsRequest(client, playerId).fetchFriends()
