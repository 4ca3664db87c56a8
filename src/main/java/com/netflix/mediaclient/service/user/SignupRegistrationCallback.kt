/*
 * Passes the registration submit task's results to SignupRegistrationWorkflow's static handlers,
 * which log and notify the caller's signup step callback. On success, when the returned signup
 * state shows the account as registered, it marks the agent's account state registered before the
 * caller is notified.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.signup.SignupRegistrationSubmitTask
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

class SignupRegistrationCallback(
    private val workflow: SignupRegistrationWorkflow,
    private val callback: UserAgent.NgpSignupStepCallback,
) : SignupRegistrationSubmitTask.Callback {
    override fun onFailure(status: Status, signupData: SignupFlowState?) {
        SignupRegistrationWorkflow.onSubmitFailure(workflow, status, signupData, callback)
    }

    override fun onSuccess(signupData: SignupFlowState?) {
        if (SignupStates.isAccountRegistered(signupData)) {
            val userAgent = workflow.agent
            userAgent.getAccountState().setAccountRegistered(true)
        }
        SignupRegistrationWorkflow.onSubmitSuccess(workflow, signupData, callback)
    }
}
