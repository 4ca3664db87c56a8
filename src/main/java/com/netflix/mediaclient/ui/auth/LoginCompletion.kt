/*
 * Hands a login's status and nullable signup flow state to the view model's login handler.
 */
package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

internal fun SdkAuthViewModel.completeLogin(
    status: Status,
    signupState: SignupFlowState?
) {
    handleLoginResponse(status, signupState)
}
