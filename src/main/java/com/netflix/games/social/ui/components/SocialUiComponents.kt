package com.netflix.games.social.ui.components

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult

/**
 * The social request the game can make of the social screens' agent: ending a friendship.
 */
internal interface SocialUiComponents {
    suspend fun submitSocialRequest(playerId: String): NetflixResult<SocialOperationResult>
}
