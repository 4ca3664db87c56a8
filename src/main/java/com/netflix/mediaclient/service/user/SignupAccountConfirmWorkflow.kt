/*
 * Confirms an account in the signup flow, in three steps. The registry's non-member ids are
 * prepared first. The collector then runs on the IO dispatcher, and its result is turned into
 * exactly one step-callback outcome. A Ready result has its account data stored, announced to the
 * account state notifier and cached. Any other outcome goes to the failure helper with the
 * collector's signup flow state.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MslRegistry
import com.netflix.mediaclient.service.user.auth.AccountConfirmCollector
import com.netflix.mediaclient.service.webclient.model.leafs.game.AccountDataConverter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Runs the account confirm step of the NGP signup flow and reports its result to the step callback.
 */
class SignupAccountConfirmWorkflow(userAgent: UserAgentImpl, mslRegistry: MslRegistry, clLogger: ClLogger) : UserAgentBase(userAgent, mslRegistry, clLogger) {
    /**
     * Suspends until the collector finishes, and the callback is invoked from the IO dispatcher.
     * Each result branch ends in exactly one onSuccess or onFailure call.
     */
    suspend fun accountConfirm(userId: String, fields: NGPSignupAccountConfirmInputFields, callback: UserAgent.NgpSignupStepCallback) {
        val existingGuestUserID = userAgent.userRegistry.nonMemberIds.userId
        // A missing guest user id is only logged; the flow continues either way.
        if (existingGuestUserID == null) {
            Log.e(TAG, "This should NOT happen, userID must exist in MSL registry $existingGuestUserID")
        }
        // The profile id is overwritten only when the registry's user type does not match
        // NON_MEMBER, so an existing guest keeps its ids.
        if (!UserType.NON_MEMBER.matches(userAgent.userRegistry.userType)) {
            // Not a non-member yet: use a temporary profile ID
            userAgent.userRegistry.nonMemberIds.setProfileId("TEMP_PROFILE_ID")
        } else {
            Log.d(TAG, "use existing guest tokens so this is not new account registration - SignupAccountConfirmWorkflow")
        }
        withContext(Dispatchers.IO) {
            val result = AccountConfirmCollector(
                userAgent.getAppContext(),
                userAgent.getGraphQLClient(),
                userId,
                userAgent.currentAppLanguage,
                fields
            ).collect()

            when (result) {
                is AccountConfirmCollector.Result.Failed -> {
                    onAccountConfirmFailed(result.status, result.signupFlowState, callback)
                }
                is AccountConfirmCollector.Result.Ready -> {
                    // Called before the account data is checked, so it also runs when that data is
                    // missing or fails to update.
                    userAgent.userRegistry.flushOnCreation(false)
                    // Null when the collector returned no account data; that case ends in
                    // INTERNAL_ERROR below.
                    val accountData = result.accountData?.let { AccountDataConverter.toAccountData(it) }
                    if (accountData != null) {
                        // This status decides the outcome, and a failing status is passed to the
                        // callback unchanged.
                        val status = updateAccountData(accountData)
                        if (status.isSuccess()) {
                            Log.d(TAG, "$logPrefix accountConfirm in success!")
                            // The notifier and the cache are both updated before onSuccess is
                            // called.
                            AccountStateNotifier.getInstance().onAccountConfirmed(userAccount)
                            UserAccountCache.getInstance().update(userAccount)
                            onAccountConfirmSucceeded(result.signupFlowState, callback)
                        } else {
                            Log.w(TAG, "$logPrefix accountConfirm failed!")
                            onAccountConfirmFailed(status, result.signupFlowState, callback)
                        }
                    } else {
                        Log.d(TAG, "missing account data signupFlowSate ${result}.signupFlowState")
                        onAccountConfirmFailed(CommonStatus.INTERNAL_ERROR, result.signupFlowState, callback)
                    }
                }
            }
        }
    }

    /**
     * Shared by all three failure paths: a collector failure, a failed update and missing account
     * data.
     */
    private fun onAccountConfirmFailed(
        status: Status,
        signupFlowState: SignupFlowState,
        callback: UserAgent.NgpSignupStepCallback
    ) {
        Log.d(TAG, "$logPrefix accountConfirmFailLogCLAndCallback $status")
        callback.onFailure(status, signupFlowState)
    }

    private fun onAccountConfirmSucceeded(
        signupFlowState: SignupFlowState,
        callback: UserAgent.NgpSignupStepCallback
    ) {
        Log.d(TAG, "$logPrefix accountConfirmSuccessLogCLAndCallback")
        callback.onSuccess(signupFlowState)
    }

    companion object {
        private const val TAG = "nf_useragent_signup"
    }
}
