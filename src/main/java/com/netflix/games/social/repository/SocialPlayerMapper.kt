package com.netflix.games.social.repository

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.ServerPlayer
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.models.toRelationship

/**
 * Data takes precedence over error; if both are null the result is error -1 "Unknown error".
 */
fun NetflixResult<ServerPlayer>.toSocialPlayerResult(): NetflixResult<SocialPlayer> {
    return data?.let {
        NetflixResult.withData(it.toSocialPlayer())
    } ?: error?.let { errorMetrics -> return NetflixResult.withError(errorMetrics.code, errorMetrics.message) }
    ?: NetflixResult.withError(-1, "Unknown error")
}

/**
 * Unlike the list mapper, a single player is converted without the handle and profile GUID check.
 */
private fun ServerPlayer.toSocialPlayer() : SocialPlayer {
    // Arguments are positional, so this order must match the SocialPlayer constructor.
    return SocialPlayer(
        gameActivationTtEventId(),
        handle(),
        profileGuid(),
        relationshipState().toRelationship(),
        avatarUrl(),
        displayName(),
        isOnline(),
        isVerified(),
        createdAt(),
    )
}


fun NetflixResult<List<ServerPlayer>>.toSocialPlayersResult(): NetflixResult<List<SocialPlayer>> {
    return data?.let {
        NetflixResult.withData(it
            // Players without a handle or profile GUID are skipped.
            .filter { serverPlayer ->
                serverPlayer.handle() != null && serverPlayer.profileGuid() != null
            }.map { serverPlayer -> serverPlayer.toSocialPlayer() })
    } ?: error?.let { errorMetrics -> return NetflixResult.withError(errorMetrics.code, errorMetrics.message) }
    ?: NetflixResult.withError(-1, "Unknown error")
}
