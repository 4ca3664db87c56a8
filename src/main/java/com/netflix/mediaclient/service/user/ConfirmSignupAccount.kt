/*
 * Hands a signup account confirmation straight to the workflow's confirmAccount; it returns
 * nothing, so any outcome must arrive through the callback passed along.
 */
package com.netflix.mediaclient.service.user

import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields

internal suspend fun confirmSignupAccount(
        workflow: SignupAccountConfirmWorkflow,
        flowKey: String,
        ngpSignupConfirmInputFields: NGPSignupAccountConfirmInputFields,
        callback: UserAgent.NgpSignupStepCallback) {
    workflow.confirmAccount(flowKey, ngpSignupConfirmInputFields, callback)
}
