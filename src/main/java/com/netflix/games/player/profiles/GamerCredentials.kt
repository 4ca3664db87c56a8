/*
 * Hands out a legacy gamer profile ID and access token that were fixed at construction, each
 * behind a config flag from configAgent. For the profile ID, a disabled flag or a null value
 * produces an error result and a failure log, and a present value produces a success log. For the
 * token, every call logs a request under a fresh random ID and builds the result. It then logs
 * that result under the same ID with the elapsed time read from timeSource.
 */
package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult
import com.netflix.games.internal.SystemTimeSource
import com.netflix.games.internal.TimeSource
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.logging.LoggingContextProvider
import com.netflix.nfgsdk.internal.playeridentity.PlayerIdentityLogger
import java.util.UUID

/**
 * Durations reported for token requests come from timeSource, which defaults to SystemTimeSource.
 */
internal class GamerCredentials(
    private val profileId: String?,
    private val accessToken: String?,
    private val playerIdentityLogger: PlayerIdentityLogger,
    private val gameMetrics: LoggingContextProvider,
    private val configAgent: SdkConfigAgent,
    private val timeSource: TimeSource = SystemTimeSource()
) : GamerIdentityProvider {

    override fun getGamerProfileId(): NetflixResult<String> {
        // The flag is checked before the null test, so a disabled flag returns -9 even when
        // profileId is set.
        if (!configAgent.isLegacyGamerProfileIdSupported()) {
            playerIdentityLogger.logGamerProfileIdFailure(
                StatusCode.LEGACY_GAMER_PROFILE_ID_NOT_SUPPORTED.getValue().toString(),
                StatusCode.LEGACY_GAMER_PROFILE_ID_NOT_SUPPORTED.toString(),
                gameMetrics.createLoggingContext()
            )

            return NetflixResult.withError(-9, "Legacy gamer profile ID is not configured for this game")
        }
        profileId.let {
            when (it) {
                null -> {
                    playerIdentityLogger.logGamerProfileIdFailure(
                        StatusCode.GAMER_PROFILE_ID_CREATION_FAILURE.getValue().toString(),
                        StatusCode.GAMER_PROFILE_ID_CREATION_FAILURE.toString(), gameMetrics.createLoggingContext()
                    )
                    return NetflixResult.withError(-1, "Gamer profile ID is not available")
                }
                else -> {
                    playerIdentityLogger.logGamerProfileIdSuccess(gameMetrics.createLoggingContext())
                    return NetflixResult.withData(it)
                }
            }
        }
    }

    override fun getGamerAccessToken(): NetflixResult<String> {
        // Passed to both the request log and the result log so the two entries can be matched.
        val jasperId = UUID.randomUUID().toString()
        val start = timeSource.currentTimeMillis()

        playerIdentityLogger.logGamerAccessTokenRequest(jasperId, gameMetrics.createLoggingContext())

        val result = if (!configAgent.isLegacyGamerAccessTokenSupported()) {
            NetflixResult.withError(-9, "Legacy gamer access token is not configured for this game")
        } else {
            accessToken.let {
                when (it) {
                    null -> NetflixResult.withError(-1, "Gamer access token is not available")
                    else -> NetflixResult.withData(it)
                }
            }
        }

        // Covers only the flag check and null test between the two readings.
        val duration = timeSource.currentTimeMillis() - start
        playerIdentityLogger.logGamerAccessTokenResult(jasperId, gameMetrics.createLoggingContext(), duration, result)

        return result
    }
}
