/*
 * Converts network results that carry server player entries into results that carry SocialPlayer
 * models, for either one entry or a list. Data takes precedence over error: data is mapped,
 * otherwise the error's code and message are passed on, and a result with neither becomes error -1
 * with "Unknown error".
 */
package com.netflix.games.social.repository

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialPlayerServerEntry
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.models.toPresenceState

fun NetflixResult<SocialPlayerServerEntry>.toSocialPlayerResult(): NetflixResult<SocialPlayer> {
    return data?.let {
        NetflixResult.withData(it.toSocialPlayer())
    } ?: error?.let { errorMetrics -> return NetflixResult.withError(errorMetrics.code, errorMetrics.message) }
    ?: NetflixResult.withError(-1, "Unknown error")
}

/**
 * Unlike the list mapper, a single player is converted without the handle check.
 */
private fun SocialPlayerServerEntry.toSocialPlayer() : SocialPlayer {
    // Fields are passed in constructor order, with presence converted through toPresenceState, and
    // the handle may still be null here.
    return SocialPlayer(
        ucid,
        handle,
        avatarUrl,
        presence.toPresenceState(),
        socialEvidences,
        socialRelationship,
        presenceAppTitle,
        presenceAppId,
        playerBlockedTimestamp,
    )
}


fun NetflixResult<List<SocialPlayerServerEntry>>.toSocialPlayersResult(): NetflixResult<List<SocialPlayer>> {
    return data?.let {
        // For example, three entries where one has a null handle yield a result with two players,
        // while an empty list yields an empty data result rather than an error.
        NetflixResult.withData(it
            // Players without a handle are skipped.
            .filter { serverPlayer ->
                serverPlayer.handle != null
            }.map { serverPlayer -> serverPlayer.toSocialPlayer() })
    } ?: error?.let { errorMetrics -> return NetflixResult.withError(errorMetrics.code, errorMetrics.message) }
    ?: NetflixResult.withError(-1, "Unknown error")
}
