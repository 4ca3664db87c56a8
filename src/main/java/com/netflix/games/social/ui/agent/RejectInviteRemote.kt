/*
 * Builds an EnvelopeValidator from the client and player id and returns its validate result
 * unchanged as the remote reject outcome.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.EnvelopeValidator
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

internal suspend fun rejectInviteRemote(
    client: GraphQLClient,
    playerId: String,
): NetflixResult<SocialOperationResult> =
    EnvelopeValidator(client, playerId).validate()
