package com.netflix.nfgsdk.internal.game

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.ContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AccessStatusHandler {

    companion object

    /**
     * Whether the given status code is one of the NGP access codes.
     */
    fun isAccessStatus(statusCode: StatusCode): Boolean = when (statusCode) {
        // Only these NGP access codes match; every other status code returns false.
        StatusCode.NGP_ACCESS_FORCE_LOGOUT,
        StatusCode.NGP_ACCESS_LOGOUT_SUGGESTED,
        StatusCode.NGP_ACCESS_PROFILE_RESELECTION_REQUIRED,
        StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED,
        StatusCode.NGP_ACCESS_DENIED_UNKNOWN_ACTION,
        StatusCode.NGP_ACCESS_GAME_SUNSET,
        StatusCode.NGP_ACCESS_PROFILE_BANNED,
        StatusCode.NGP_ACCESS_PROFILE_SUSPENDED,
        StatusCode.NGP_ACCESS_PROFILE_WARNED,
        StatusCode.NGP_ACCESS_NEEDS_SIGNUP -> true
        else -> false
    }

    /**
     * Hands the status to the SDK UI to finish the game limit exceeded flow.
     */
    fun completeGameLimitExceededFlow(scope: CoroutineScope, status: Status) {
        // The call returns at once; the status reaches the SDK UI later, and only if the scope is
        // still active.
        launchIn(scope) {
            ContextHolder.getContext().sdkUiApi.completeOnGameLimitExceededFlow(status)
        }
    }

    /**
     * Fire-and-forget: the Job is not returned, so callers cannot wait on or cancel this launch.
     */
    private fun launchIn(scope: CoroutineScope, block: suspend () -> Unit) {
        scope.launch { block() }
    }
}
