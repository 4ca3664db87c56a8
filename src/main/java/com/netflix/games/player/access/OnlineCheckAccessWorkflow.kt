/*
 * Decides which access state or screen a game player gets, using either a server-backed check or a
 * purely local one depending on the network monitor. checkPlayerAccess is the single entry point:
 * when the monitor is not validated it goes straight to offline(), otherwise checkOnlineAccess
 * branches on the user agent's sign-in state. Signed-in users go through a shared-logout check and
 * then the game access call, whose status code is refined by moderation and profile evaluations
 * and mapped to an AccessState. A network-error result on the online path can be redone by
 * offline(), and the final result is passed to recordResult before it is returned.
 */
package com.netflix.games.player.access

import com.netflix.games.cl.ClLogger
import com.netflix.games.connectivity.NetworkStatus as NetworkMonitor
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.CompositeMetricsCollector
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.service.user.access.NgpAccessEvaluator
import com.netflix.mediaclient.service.webclient.model.leafs.game.GameCheckAccessResponse
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.nfgsdk.internal.CheckAccessWorkflow
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.game.GameAccessClient

/**
 * Workflow that checks accesses for NGP games in online mode, falling back to the offline check
 * when there is no connection.
 */
class OnlineCheckAccessWorkflow : CheckAccessWorkflow {
    /**
     * Network monitor consulted once per checkPlayerAccess call; its isValidated result alone
     * picks online or offline mode.
     */
    private val accessChecker: NetworkMonitor

    /**
     * Only the monitor is kept here; every other dependency goes to the CheckAccessWorkflow
     * constructor.
     */
    constructor(
        context: GameAppContext,
        platform: NetflixPlatform,
        userAgent: UserAgent,
        cl: ClLogger,
        metricsCollector: CompositeMetricsCollector,
        gameCheckAccess: GameAccessClient,
        gameTag: String,
        clientAccessChecker: NetworkMonitor,
    ) : super(context, platform, userAgent, cl, metricsCollector, gameCheckAccess, gameTag) {
        accessChecker = clientAccessChecker
    }

    /**
     * The also runs on whichever branch value comes back, so offline results, online results and
     * online results rerouted through offline() each reach recordResult exactly once.
     */
    override suspend fun checkPlayerAccess(): AccessResult {
        return if (!accessChecker.isValidated()) {
            offline()
        } else {
            checkOnlineAccess()
        }.also { recordResult(it) }
    }

    private suspend fun checkOnlineAccess(): AccessResult {
        Log.i(TAG, "checkPlayerAccess connected ${userAgent.userState}")
        // Each UserAgent.UserState has its own branch; the SignedIn and SignedInForceSelectProfile
        // branches return from the function directly, while the other three produce a value for
        // the check below.
        val result = when (userAgent.userState) {
            UserAgent.UserState.NotSignedIn -> {
                Log.i(TAG, "checkPlayerAccess NotSignedIn. Start login flow...")
                // The outcome of the SSO flow is used as the access result as is, subject only to
                // the network-error check below.
                userAgent.startSsoFlow()
            }

            UserAgent.UserState.SignedIn -> {
                // A forced logout takes priority over the shared-logout and access checks: the
                // account is logged out and access is reported lost.
                if (gameMetrics.shouldForceLogout()) {
                    Log.i(TAG, "force logout performed on SignedIn")
                    return ngpAccessLogout()
                }
                Log.i(TAG, "checkPlayerAccess SignedIn")
                return checkSharedLogoutAndNgpAccess(
                    label = "onlineSignedIn",
                    accountId = userAgent.accountGuid,
                )
            }

            UserAgent.UserState.SignedInForceSelectProfile -> {
                if (gameMetrics.shouldForceLogout()) {
                    Log.i(TAG, "force logout performed on SignedInForceSelectProfile")
                    return ngpAccessLogout()
                }
                // No game access call is made for this state; the outcome is either the profile
                // gate or a shared logout.
                return checkSharedLogoutNoProfile(
                    accountId = userAgent.accountGuid,
                )
            }

            UserAgent.UserState.SignedInAwaitTos -> {
                Log.i(TAG, "checkPlayerAccess SignedInAwaitTos")
                AccessResult(
                    state = AccessState.SHOW_REGISTRATION_SCREEN,
                    accessStatusCode = CommonStatus.OK,
                    reason = "SHOW_REGISTRATION_SCREEN",
                )
            }

            UserAgent.UserState.SignedInAwaitFinishSignup -> {
                Log.i(TAG, "checkPlayerAccess SignedInAwaitFinishSignup")
                AccessResult(
                    state = AccessState.SHOW_COPY_LINK,
                    accessStatusCode = CommonStatus.OK,
                    reason = "SHOW_COPY_LINK",
                )
            }
        }

        // Only a TRY_OFFLINE_ON_NETWORK_ERROR result reaching this point is redone through
        // offline(); any other state is returned unchanged.
        return if (result.state == AccessState.TRY_OFFLINE_ON_NETWORK_ERROR) {
            Log.i(TAG, "CheckAccess network error, try check access offline")
            offline()
        } else {
            result
        }
    }

    /**
     * Used for accounts that must pick a profile: when the shared-logout check says stay, the
     * profile gate is shown with currentProfileIncomplete as the reason; otherwise a shared logout
     * is requested and access is reported lost.
     */
    private suspend fun checkSharedLogoutNoProfile(
        accountId: String,
    ): AccessResult {
        val shouldLogout = userAgent.performSharedLogoutCheck(accountId)
        Log.d(TAG, "checkSharedLogoutNoProfile shouldLogout=$shouldLogout")
        if (!shouldLogout) {
            Log.d(TAG, "checkPlayerAccess SignedInForceSelectProfile, start profile gate")
            return AccessResult(
                state = AccessState.SHOW_PROFILE_GATE,
                accessStatusCode = CommonStatus.OK,
                profileGateReason = ProfileGateReason.currentProfileIncomplete,
            )
        } else {
            // The logout result is only logged; PLAYER_ACCESS_LOST is returned whatever it holds.
            val result = userAgent.requestSharedLogout()
            Log.i(TAG, "Shared logout result $result")
            return AccessResult(
                state = AccessState.PLAYER_ACCESS_LOST,
                accessStatusCode = CommonStatus.OK,
                reason = "Shared logout",
            )
        }
    }

    /**
     * The shared-logout check runs first, so a flagged account never reaches the game access call;
     * the label becomes the reason on both success and failure results.
     */
    private suspend fun checkSharedLogoutAndNgpAccess(
        label: String,
        accountId: String,
    ): AccessResult {
        Log.v(TAG, "checkSharedLogoutAndNgpAccess $label")

        val shouldLogout = userAgent.performSharedLogoutCheck(accountId)
        if (shouldLogout) {
            val result = userAgent.requestSharedLogout()
            Log.i(TAG, "Shared logout result $result")
            return AccessResult(
                state = AccessState.PLAYER_ACCESS_LOST,
                accessStatusCode = CommonStatus.OK,
                reason = "Forced logout",
            )
        }

        val getResult = gameMetrics.checkAccess(gameTag)
        return when (getResult) {
            is GameCheckAccessResponse.Success -> {
                // A success without a status code starts as INTERNAL_ERROR, which falls to
                // SHOW_ERROR in the mapping below unless a moderation or profile evaluation
                // replaces it.
                var statusCode = getResult.getStatus().getStatusCode() ?: StatusCode.INTERNAL_ERROR
                // moderationState holds the moderation message, or null when the response carries
                // no moderation evaluation.
                val moderationState = getResult.getModerationEvaluation()?.let { evalModeration ->
                    statusCode =
                        NgpAccessEvaluator.evaluateModeration(
                            evalModeration.getEnforcementType(),
                            evalModeration.getEnforcementReason(),
                        ).getStatusCode()
                    evalModeration.getMessage()
                }

                // Applied after moderation, so a profile evaluation replaces any code moderation
                // produced; for example, moderation yielding NGP_ACCESS_PROFILE_WARNED followed by
                // a profile evaluation of OK ends as PLAYER_ACCESS_OK, while moderationState still
                // carries the message.
                getResult.getProfileEvaluation()?.let { evalProfile ->
                    statusCode =
                        NgpAccessEvaluator.evaluateProfile(evalProfile.getProfileStatus(), evalProfile.getRequirement())
                            .getStatusCode()
                }

                val nextRoute =
                    when (statusCode) {
                        StatusCode.OK -> {
                            AccessState.PLAYER_ACCESS_OK
                        }

                        StatusCode.NGP_ACCESS_PROFILE_RESELECTION_REQUIRED -> {
                            AccessState.SHOW_PROFILE_GATE
                        }

                        // Both logout codes only set the state; no logout request is made on this
                        // path.
                        StatusCode.NGP_ACCESS_LOGOUT_SUGGESTED, StatusCode.NGP_ACCESS_FORCE_LOGOUT -> {
                            AccessState.PLAYER_ACCESS_LOST
                        }

                        StatusCode.NGP_ACCESS_PROFILE_BANNED, StatusCode.NGP_ACCESS_PROFILE_SUSPENDED, StatusCode.NGP_ACCESS_PROFILE_WARNED -> {
                            AccessState.MODERATION_ENFORCEMENT
                        }

                        // Maps to the same screen as the SignedInAwaitFinishSignup user state.
                        StatusCode.NGP_ACCESS_NEEDS_SIGNUP -> {
                            AccessState.SHOW_COPY_LINK
                        }

                        else -> {
                            AccessState.SHOW_ERROR
                        }
                    }

                // Requires userAgent to be a UserAgentImpl; the cast throws ClassCastException
                // otherwise.
                val agent = userAgent as UserAgentImpl
                // Only a PLAYER_ACCESS_OK route is redirected, tested in order: profile gate or
                // menu first, then discovery home, then discovery profile gate; every other route
                // passes through unchanged.
                val actualNextRoute = if (nextRoute == AccessState.PLAYER_ACCESS_OK && agent.shouldShowProfileGateOrMenu()) {
                    AccessState.SHOW_PROFILE_GATE
                } else if (nextRoute == AccessState.PLAYER_ACCESS_OK && discoveryFlags.shouldShowDiscoveryHome()) {
                    AccessState.SHOW_DISCOVERY_HOME
                } else if (nextRoute == AccessState.PLAYER_ACCESS_OK && discoveryFlags.shouldShowProfileGate()) {
                    AccessState.SHOW_DISCOVERY_PROFILE_GATE
                } else {
                    nextRoute
                }

                AccessResult(
                    state = actualNextRoute,
                    accessStatusCode = NetflixStatus(statusCode),
                    reason = label,
                    profileGateReason = agent.userManager().profileGateReason(),
                    entitlements = getResult.getEntitlements(),
                    moderationState = moderationState,
                ).also { Log.i(TAG, "checkNgpAccess: $it") }
            }
            is GameCheckAccessResponse.Failure -> {

                // A network error becomes TRY_OFFLINE_ON_NETWORK_ERROR so the caller can retry
                // offline; any other failure is shown as an error, and the failure's own status
                // and entitlements are kept.
                val nextState = if (getResult.getStatus().getStatusCode().isNetworkError()) {
                    AccessState.TRY_OFFLINE_ON_NETWORK_ERROR
                } else {
                    AccessState.SHOW_ERROR
                }

                Log.i(
                    TAG,
                    "checkNgpAccess: onGameCheckAccessError ${getResult.getStatus().getStatusCode()} nextState: ${nextState}",
                )

                AccessResult(
                    state = nextState,
                    accessStatusCode = getResult.getStatus(),
                    reason = label,
                    entitlements = getResult.getEntitlements(),
                )
            }
        }
    }

    /**
     * Resolves access from local state alone and marks every result isOffline: signed-in accounts
     * with offline access get the profile gate or access, signed-in ones without it get an error,
     * and any other state gets SDK_INIT_FAILED.
     */
    private fun offline(): AccessResult =

        (userAgent as UserAgentImpl).let { agent ->
            Log.d(TAG, "checkPlayerAccess offline ${agent.userState}")
            when (agent.userState) {
                UserAgent.UserState.SignedIn,
                UserAgent.UserState.SignedInForceSelectProfile,
                -> {
                    // Offline access is required even for signed-in accounts; the profile gate
                    // still takes priority over granting access.
                    if (gameMetrics.hasOfflineAccess()) {
                        Log.i(TAG, "checkPlayerAccess offline. OfflineAlreadyLoggedIn.")
                        if (agent.shouldShowProfileGateOrMenu()) {
                            AccessResult(
                                state = AccessState.SHOW_PROFILE_GATE,
                                accessStatusCode = CommonStatus.OK,
                                profileGateReason = agent.userManager().profileGateReason(),
                                isOffline = true,
                            )
                        } else {
                            AccessResult(
                                state = AccessState.PLAYER_ACCESS_OK,
                                accessStatusCode = CommonStatus.OK,
                                reason = "OfflineAlreadyLoggedIn",
                                isOffline = true,
                            )
                        }
                    } else {
                        // Signed in but without offline access there is nothing to fall back to,
                        // so an error with NOT_IMPLEMENTED is returned.
                        AccessResult(
                            state = AccessState.SHOW_ERROR,
                            accessStatusCode = CommonStatus.NOT_IMPLEMENTED,
                            reason = null,
                            isOffline = true,
                        )
                    }
                }
                else -> {
                    // Any other user state cannot be resolved without the network and is reported
                    // as SDK_INIT_FAILED.
                    Log.e(TAG, "checkPlayerAccess offline. SdkInitFailed.")
                    AccessResult(
                        state = AccessState.SHOW_ERROR,
                        accessStatusCode = CommonStatus.SDK_INIT_FAILED,
                        isOffline = true,
                    )
                }
            }
        }

    /**
     * Logs out with NgpAccessDeniedLogoutSuggested as the reason and returns PLAYER_ACCESS_LOST
     * whatever the request's result, which is only logged.
     */
    private suspend fun ngpAccessLogout(): AccessResult {
        val result = userAgent.requestNgpAccessLogout(UserAgent.LogoutReason.NgpAccessDeniedLogoutSuggested)
        Log.i(TAG, "Shared logout result $result")
        return AccessResult(
            state = AccessState.PLAYER_ACCESS_LOST,
            accessStatusCode = CommonStatus.OK,
            reason = "Logout suggested",
        )
    }

    companion object {
        /**
         * Log tag shared by every message in this class.
         */
        private const val TAG = "nf_OnlineCheckAccessWorkflow"
    }
}
