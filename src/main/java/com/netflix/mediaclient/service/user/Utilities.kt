/*
 * Creates a guest account on a background IO coroutine and reports the result to a signup-step
 * callback. createGuestAccount writes a placeholder user id to the MSL registry, fetches account
 * data, confirms it through confirmAccount, optionally selects the primary profile, then sets a
 * player handle via selectHandle. selectHandle reaches the handle agent through the companion's
 * registry lookup. Each stage maps to a SignupStatusCodes value, which is logged through
 * TestParams together with the HandleOperationStatus flags and then turned into onSuccess or
 * onFailure.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.SignupStatusCodes
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.logging.LoggingAgent
import com.netflix.mediaclient.service.msl.MslClient
import com.netflix.mediaclient.service.user.guest.AccountFetcher
import com.netflix.mediaclient.service.user.guest.GuestSignup.SignupOutcome
import com.netflix.mediaclient.service.webclient.model.leafs.game.AccountDataMapper
import com.netflix.nfgsdk.internal.playeridentity.AutoHandleAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Utilities(
    userAgent: UserAgentImpl,
    msl: MslClient,
    logger: ClLogger,
    loggingAgent: LoggingAgent
) : UserAgentBase(userAgent, msl, logger) {
    /**
     * Only passed on to ProfileSelectorFactory when the primary profile is selected.
     */
    var loggingAgent: LoggingAgent = loggingAgent


    // Uses a prefetched handle when available, otherwise fetches a new one.
    private suspend fun selectHandle(): HandleOperationStatus {
        var isHandleSet: Boolean
        // The test switch returns both flags false at once, so the profile handle check at the end
        // is skipped as well.
        if (TestParams.skipHandleSelection(mservicemgr)) {
            Log.d("nf_createGuestAccount", "skipping handle selection as per test params")
            return HandleOperationStatus(false, false)
        } else {
            Log.d("nf_createGuestAccount", "setting handle using prefetched one")
            val prefetchResult = autoHandleAgent()?.prefetchHandle()
            // isHandleSet only says a handle was obtained and passed to setHandle. Only the
            // fetched path reports back through onHandleSet; the prefetched path does not.
            isHandleSet = if (prefetchResult?.handle != null) {
                userAgent.setHandle(prefetchResult.handle)
                true
            } else {
                Log.d("nf_createGuestAccount", "couldn't use prefetched handled. .so fetching it")
                val fetchSet = autoHandleAgent()?.fetchHandle()
                if (fetchSet?.handle == null) {
                    Log.e("nf_createGuestAccount", "Dang!.. couldn't get handle to set - " + fetchSet?.error)
                    false
                } else {
                    val createResult = userAgent.setHandle(fetchSet!!.handle)
                    autoHandleAgent()?.onHandleSet(createResult)
                    true
                }
            }
        }
        // The second flag is checked on its own from the current profile after the attempt, so the
        // result can be (true, false) when setHandle ran but fullHandle is null or empty.
        val fullHandle = userAgent.currentProfile?.fullHandle
        var handleSetSuccessful = true
        if (fullHandle == null || fullHandle.length <= 0) {
            handleSetSuccessful = false
        }
        return HandleOperationStatus(isHandleSet, handleSetSuccessful)
    }

    /**
     * Selects the profile with a null second argument; the caller ignores the result and relies on
     * the later activation and readiness checks instead.
     */
    private suspend fun fetchPrimaryProfile(profileGuid: String) =
        ProfileSelectorFactory.create(userAgent, msl, loggingAgent)
            .selectProfile(profileGuid,
                null
            )

    fun createGuestAccount(callback: UserAgent.NgpSignupStepCallback) {
        val userId = userAgent.mslAgent().userIdRegistry().getUserId()
        if (userId != null) {
            Log.w("nf_createGuestAccount", "This should NOT happen, userID exist in MSL registry $userId")
        }
        // The placeholder is written before the coroutine starts and overwrites any id already
        // present; an existing id only produces a warning.
        userAgent.mslAgent().userIdRegistry().setUserId("TEMP_PROFILE_ID")
        // A new scope is made for each call, so both callbacks run on an IO dispatcher thread, not
        // the caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            val fetcher = AccountFetcher(userAgent.appContext, userAgent.graphQLClient(), userAgent.getCurrentAppLanguage())
            when (val outcome = fetcher.fetch()) {
                is SignupOutcome.Failure -> {
                    // A failed fetch logs all three stage flags as false.
                    TestParams.logOutcome(false, false, false, outcome.reason)
                    callback.onFailure(outcome.reason, outcome.details)
                }
                is SignupOutcome.Success -> {
                    // These defaults stay in place for stages that are never reached, so the log
                    // shows which step stopped the flow.
                    var handleStatus = HandleOperationStatus(false, false)
                    var accountConfirmed = false
                    val acct = outcome.account?.let { AccountDataMapper.toAccountData(it) }
                    // The nested if-else expression yields the code of the first failing stage.
                    // For example, if confirmAccount fails, reason is MSL_SWITCH_FAILED and
                    // accountConfirmed and both handle flags stay false.
                    val reason = if (acct == null) {
                        Log.d("nf_createGuestAccount", "missing account data signupFlowSate $outcome.signupFlowState")
                        SignupStatusCodes.MISSING_ACCOUNT_DATA
                    } else {
                        val mslResultStatus = confirmAccount(acct)
                        if (!mslResultStatus.isSuccess()) {
                            Log.e("nf_createGuestAccount", "$tag could not switch msl to profile ! mslResultStatus: $mslResultStatus")
                            SignupStatusCodes.MSL_SWITCH_FAILED
                        } else {
                            Log.d("nf_createGuestAccount", "$tag accountConfirm in success!")
                            accountConfirmed = true
                            val profileGuid = acct.profile?.profileGuid
                            // A missing profileGuid skips profile selection, but the flow still
                            // goes on to the activation check.
                            if (profileGuid != null) {
                                if (!TestParams.skipPrimaryProfileSelection(mservicemgr)) {
                                    Log.d("nf_createGuestAccount", "selecting primary profile ")
                                    fetchPrimaryProfile(profileGuid)
                                } else {
                                    Log.d("nf_createGuestAccount", "skipping selecting primary profile ")
                                }
                            }
                            if (!userAgent.isCurrentProfileActivated()) {
                                SignupStatusCodes.PROFILE_NOT_ACTIVATED
                            } else {
                                // The handle is attempted only for an activated profile, and its
                                // flags never change reason; only isProfileReadyToUse decides
                                // between PROFILE_NOT_READY and OK.
                                handleStatus = selectHandle()
                                if (!userAgent.isProfileReadyToUse()) {
                                    SignupStatusCodes.PROFILE_NOT_READY
                                } else {
                                    SignupStatusCodes.OK
                                }
                            }
                        }
                    }
                    TestParams.logOutcome(
                        accountConfirmed,
                        handleStatus.handleFetchSuccessful,
                        handleStatus.handleSetSuccessful,
                        reason
                    )
                    // An inactive or not yet ready profile still counts as a completed signup step.
                    if (reason == SignupStatusCodes.OK) {
                        callback.onSuccess(outcome.userId)
                    } else if (reason != SignupStatusCodes.PROFILE_NOT_READY && reason != SignupStatusCodes.PROFILE_NOT_ACTIVATED) {
                        // On failure, outcome.userId is passed as the callback's details argument.
                        callback.onFailure(reason, outcome.userId)
                    } else {
                        callback.onSuccess(outcome.userId)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Returns null when the platform, its registry or the agent is missing, and selectHandle
         * then treats the handle as not found. The lookup runs again on each call, up to three
         * times in one selectHandle pass.
         */
        private fun autoHandleAgent(): AutoHandleAgent? {
            val gameFeaturesAgent = NetflixPlatformProvider.netflixPlatformProperty?.agentRegistry()?.getAgent("GameFeaturesAgent") as GameFeaturesAgent?
            return gameFeaturesAgent?.autoHandleAgent
        }


    }
    /**
     * Records whether a handle was obtained and set, and whether the profile then held a non-empty
     * full handle.
     */
    data class HandleOperationStatus(
        val handleFetchSuccessful: Boolean,
        val handleSetSuccessful: Boolean
    )

}
