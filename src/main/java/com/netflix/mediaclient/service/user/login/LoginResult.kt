package com.netflix.mediaclient.service.user.login

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

/**
 * How a sign-in request ended (missing from the first commit): its status, the account on success,
 * and the signup flow when the server asks for one.
 */
data class LoginResult(
    val status: Status,
    val accountData: AccountData?,
    val signupFlowState: SignupFlowState? = null,
)
