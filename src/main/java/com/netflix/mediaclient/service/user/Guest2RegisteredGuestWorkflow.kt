/*
 * Submits a registration for a user who is already signed in as a guest. It builds a
 * Guest2RegisteredGuestTask from the agent's context, API client and current app language, then
 * executes it. The task reports back through a Guest2RegisteredGuestCallback, which routes to the
 * companion's onSignupSuccess or onSignupFailure. Those handlers log with the workflow's log tag
 * and forward the result to the caller's NgpSignupStepCallback.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MslStore
import com.netflix.mediaclient.service.user.signup.Guest2RegisteredGuestTask
import com.netflix.mediaclient.util.DebugUtils
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields

class Guest2RegisteredGuestWorkflow(userAgentImpl: UserAgentImpl,
                                    mslStore: MslStore,
                                    logger: ClLogger) : SignupWorkflow(userAgentImpl, mslStore, logger) {


    fun submitGuestRegistration(
        flowId: String,
        input: NGPSignupRegistrationInputFields,
        callback: UserAgent.NgpSignupStepCallback
    ) {
        val appLanguage = agent.getCurrentAppLanguage()
        val userType = agent.getAccountState().getUserType()

        val isGuestUserType = UserType.isGuest(userType)
        // A non-guest user type throws in debug builds. In other builds the user ID registry is
        // set to a fixed placeholder ID and the task still runs.
        if (!isGuestUserType) {
            if (DebugUtils.isDebugBuild()) {
                throw IllegalStateException("SignupGuest2RegisteredGuestWorkflow should be used with guest mode userType: ${agent.getAccountState().getUserType()}")
            }
            agent.getAccountState().getUserIdRegistry().setUserId("TEMP_PROFILE_ID")
        }

        val widget = Guest2RegisteredGuestCallback(this, callback)

        Guest2RegisteredGuestTask(
            agent.getAppContext(),
                agent.getApiClient(),
            flowId,
            input,
            appLanguage,
            widget
        ).execute()
    }

    companion object {
        private const val TAG = "nf_guest2RegisteredGuestWorkflow"

        internal fun onSignupSuccess(
            workflow: Guest2RegisteredGuestWorkflow,
            signupData: SignupFlowState?,
            callback: UserAgent.NgpSignupStepCallback
        ) {
            Log.d(
                TAG,
                "${workflow.logTag} SignupGuest2RegisteredGuestWorkflow Success"
            )

            // An exception thrown by the caller's success handler is logged and swallowed here, so
            // it does not reach the task's callback. The failure handler below calls the caller's
            // handler without such a guard.
            try {
                callback.onSignupStepSuccess(signupData)
            } catch (e: Exception) {
                Log.e(TAG, "Exception in onSignupStepSuccess", e)
            }
        }

        internal fun onSignupFailure(
            workflow: Guest2RegisteredGuestWorkflow,
            status: Status,
            signupData: SignupFlowState?,
            callback: UserAgent.NgpSignupStepCallback
        ) {
            Log.d(TAG, "${workflow.logTag} SignupGuest2RegisteredGuestWorkflow Fail $status")

            callback.onSignupStepFailure(status, signupData)
        }
    }
}
