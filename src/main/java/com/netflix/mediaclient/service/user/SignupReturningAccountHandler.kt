/*
 * Sends a password to confirm a returning account during signup and reports the outcome to one
 * NgpSignupStepCallback. confirmReturningAccount builds a ReturningAccountConfirmRequest with the
 * current app language and executes it. On success, it marks the session's signup complete when
 * SignupUtils says so, writes the logged-in preference, and passes the next step on. On error, it
 * passes the status and returned step through unchanged.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MslAgent
import com.netflix.mediaclient.service.user.requests.ReturningAccountConfirmRequest
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

/**
 * Handles the returning-account confirmation step of the signup flow.
 */
class SignupReturningAccountHandler(
    userAgent: UserAgentImpl,
    msl: MslAgent,
    logger: ClLogger
) : UserAgentBase(userAgent, msl, logger) {

    private fun returningAccountSuccess(
        nextStep: SignupFlowState?,
        callback: UserAgent.NgpSignupStepCallback
    ) {
        Log.i(logTag, "$logPrefix returningAccountSuccessLogCLAndCallback")
        // The logged-in flag is written before the callback runs, so code reacting to success
        // reads it as true.
        PreferenceUtils.putBooleanPref(userAgent.appContext, "nf_user_status_loggedin", true)
        callback.onSignupStepSuccess(nextStep)
    }

    private fun returningAccountFail(
        status: Status,
        signupStep: SignupFlowState?,
        callback: UserAgent.NgpSignupStepCallback
    ) {
        Log.i(logTag, "$logPrefix returningAccountFailLogCLAndCallback $status")
        callback.onSignupStepFail(status, signupStep)
    }

    fun confirmReturningAccount(
        password: String,
        callback: UserAgent.NgpSignupStepCallback
    ) {
        // The ID is used only in the log below; when it is null, that is logged and the request is
        // still sent.
        val registrationableID = userAgent.userSession.mslUser.userId
        val language = userAgent.currentAppLanguage
        val metricCallback = object : ReturningAccountConfirmRequest.Callback {
            override fun onSuccess(data: SignupFlowState?) {
                // Signup is marked complete only when the returned state says so; otherwise the
                // session flag is left as it is.
                if (SignupUtils.isSignupComplete(data)) {
                    userAgent.userSession.setSignupComplete(true)
                }
                returningAccountSuccess(data, callback)
            }

            override fun onError(
                status: Status,
                data: SignupFlowState?
            ) {
                returningAccountFail(status, data, callback)
            }
        }

        // this should NOT happen, userID must exist in MSL registry
        if (registrationableID == null) {
            Log.e(
                logTag,
                "This should NOT happen, userID must exist in MSL registry $registrationableID"
            )
        }

        val statefulRequest = ReturningAccountConfirmRequest(
            userAgent.appContext,
            userAgent.mslClient,
            password,
            language,
            metricCallback
        )
        statefulRequest.execute()
    }

    companion object {
        private val logTag = "nf_useragent_signupReturningAccountConfirm"
    }
}
