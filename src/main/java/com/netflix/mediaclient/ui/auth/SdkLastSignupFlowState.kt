/*
 * Process-wide, volatile record of whether signup began, readable across threads.
 */
package com.netflix.mediaclient.ui.auth

import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

@Suppress("MemberVisibilityCanBePrivate")
object SdkLastSignupFlowState {
    @Volatile
    var lastSignupFlowState: SignupFlowState? = null

    @Volatile
    private var signupInit: Boolean = false

    fun setSignupInit() {
        signupInit = true
    }

    /**
     * True once setSignupInit has run or a flow state has been stored.
     */
    fun wasInSignup(): Boolean {
        return signupInit || lastSignupFlowState != null
    }
}
