/*
 * Signs the user in with an SSO token read from shared NGP storage. execute turns the
 * callback-based SsoTokenStorage.readSsoToken into a suspend call through SsoTokenCallback. It
 * returns SIGN_IN_REQUIRED when no token is stored, otherwise it hands the token to onSsoLogin.
 * onSsoLogin runs SsoTokenLogin, then setUpForSsoLogin with the returned account data, and reports
 * the outcome as a CL event and a returned Status.
 */
package com.netflix.mediaclient.service.user

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignInSucceeded
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.deviceauth.SsoTokenStorage
import com.netflix.mediaclient.service.msl.MslClient
import com.netflix.mediaclient.service.user.sso.SsoTokenLogin
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.NgpStoreApi.NgpSsoStoreBlob
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * This is a workflow implementation to handle SSO login for NGP.
 *
 * We try to look for an SSO token in shared storage. If found, then we use that to sign into the service.
 * If no SSO token found, that means the user will need to log in manually.
 */
class NgpSsoFlow(
    userAgent: UserAgentImpl,
    msl: MslClient,
    private val ngpStoreApi: NgpStoreApi,
    clLogger: ClLogger) : UserAgentFlow(userAgent, msl, clLogger) {
    companion object {
        private const val TAG = "nf_userAgent_FlowNgpSso"
    }

    suspend fun execute(): Status {
        Log.d(TAG, "${logPrefix()} execute:: starting NgpSsoLoginWorkflow")
        // suspendCoroutine stays suspended until SsoTokenCallback resumes it, so the read listener
        // must fire exactly once: with no call, execute never returns, and a second resume throws
        // IllegalStateException.
        val ssoToken = suspendCoroutine<NgpSsoStoreBlob?> { continuation ->
            SsoTokenStorage.readSsoToken(logPrefix(), ngpStoreApi, SsoTokenCallback(continuation))
        }
        // This covers both a null blob and a blob whose token is null, and in either case no login
        // request is made.
        if (ssoToken?.ssoToken == null) {
            Log.i(
                    TAG,
                    "%s onSsoTokenReadFromSharedStorage:: no sso token in shared storage, user will need to sign in manually!",
                    logPrefix())
            return CommonStatus.SIGN_IN_REQUIRED
        }

        Log.d(TAG, "${logPrefix()} onSsoTokenReadFromSharedStorage:: SSO token found, try consuming it")

        // The placeholder profile id is set before any login work starts.
        userAgent().profileState().store().setCurrentProfileId("TEMP_PROFILE_ID")

        return onSsoLogin(ssoToken.ssoToken)
    }

    private suspend fun onSsoLogin(ssoToken: String): Status {
        // try to sign in using ssoToken from other app
        val ssoLogin = SsoTokenLogin(ssoToken, userAgent().getCurrentAppLanguage(), mslClient().authContext(), clLogger())

        userAgent().profileState().store().setCurrentProfileId("TEMP_PROFILE_ID")

        val setResult = ssoLogin.execute()
        // A null accountData counts as failure even when the status is OK, which keeps the
        // non-null assertion below valid. Only this branch notifies the flow listener.
        if (setResult.status() != CommonStatus.OK || setResult.accountData() == null) {
            Log.e(TAG, "${logPrefix()} can not sign in using SSO token! ${setResult.status()}")
            flowListener().onFlowFailed("onNgpSSOLoginFailed")

            return setResult.status()
        }

        Log.d(TAG, "onSsoLogin got account data")
        val setUpForSsoLoginResult = setUpForSsoLogin(setResult.accountData()!!)
        // Only an OK status from setup counts as success. Any other status is sent to CL as the
        // error name and numeric value, then returned to the caller unchanged.
        if (setUpForSsoLoginResult == CommonStatus.OK) {
            Log.d(TAG, "${logPrefix()} onSsoLogin:: sign in success! Start profile gate!")

            Log.i(TAG, "${logPrefix()} notifyAndLogCLSsoSuccess")
            clLogger().logEvent(SignInSucceeded(AuthType.sso))
            // Records in preferences that the user is signed in.
            PreferenceUtils.putBooleanPref(userAgent().getAppContext(), "nf_user_status_loggedin", true)

            return CommonStatus.OK
        } else {
            Log.w(TAG, "${logPrefix()}" + "onSsoLogin:: sign in failed. User will need to sign in manually!")

            Log.i(TAG, "${logPrefix()} notifyAndLogCLSsoFailed $setUpForSsoLoginResult")
            clLogger().logEvent(
                    SignedInFailedWithErrors(
                            ErrorDetails(setUpForSsoLoginResult.getStatusCode().name, setUpForSsoLoginResult.getStatusCode().getValue().toString(), false, null, null),
                            AuthType.sso))

            return setUpForSsoLoginResult
        }
    }

    /**
     * Bridges the SsoTokenStorage listener to the coroutine by passing the read blob, which may be
     * null, straight to the continuation.
     */
    class SsoTokenCallback(
            private val continuation: Continuation<NgpSsoStoreBlob?>
    ) : SsoTokenStorage.ReadListener {
        override fun onSsoTokenRead(ssoToken: NgpSsoStoreBlob?) {
            // call continuation with NgpSsoStoreBlob
            continuation.resume(ssoToken)
        }
    }
}
