/*
 * Submits registration fields for a profile GUID by building a SignupRegistrationSubmitTask from
 * the agent's context, API client and current app language, then executing it. Results come back
 * through SignupRegistrationCallback into the companion's onSubmitSuccess and onSubmitFailure.
 * Those handlers log with the workflow's log tag and forward the result to the caller's
 * NgpSignupStepCallback.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MslStore
import com.netflix.mediaclient.service.user.signup.SignupRegistrationSubmitTask
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields

class SignupRegistrationWorkflow(userAgentImpl: UserAgentImpl,
                                 mslStore: MslStore,
                                 logger: ClLogger) : SignupWorkflow(userAgentImpl, mslStore, logger) {

    fun submitRegistration(
        profileGuid: String,
        fields: NGPSignupRegistrationInputFields,
        callback: UserAgent.NgpSignupStepCallback
    ) {
        val profileId = agent.getAccountState().getUserIdRegistry().getUserId()
        val appLanguage: String = agent.getCurrentAppLanguage()
        // A user ID that already exists in the registry is only logged as an error, and the
        // submission still goes ahead.
        if (profileId != null) {
            Log.e("nf_useragent_signup", "This should NOT happen, userID exist in MSL registry $profileId")
        }

        // userType holds the Boolean result of the guest check and is passed to the task. Guest
        // users keep their existing tokens, while other users first get a placeholder user ID set
        // in the registry.
        val userType = UserType.isGuest(
            agent.getAccountState().getUserType()
        )
        if (userType) {
            Log.d("nf_useragent_signup", "use existing guest tokens so this is not new account registration - SignupRegistrationSubmitWorkflow")
        } else {
            agent.getAccountState().getUserIdRegistry().setUserId("TEMP_PROFILE_ID")
        }

        val widget = SignupRegistrationCallback(this, callback)
        val taskT: SignupRegistrationSubmitTask = SignupRegistrationSubmitTask(
            agent.getAppContext(),
            agent.getApiClient(),
            profileGuid,
            fields,
            appLanguage,
            userType,
            widget
        )
        taskT.execute()
    }

    companion object {
        internal fun onSubmitSuccess(
            workflow: SignupRegistrationWorkflow,
            signupData: SignupFlowState?,
            callback: UserAgent.NgpSignupStepCallback
        ) {
            Log.d(
                "nf_useragent_signup",
                "${workflow.logTag} registrationSubmitSuccessLogCLAndCallback"
            )

            // An exception thrown by the caller's success handler is logged rather than passed
            // back into the task's callback. onSubmitFailure calls the caller's handler without
            // such a guard.
            try {
                callback.onSignupStepSuccess(signupData)
            } catch (e: Exception) {
                Log.e("nf_useragent_signup", "Exception in onSignupStepSuccess", e)
            }
        }

        internal fun onSubmitFailure(
            workflow: SignupRegistrationWorkflow,
            status: Status,
            signupData: SignupFlowState?,
            callback: UserAgent.NgpSignupStepCallback
        ) {
            Log.d(
                "nf_useragent_signup",
                "${workflow.logTag} registrationSubmitFailLogCLAndCallback $status"
            )

            callback.onSignupStepFailure(status, signupData)
        }
    }
}
