/*
 * Switches the active game profile through a GraphQL mutation and reports the outcome as a
 * ProfileSwitchResult. The constructor builds a SwitchProfileMutation from the token type, the
 * token (an empty string when null) and the platform's gameplay session id. switchProfile()
 * executes it as an authenticated call and branches on the result typename. A success yields
 * ProfileInfo with the gamer profile id, the new access token and the player id. Every other
 * outcome, including thrown exceptions, goes through profileError, which logs a profile
 * ErrorOccurred event and returns a result without profile info.
 */
package com.netflix.mediaclient.service.user.request

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.SwitchProfileMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ExternalControllerDisconnected
import com.netflix.nfgsdk.internal.graphql.data.type.GameTermination
import com.netflix.nfgsdk.internal.graphql.data.type.LegacyNetflixAccessTokenGet

/**
 * accessTokenType is used twice: it goes into the mutation and is also passed to execute when the
 * request is sent.
 */
class ProfileSwitchRequest(
    private val accessTokenType: String,
    accessToken: String?,
    private val client: GraphQLClient,
) {
    /**
     * The session id is read once here, while profileError reads gamePlaySessionId again at
     * logging time.
     */
    private val request = SwitchProfileMutation(
        accessTokenType,
        accessToken ?: "",
        NetflixPlatformProvider.gamePlaySessionId
    )

    /**
     * On success, profileInfo is set and localizedMessage stays null; error results set
     * profileInfo to null and may carry a message.
     */
    data class ProfileSwitchResult(
        val status: Status,
        val profileInfo: ProfileInfo?,
        val localizedMessage: String? = null,
    )

    data class ProfileInfo(
        val gamerProfileId: String,
        val accessToken: String,
        val playerId: String,
    ) {
        override fun toString(): String =
            "ProfileInfo {gamerProfileId=$gamerProfileId, accessToken=$accessToken, playerId:$playerId}"
    }

    suspend fun switchProfile(): ProfileSwitchResult {
        return try {
            // dataOrThrow throws instead of returning missing data, which sends control to the
            // catch block below.
            client.execute(request, accessTokenType = accessTokenType, authenticated = true).dataOrThrow().run {
                // The branches leave the function with explicit returns from inside run, so
                // anything that drops out of the when reaches the generic failure at the end of
                // the block.
                when (switchProfile?.__typename) {
                    LegacyNetflixAccessTokenGet.type.name -> {
                        val gameplaySwitchProfile = switchProfile?.onSuccess
                        // A matching typename with a null onSuccess payload falls through to the
                        // generic failure.
                        if (gameplaySwitchProfile != null) {
                            val player = gameplaySwitchProfile.player
                            val playerId = player?.id

                            // The player id must be present and non-empty; for example, a null
                            // player or an id of "" gives PROFILE_SWITCH_FAILED rather than a
                            // partial ProfileInfo.
                            return if (!playerId.isNullOrEmpty()) {
                                ProfileSwitchResult(
                                    CommonStatus.OK,
                                    ProfileInfo(
                                        gameplaySwitchProfile.gamerProfile.id,
                                        gameplaySwitchProfile.accessToken.token,
                                        playerId
                                    )
                                )
                            } else {
                                Log.error(
                                    "nf_ProfileSwitchRequest",
                                    "Profile switch failed: ${CommonStatus.PROFILE_SWITCH_FAILED}"
                                )
                                profileError(CommonStatus.PROFILE_SWITCH_FAILED)
                            }
                        }
                    }

                    // For this typename, the server's error code and message are handed to
                    // ProfileErrorStatus.from to build the status.
                    ExternalControllerDisconnected.type.name -> {
                        val error = switchProfile?.onError
                        if (error != null) {
                            Log.error(
                                "nf_ProfileSwitchRequest",
                                "Profile switch failed: ${error.code}, ${ExternalControllerDisconnected.type.name}"
                            )
                            return profileError(ProfileErrorStatus.from(error.code, error.message))
                        }
                    }
                }
                // Reached for an unrecognised typename, a null switchProfile, or a matching
                // typename with a null payload; all of these are reported as
                // GameTermination.UNKNOWN__ with no message.
                Log.error("nf_ProfileSwitchRequest", "Profile switch failed: ${switchProfile?.__typename}")
                profileError(
                    ProfileErrorStatus.from(
                        GameTermination.UNKNOWN__,
                        null
                    )
                )
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Log.error("nf_ProfileSwitchRequest", exception.toString())

            // Network exceptions map to NET_GENERAL_NETWORK_ERROR and all other exceptions map to
            // MSL_SWITCH_PROFILE_FAILED, both wrapped in NetflixStatus.
            val status = when (exception) {
                is ApolloNetworkException -> StatusCode.NET_GENERAL_NETWORK_ERROR
                else -> StatusCode.MSL_SWITCH_PROFILE_FAILED
            }

            return profileError(NetflixStatus(status))
        }
    }

    private fun profileError(status: Status): ProfileSwitchResult {
        // The event goes through the static Logger with no description or request id, and
        // ErrorDetails takes the numeric code first and then its name.
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.profile,
                null,
                ErrorDetails(
                    status.statusCode.value.toString(),
                    status.statusCode.name,
                    null,
                    null,
                    null
                ),
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
        // The localized message is copied only when the status reports one, so callers can show it
        // directly or fall back when it is null.
        return ProfileSwitchResult(
            status = status,
            profileInfo = null,
            localizedMessage = if (status.hasMessage()) status.message else null
        )
    }

    companion object
}
