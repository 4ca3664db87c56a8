/*
 * Runs a login request chosen by the type of LoginParams, retries failures with a doubling delay,
 * and reports the outcome as a StatusWithFlowState. loginWithRetry drives the flow: it calls
 * login, which puts a placeholder user id in the MSL registry before dispatching to the
 * app-language or game-session request. It repeats until a successful status with account data
 * arrives or the retry budget runs out. Account data is passed to handleAccountData, whose status
 * picks the success or failure notifier. Both notifiers log a sign-in event through the ClLogger,
 * and only success stores the logged-in preference.
 */
package com.netflix.mediaclient.service.user

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignInSucceeded
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.games.cl.ClLogger
import com.netflix.games.internal.ElapsedTimeSource
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.msl.MslAgent
import com.netflix.mediaclient.service.user.login.AppLanguageLoginRequest
import com.netflix.mediaclient.service.user.login.GameSessionLoginRequest
import com.netflix.mediaclient.service.user.login.LoginResult
import com.netflix.mediaclient.ui.api.StatusWithFlowState
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import timing.DelayUtils

class LoginWorkflow(
    userAgent: UserAgentImpl,
    msl: MslAgent,
    logger: ClLogger
) : BaseLoginWorkflow(userAgent, msl, logger) {

    /**
     * Dispatches on the params subtype: AppLanguage and GameSession build and execute a request,
     * Fake returns its preset result, and any other subtype throws IllegalArgumentException.
     */
    private suspend fun login(params: LoginParams): LoginResult {
        val userId = userAgent().mslAgent().registry().userId()
        // A user id already in the registry is only logged, then overwritten by the placeholder
        // below.
        if (userId != null) {
            Log.error(LogTag, "This should NOT happen, userID exist in MSL registry $userId")
        }
        // Placeholder user id in the MSL registry until the login completes
        userAgent().mslAgent().registry().setUserId(MOCK_PROFILE_ID_FOR_FAKE_CLOUD_GAMING)
        return if (params is LoginParams.AppLanguage) {
            AppLanguageLoginRequest(
                userAgent().requestClient(),
                params,
                userAgent().getCurrentAppLanguage()
            ).execute()
        } else if (params is LoginParams.GameSession) {
            GameSessionLoginRequest(
                userAgent().requestClient(),
                clLogger(),
                params,
                NetflixPlatformProvider.getGamePlaySessionId()
            ).execute()
        } else {
            Log.error(LogTag, "Fake login params are not supported in production code")
            if (params is LoginParams.Fake) {
                params.result()
            } else {
                throw IllegalArgumentException("Unsupported login params type: ${params.javaClass}")
            }
        }
    }

    /**
     * There is one attempt plus up to maxRetryCount retries; with an initial delay of 500 ms and
     * maxRetryCount 3, failures wait 500, 1000 and 2000 ms, and a fourth failure returns a failure
     * with retryCount 4.
     */
    private suspend fun loginWithRetry(params: LoginParams): StatusWithFlowState {
        var delayMs = params.initialRetryDelayMs()
        val startTime = ElapsedTimeSource.now()
        var retryCount = 0
        var result = login(params)
        
        // An attempt counts as failed when its status failed or when it returned no account data.
        while (! result.status().succeeded() || result.accountData() == null) {
            Log.debug(LogTag, "$tag Login failed with ${result.status().statusCode()}, retryCount=${retryCount}")
            retryCount++
            if (retryCount <= params.maxRetryCount()) {
                Log.debug(LogTag, "Retrying after $delayMs ms")
                DelayUtils.delay(delayMs)
                delayMs *= 2
            }
            // This uses the same bound as the delay check, so the last failed attempt skips the
            // wait and goes straight to the failure report.
            if (retryCount <= params.maxRetryCount()) {
                result = login(params)
            } else {
                val timeElapsed = ElapsedTimeSource.now() - startTime
                return notifyLoginFailed(
                    status = result.status(), 
                    method = params.authType(), 
                    flowState = result.flowState(),
                    debugInfo = "Login failed after $retryCount attempts, $timeElapsed ms elapsed"
                )
            }
        }
        // This is non-null here because the loop only exits when account data is present.
        val accountData = result.accountData()!!
        val status = handleAccountData(accountData)
        val timeElapsed = ElapsedTimeSource.now() - startTime
        // A login whose account data cannot be handled is still reported as a failure, carrying
        // that login's flow state.
        return if (status.succeeded()) {
            Log.debug(LogTag, "$tag Login success (retryCount=${retryCount}), took $timeElapsed ms")
            // flowState is left at its default, so a success never carries a flow state.
            notifyLoginSucceeded(params.authType())
        } else {
            Log.warn(LogTag, "$tag handleAccountDataFetchedLoginSuccess failed: $status, took $timeElapsed ms")
            notifyLoginFailed(status, params.authType(), result.flowState(), "Handle account data failed after successful login")
        }
    }

    private fun notifyLoginSucceeded(
        method: AuthType,
        flowState: SignupFlowState? = null
    ): StatusWithFlowState{
        Log.debug(LogTag, "$tag notifyPwdLoginSuccessAndLogCL")
        clLogger().log(SignInSucceeded(method))
        PreferenceUtils.putBooleanPref(userAgent().context(), "nf_user_status_loggedin", true)
        return StatusWithFlowState(StatusConstants.SUCCESS, flowState)
    }

    private fun notifyLoginFailed(
        status: Status,
        method: AuthType,
        flowState: SignupFlowState?,
        debugInfo: String
    ): StatusWithFlowState {
        Log.debug(LogTag, "$tag notifyPwdLoginFailAndLogCL $status")
        // The error details carry the status code's name, its numeric value as text, and the
        // attempt summary passed as debugInfo.
        clLogger().log(SignedInFailedWithErrors(
            ErrorDetails(
                status.statusCode().name,
                status.statusCode().value().toString(),
                true,
                null,
                debugInfo
            ),
            method
        ))
        return StatusWithFlowState(status, flowState)
    }

    companion object {
        private const val LogTag = "nf_LoginWorkflow"
        private const val MOCK_PROFILE_ID_FOR_FAKE_CLOUD_GAMING = "TEMP_PROFILE_ID"
    }
}
