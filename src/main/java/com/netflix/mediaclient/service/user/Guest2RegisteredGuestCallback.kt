/*
 * Passes the guest-to-registered task's results to the workflow's static success and failure
 * handlers, which notify the caller's signup step callback. On success, when the returned signup
 * state shows the account as registered, it marks the agent's account state registered before the
 * caller is notified.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.signup.Guest2RegisteredGuestTask
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

class Guest2RegisteredGuestCallback(
    private val workflow: Guest2RegisteredGuestWorkflow,
    private val callback: UserAgent.NgpSignupStepCallback
) : Guest2RegisteredGuestTask.Callback {
    override fun onFailure(status: Status, signupData: SignupFlowState?) {
        Guest2RegisteredGuestWorkflow.onSignupFailure(workflow, status, signupData, callback)
    }

    override fun onSuccess(signupData: SignupFlowState?) {
        if (SignupStates.isAccountRegistered(signupData)) {
            val userAgent = workflow.agent
            userAgent.getAccountState().setAccountRegistered(true)
        }
        Guest2RegisteredGuestWorkflow.onSignupSuccess(workflow, signupData, callback)
    }
}
