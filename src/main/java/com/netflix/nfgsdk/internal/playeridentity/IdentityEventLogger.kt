/*
 * Turns identity-related outcomes into analytics events and sends each through the injected
 * ClLogger. Every method builds exactly one event, fills the SDK type from NetflixPlatformProvider
 * and leaves the final argument null. Preferred-language set and reset, and the legacy token
 * fetch, come as a start event and an End event; the End events carry durationMillis plus a code
 * and message that the cloud-save ErrorTranslator derives from the result's error, along with a
 * constant 1L. The class keeps no state, so the caller must log both halves of a pair itself.
 */
package com.netflix.nfgsdk.internal.playeridentity

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.GetPlayerIdentitiesRequest
import com.netflix.cl.model.event.discrete.game.GetPlayerIdentitiesResponse
import com.netflix.cl.model.event.discrete.game.PreferredLanguageReset
import com.netflix.cl.model.event.discrete.game.PreferredLanguageResetCached
import com.netflix.cl.model.event.discrete.game.PreferredLanguageResetEnd
import com.netflix.cl.model.event.discrete.game.PreferredLanguageSet
import com.netflix.cl.model.event.discrete.game.PreferredLanguageSetCached
import com.netflix.cl.model.event.discrete.game.PreferredLanguageSetEnd
import com.netflix.cl.model.event.discrete.game.mobile.CurrentProfileGetError
import com.netflix.cl.model.event.discrete.game.mobile.GamerProfileIdAccess
import com.netflix.cl.model.event.discrete.game.mobile.LegacyNetflixAccessTokenGet
import com.netflix.cl.model.event.discrete.game.mobile.LegacyNetflixAccessTokenGetEnd
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.PlayerIdentity
import com.netflix.cl.model.game.PlayerIdentityResult
import com.netflix.cl.model.game.PlayerIdentityServiceStatus
import com.netflix.cl.model.game.PlayerStatus
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.cl.ClLogger
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.cloudsave.error.ErrorTranslator as CloudSaveErrors

internal class IdentityEventLogger(
    private val logger: ClLogger
) {
    // getPlayerIdentities
    fun logGetPlayerIdentitiesRequest(playerIds: List<String>, request: String?) {
        // The ids go into the event as an array in list order; request is passed through as given,
        // null included.
        logger.logEvent(
            GetPlayerIdentitiesRequest(
                playerIds.toTypedArray(),
                request,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    // preferredLanguage
    fun logPreferredLanguageSet(locale: String, androidLocale: String, description: String?) {
        logger.logEvent(
            PreferredLanguageSet(
                locale,
                androidLocale,
                description,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    /**
     * locale and androidLocale land in separate slots, with the second constructor argument left
     * null; success comes from the caller, not from result.
     */
    fun logPreferredLanguageSetEnd(
        locale: String,
        androidLocale: String,
        description: String?,
        success: Boolean,
        result: NetflixResult<String>,
        durationMillis: Long
    ) {
        // Only the code and message read from the result's error are logged, never its data.
        val errorMapper = CloudSaveErrors
        logger.logEvent(
            PreferredLanguageSetEnd(
                locale,
                null,
                success,
                1L,
                errorMapper.code(result.error),
                errorMapper.message(result.error),
                durationMillis,
                androidLocale,
                description,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    /**
     * Cached variants take the same inputs as the start event and send no duration or result.
     */
    fun logPreferredLanguageSetCached(locale: String, androidLocale: String, description: String?) {
        logger.logEvent(
            PreferredLanguageSetCached(
                locale,
                androidLocale,
                description,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    fun logPreferredLanguageReset(androidLocale: String, description: String?) {
        logger.logEvent(
            PreferredLanguageReset(
                androidLocale,
                description,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    /**
     * Unlike the set End event there is no locale, so the event opens with null before success.
     */
    fun logPreferredLanguageResetEnd(
        androidLocale: String,
        description: String?,
        success: Boolean,
        durationMillis: Long,
        cloudSaveResult: NetflixResult<String>
    ) {
        val errorMapper = CloudSaveErrors
        logger.logEvent(
            PreferredLanguageResetEnd(
                null,
                success,
                1L,
                errorMapper.code(cloudSaveResult.error),
                errorMapper.message(cloudSaveResult.error),
                durationMillis,
                androidLocale,
                description,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    fun logPreferredLanguageResetCached(androidLocale: String, description: String?) {
        logger.logEvent(
            PreferredLanguageResetCached(
                androidLocale,
                description,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    // accessToken
    fun logLegacyNetflixAccessTokenGet(description: String, callId: String?) {
        logger.logEvent(
            LegacyNetflixAccessTokenGet(
                description,
                callId,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    /**
     * Logs the End of a token fetch; the code and message come from cloudSaveResult's error and
     * the duration from the caller.
     */
    fun logLegacyNetflixAccessTokenGetEnd(description: String, callId: String?, durationMillis: Long, cloudSaveResult: NetflixResult<String>) {
        val errorMapper = CloudSaveErrors
        logger.logEvent(
            LegacyNetflixAccessTokenGetEnd(
                null,
                true,
                1L,
                errorMapper.code(cloudSaveResult.error),
                errorMapper.message(cloudSaveResult.error),
                durationMillis,
                description,
                callId,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    /**
     * Only the description is recorded; the first field is left null.
     */
    fun logGamerProfileIdAccess(desc: String?) {
        logger.logEvent(
            GamerProfileIdAccess(
                null,
                desc,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    // currentProfile
    fun logCurrentProfileGetError(desc: String, callId: String?, error: Error) {
        // The error code is recorded twice, as the name from ErrorCodes.getErrorString and as its
        // decimal string, under ErrorType.profile.
        logger.logEvent(
            CurrentProfileGetError(
                1L,
                null,
                null,
                ErrorType.profile,
                desc,
                ErrorDetails(
                    ErrorCodes.getErrorString(error.code),
                    error.code.toString(),
                    false,
                    null,
                    null
                ),
                callId,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    // general
    fun logErrorOccurred(internalError: String, message: String?, traceId: String?) {
        // message fills the first ErrorDetails slot and internalError the second, the same slots
        // AutoHandleStorage uses for its restore error's text and status code.
        logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.identity,
                null,
                ErrorDetails(
                    message,
                    internalError,
                    false,
                    null,
                    null
                ),
                traceId,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    /**
     * Collapses the overall result into one service status and each per-player ProfileResult into
     * an identity plus a player status; the map keys are not logged.
     */
    fun logGetPlayerIdentitiesResponse(result: NetflixResult<Map<String, ProfileResult>>, traceId: String?) {
        logger.logEvent(
            GetPlayerIdentitiesResponse(
                when (result.error?.code) {
                    -2 -> PlayerIdentityServiceStatus.errorPlatformNotInitialized
                    -2001 -> PlayerIdentityServiceStatus.errorLimitExceeded
                    -7 -> PlayerIdentityServiceStatus.errorNetwork
                    -1 -> PlayerIdentityServiceStatus.errorUnknown
                    // Reached when result.error is null; any code not listed, say -5, falls to
                    // errorUnknown just like -1.
                    null -> PlayerIdentityServiceStatus.ok
                    else -> PlayerIdentityServiceStatus.errorUnknown
                },
                result.data?.values?.map {
                    // Order follows the map's values iteration; null data yields an empty array
                    // rather than a null field.
                    PlayerIdentityResult(
                        it.profile?.let {
                            // PlayerIdentity is set only when a profile exists, otherwise null;
                            // the status comes from the entry's error code, -2002 to notFound,
                            // -2003 to unavailable and anything else, a missing error included, to
                            // ok.
                            PlayerIdentity(it.playerId)
                        },
                        when (it.error?.code) {
                            -2002 -> PlayerStatus.notFound
                            -2003 -> PlayerStatus.unavailable
                            else -> PlayerStatus.ok
                        })
                }?.toTypedArray() ?: arrayOf(),
                traceId,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }
}
