package com.netflix.nfgsdk.internal.game

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.internal.Clock
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CodeStatus
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.sso.StatusMapper
import com.netflix.mediaclient.service.webclient.model.leafs.game.GameCheckAccessResponse
import com.netflix.mediaclient.service.webclient.model.leafs.game.NgpTokenResult
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsLoggerDelegate as NgpCheckAccessMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixTraceEventTypeTiming as AccessDeniedAction

/**
 * The game's access at the server (missing from the first commit): the NgpCheckAccess mutation,
 * sent with the player's last play token and gamer access token. It answers with the renewed
 * tokens and the player's limits, or with the action a denial asks for and the enforcement on the
 * player (its status as StatusMapper maps the action, with the denial's text as its message). The
 * last answer is kept: a forced logout, and a play token that is still valid for offline play.
 */
class GameAccessClient(private val userAgent: UserAgent) {
    @Volatile
    private var ngpToken: String? = null

    @Volatile
    private var ngpTokenExpiryEpochSeconds: Double? = null

    @Volatile
    private var lastDenial: AccessDeniedAction? = null

    @Volatile
    private var lastEnforcement: GameCheckAccessResponse.ModerationEvaluation? = null

    /** Sends the check and reads its answer as the player's tokens. */
    suspend fun fetchToken(): NgpTokenResult {
        val mutation = NgpCheckAccessMutation(
            ngpToken,
            userAgent.currentProfile?.gamerAccessToken,
            NetflixPlatformProvider.getGamePlaySessionId(),
        )
        val access = try {
            userAgent.graphQLClient.mutate(mutation).dataOrThrow().ngpCheckAccess
        } catch (e: ApolloException) {
            Log.error(TAG, e, "NgpCheckAccess failed")
            val code = if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.INTERNAL_ERROR
            return NgpTokenResult.Failure(CodeStatus(code))
        }
        access?.onNGPAccess?.let { granted ->
            lastDenial = null
            lastEnforcement = null
            val renewed = granted.renewedAccessToken?.token
            renewed?.let { userAgent.onGamerAccessTokenRenewed(it) }
            granted.limits.onNGPLimits?.ngpToken?.let { ngpToken = it }
            ngpTokenExpiryEpochSeconds = granted.ngpTokenExpirationEpoch
            val exceeded = granted.limits.onNGPLimitsExceededError?.let {
                NgpTokenResult.Success.LimitError(it.reason?.rawValue(), it.localizedString?.value)
            }
            return NgpTokenResult.Success(
                CommonStatus.OK, null, renewed, granted.limits.onNGPLimits?.ngpToken, exceeded, null,
                granted.ngpTokenExpirationEpoch,
            )
        }
        access?.onNGPAccessDeniedError?.let { denied ->
            lastDenial = denied.action
            lastEnforcement = denied.player?.activeEnforcement?.let {
                GameCheckAccessResponse.ModerationEvaluation(
                    it.__typename.removePrefix("NGPEnforcement_"), it.enforcementId, denied.localizedString?.value,
                )
            }
            return NgpTokenResult.Success(
                StatusMapper.accessStatus(denied.action.value, denied.localizedString?.value), null,
                deniedError = NgpTokenResult.Success.AccessDeniedError(denied.action.value, denied.localizedString?.value, null),
            )
        }
        return NgpTokenResult.Failure(CodeStatus(StatusCode.INTERNAL_ERROR))
    }

    /**
     * The check as the access workflow reads it: granted (OK), or denied with the status of the
     * denial's action and the enforcement on the player. The answer holds no profile evaluation
     * nor entitlements.
     */
    suspend fun checkAccess(gameTag: String): GameCheckAccessResponse {
        Log.d(TAG, "checkAccess $gameTag")
        return when (val result = fetchToken()) {
            is NgpTokenResult.Failure -> GameCheckAccessResponse.Failure(result.status)
            is NgpTokenResult.Success -> GameCheckAccessResponse.Success(result.status, null, lastEnforcement, null)
        }
    }

    /** The last answer denied access with a forced logout. */
    fun shouldForceLogout(): Boolean = lastDenial == AccessDeniedAction.FORCE_LOGOUT

    /** A play token from an earlier check that has not expired lets the player play offline. */
    fun hasOfflineAccess(): Boolean {
        val expiry = ngpTokenExpiryEpochSeconds ?: return false
        return ngpToken != null && Clock.now() < expiry * 1000
    }

    private companion object {
        const val TAG = "nf_GameAccessClient"
    }
}
