/*
 * Adapts a user agent's login, profile, guest-account and signup calls into suspend functions that
 * a game calls through the GameUserManager interface. Calls that the user agent answers through a
 * callback are wrapped in suspendCancellableCoroutine. Each of those calls has its own private
 * callback class that resumes the waiting coroutine with a result. Calls that are already suspend
 * functions on the user agent are awaited directly. Each call catches
 * TimeoutCancellationException, raised when a caller's withTimeout expires, and returns a timeout
 * status instead. Game listeners are wrapped in user status listeners and kept in a map, so the
 * same wrapper can be unregistered later.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.NetflixResult
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CodedStatus
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.BaseAgent
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.AccountUpgradeConfigResult
import com.netflix.mediaclient.ui.api.LoginConfigResult
import com.netflix.mediaclient.ui.api.RegistrationConfigResult
import com.netflix.mediaclient.ui.api.StatusWithFlowState
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Exposes the [UserAgent] to games as a [GameUserManager]; every request falls back
 * to a timeout status when it is cancelled by a timeout.
 */
class GameUserManagerImpl(
    context: PlatformClientContext,
    list: MutableList<String>,
    metricsLogger: ClLogger,
    private val userAgent: UserAgent,
    private val sdkConfigAgent: SdkConfigAgent
) :
    BaseAgent(context, list, metricsLogger),
    GameUserManager {
    /**
     * Keyed by the game's listener so that removeListener can find the exact wrapper that was
     * registered with the user agent. Adding the same game listener again replaces its map entry.
     */
    private val listeners: MutableMap<GameUserManager.Listener, UserStatusListener> =
        HashMap<GameUserManager.Listener, UserStatusListener>()
    /**
     * Read through to the user agent on every access; nothing is cached in this class.
     */
    override val currentProfile: UserProfile?
        get() = userAgent.currentProfile

    override val userType: UserType?
        get() = userAgent.userType

    /**
     * The user agent reports through LoginConfigCallback, which resumes this coroutine. On success
     * it resumes with OK and the query data, and on failure with the user agent's status and null
     * data. Both include the current game trial status. If the caller's timeout cancels the wait
     * first, the exception is caught here. A callback that arrives afterwards finds the
     * continuation cancelled, and the coroutine library ignores its resume.
     */
    override suspend fun getLoginConfig(): LoginConfigResult {
        return try {
            suspendCancellableCoroutine { cont ->
                userAgent.getNgpLoginConfiguration(LoginConfigCallback(cont, this))
            }
        } catch (e: TimeoutCancellationException) {
            // The timeout result still carries the trial status, but it has no configuration data.
            LoginConfigResult(CommonStatus.REQUEST_TIMEOUT, gameTrialStatus, null)
        }
    }

    /**
     * Works the same way as getLoginConfig, using RegistrationConfigCallback and the registration
     * mutation's data.
     */
    override suspend fun getRegistrationConfig(): RegistrationConfigResult {
        return try {
            suspendCancellableCoroutine { cont ->
                userAgent.getNgpRegistrationConfiguration(RegistrationConfigCallback(cont, this))
            }
        } catch (e: TimeoutCancellationException) {
            RegistrationConfigResult(CommonStatus.REQUEST_TIMEOUT, gameTrialStatus, null)
        }
    }

    /**
     * Works the same way as getLoginConfig, using AccountUpgradeCallback and the account upgrade
     * mutation's data.
     */
    override suspend fun getAccountUpgradeConfig(): AccountUpgradeConfigResult {
        return try {
            suspendCancellableCoroutine { cont ->
                userAgent.getNgpAccountUpgradeConfiguration(AccountUpgradeCallback(cont, this))
            }
        } catch (e: TimeoutCancellationException) {
            AccountUpgradeConfigResult(CommonStatus.REQUEST_TIMEOUT, gameTrialStatus, null)
        }
    }

    /**
     * loginUser is itself a suspend call, so it is awaited directly. Only a timeout is mapped
     * here, to LOGIN_TIMEOUT with the other three fields null; any other exception reaches the
     * caller.
     */
    override suspend fun login(param: LoginParams): UserAgent.LoginResult {
        return try {
            userAgent.loginUser(param)
        } catch (e: TimeoutCancellationException) {
            UserAgent.LoginResult(CommonStatus.LOGIN_TIMEOUT, null, null, null)
        }
    }

    /**
     * A timeout becomes REQUEST_TIMEOUT; otherwise the user agent's own status is returned
     * unchanged.
     */
    override suspend fun logout(): Status {
        return try {
            userAgent.logoutUser()
        } catch (e: TimeoutCancellationException) {
            CommonStatus.REQUEST_TIMEOUT
        }
    }

    override fun getAllProfiles(): Array<UserProfile>? {
        return userAgent.allProfiles
    }

    override val guestAccountData: GuestAccountData?
        get() = userAgent.guestAccountData

    /**
     * The email and terms flag pass unchanged to the user agent. A timeout is reported as an error
     * result with code -1 and a message rather than as an exception.
     */
    override suspend fun claimGuestAccount(emailToUse: String, acceptTnC: Boolean): NetflixResult<String> {
        return try {
            userAgent.claimGuestAccount(emailToUse, acceptTnC)
        } catch (e: TimeoutCancellationException) {
            NetflixResult.withError(-1, "claimGuestAccount Timeout occurred")
        }
    }

    /**
     * Only the status code of the user agent's result is kept, wrapped in a new CodedStatus. Any
     * other data in that result is not passed on.
     */
    override suspend fun refreshProfiles(): Status {
        return try {
            CodedStatus(userAgent.refreshProfiles().statusCode)
        } catch (e: TimeoutCancellationException) {
            CommonStatus.REQUEST_TIMEOUT
        }
    }

    /**
     * The lock code may be null and is passed through as given. A timeout gives
     * SELECT_PROFILE_TIMEOUT with null in the other two fields.
     */
    override suspend fun selectProfile(profileGuid: String, lockCode: String?): UserAgent.SelectProfileResult {
        return try {
            userAgent.selectProfile(
                profileGuid,
                lockCode
            )
        } catch (e: TimeoutCancellationException) {
            UserAgent.SelectProfileResult(CommonStatus.SELECT_PROFILE_TIMEOUT, null, null)
        }
    }

    override fun getTag(): String {
        return Companion.TAG
    }

    override fun addListener(listener: GameUserManager.Listener) {
        // Forwards the user agent's login, logout and profile events to the game's callback.
        val userStatusListener: UserStatusListener = object : UserStatusListenerAdapter() {
            // Reads the profile and its GUID from the user agent when the event fires, so the game
            // sees the profile current at that moment. The status is always OK and the last
            // argument is always null.
            override fun onLogin() {
                val profile: UserProfile? = userAgent.currentProfile
                listener.onLoginComplete(CommonStatus.OK, userAgent.currentProfileGuid, profile?.profileName, null)
            }

            // The logout reason reaches the game as its enum constant name.
            override fun onLogout(reason: UserAgent.LogoutReason) {
                listener.onLogoutComplete(CommonStatus.OK, reason.name)
            }

            override fun onProfileChange(b: Boolean) {
                // A false flag produces no call to the game listener at all.
                if (b) {
                    val profile: UserProfile? = userAgent.currentProfile
                    listener.onProfileChangeComplete(
                        CommonStatus.OK,
                        userAgent.currentProfileGuid,
                        profile?.profileName,
                        null
                    )
                }
            }
        }
        // The wrapper is recorded before it is registered, so a later removeListener can always
        // find what was handed to the user agent.
        listeners[listener] = userStatusListener
        userAgent.addListener(userStatusListener)
    }

    override fun removeListener(listener: GameUserManager.Listener) {
        // A listener that was never added, or was already removed, yields null here, and the user
        // agent is left untouched.
        val userStatusListener = listeners.remove(listener)
        if (userStatusListener != null) {
            userAgent.removeListener(userStatusListener)
        }
    }

    /**
     * Each signup step resumes with a StatusWithFlowState. On error it carries the user agent's
     * status and flow state, and on success it carries OK with the flow state. A timeout gives
     * REQUEST_TIMEOUT with a null flow state.
     */
    override suspend fun signupCreateGuestAccount(): StatusWithFlowState {
        return try {
            suspendCancellableCoroutine { cont -> userAgent.signupCreateGuestAccount(CreateGuestAccountCallback(cont)) }
        } catch (e: TimeoutCancellationException) {
            StatusWithFlowState(CommonStatus.REQUEST_TIMEOUT, null)
        }
    }

    /**
     * The flow key and input fields pass unchanged to the user agent. Results follow the same
     * mapping as signupCreateGuestAccount.
     */
    override suspend fun signupAccountConfirm(
        flowKey: String,
        confirmParams: NGPSignupAccountConfirmInputFields
    ): StatusWithFlowState {
        return try {
            suspendCancellableCoroutine { cont ->
                userAgent.signupAccountConfirm(
                    flowKey,
                    confirmParams,
                    AccountConfirmCallback(cont)
                )
            }
        } catch (e: TimeoutCancellationException) {
            StatusWithFlowState(CommonStatus.REQUEST_TIMEOUT, null)
        }
    }

    override suspend fun signupRegistrationSubmit(
        flowKey: String,
        confirmParams: NGPSignupRegistrationInputFields
    ): StatusWithFlowState {
        // Logs the flow key at debug level before the request is made.
        Log.debug("nf_agent", "signupRegistrationSubmit flowkey $flowKey")
        return try {
            suspendCancellableCoroutine { cont ->
                userAgent.signupRegistrationSubmit(
                    flowKey,
                    confirmParams,
                    RegistrationSubmitCallback(cont)
                )
            }
        } catch (e: TimeoutCancellationException) {
            StatusWithFlowState(CommonStatus.REQUEST_TIMEOUT, null)
        }
    }

    /**
     * Follows the same pattern as signupRegistrationSubmit, with Guest2RegisteredGuestCallback
     * resuming the coroutine.
     */
    override suspend fun signupGuest2RegisteredGuest(
        flowKey: String,
        params: NGPSignupRegistrationInputFields
    ): StatusWithFlowState {
        Log.debug("nf_agent", "signupGuest2RegisteredGuest flowkey $flowKey")
        return try {
            suspendCancellableCoroutine { cont ->
                userAgent.signupGuest2RegisteredGuest(
                    flowKey,
                    params,
                    Guest2RegisteredGuestCallback(cont)
                )
            }
        } catch (e: TimeoutCancellationException) {
            StatusWithFlowState(CommonStatus.REQUEST_TIMEOUT, null)
        }
    }

    /**
     * Takes no input and uses RegisteredGuestToMemberCallback; results and the timeout mapping
     * match the other signup steps.
     */
    override suspend fun signupRegisteredGuest2Member(): StatusWithFlowState {
        return try {
            suspendCancellableCoroutine { cont ->
                userAgent.signupRegisteredGuest2Member(
                    RegisteredGuestToMemberCallback(cont)
                )
            }
        } catch (e: TimeoutCancellationException) {
            StatusWithFlowState(CommonStatus.REQUEST_TIMEOUT, null)
        }
    }

    /**
     * Only the data collection flow key is sent. ReturningAccountContinueCallback resumes with the
     * step's result.
     */
    override suspend fun signupReturningAccountContinue(dataCollectionFlowKey: String): StatusWithFlowState {
        return try {
            suspendCancellableCoroutine { cont ->
                userAgent.signupReturningAccountContinue(
                    dataCollectionFlowKey,
                    ReturningAccountContinueCallback(cont)
                )
            }
        } catch (e: TimeoutCancellationException) {
            StatusWithFlowState(CommonStatus.REQUEST_TIMEOUT, null)
        }
    }

    // The interface's names for the members above.
    override suspend fun loginConfig(): LoginConfigResult = getLoginConfig()

    override suspend fun registrationConfig(): RegistrationConfigResult = getRegistrationConfig()

    override suspend fun accountUpgradeConfig(): AccountUpgradeConfigResult = getAccountUpgradeConfig()

    override val profiles: Array<UserProfile>?
        get() = getAllProfiles()

    /**
     * userId goes to selectProfile as the profile GUID with a null lock code, and name is not
     * passed on, so timeouts map to SELECT_PROFILE_TIMEOUT as in selectProfile.
     */
    override suspend fun switchProfile(userId: String, name: String?): UserAgent.SelectProfileResult =
        selectProfile(userId, null)

    // The interface's email-keyed signup form: no caller and no workflow behind it (the signup runs
    // by flow key above), so each step answers NOT_IMPLEMENTED as the user agent's unjoined steps do.
    override suspend fun startSignup(email: String): StatusWithFlowState = notJoined()

    override suspend fun register(email: String, registerInput: NGPSignupRegistrationInputFields): StatusWithFlowState =
        notJoined()

    override suspend fun submitRegistration(
        verifiedEmail: String,
        registerInput: NGPSignupRegistrationInputFields
    ): StatusWithFlowState = notJoined()

    override suspend fun checkSession(): StatusWithFlowState = notJoined()

    override suspend fun confirmSignupAccount(
        email: String,
        signupVerifyAccountConfirmInput: NGPSignupAccountConfirmInputFields
    ): StatusWithFlowState = notJoined()

    override suspend fun verifyAccount(): StatusWithFlowState = notJoined()

    /**
     * Answers with error code -1 and a message without calling the user agent.
     */
    override suspend fun setProfileLock(profileId: String, lockState: Boolean): NetflixResult<String> =
        NetflixResult.withError(-1, "setProfileLock is not joined")

    /**
     * Builds a new NOT_IMPLEMENTED result with a null flow state on each call.
     */
    private fun notJoined() = StatusWithFlowState(CommonStatus.NOT_IMPLEMENTED, null)

    /**
     * Clears nothing in this class, including the listener map. It only reports initialisation as
     * completed with OK through the base agent.
     */
    override fun reset() {
        initCompleted(CommonStatus.OK)
    }

    /**
     * Read from the SDK config agent on every access, so each config result, including timeout
     * results, carries the value current when that result is built.
     */
    val gameTrialStatus: NGP_GameTrialStatus
        get() = sdkConfigAgent.gameTrialStatus()

    /**
     * Bridges a signup step callback to the waiting coroutine. The error path keeps the user
     * agent's status and flow state, and the success path substitutes OK. The five signup callback
     * classes below have the same shape and differ only in which request they serve.
     */
    private class CreateGuestAccountCallback(callback: CancellableContinuation<StatusWithFlowState>) :
        UserAgent.NgpSignupStepCallback {
        private val continuation = callback
        override fun onSignupStepError(p0: Status, p1: SignupFlowState?) {
            continuation.resume(StatusWithFlowState(p0, p1))
        }

        override fun onSignupStepSuccess(p0: SignupFlowState?) {
            continuation.resume(StatusWithFlowState(CommonStatus.OK, p0))
        }
    }

    private class AccountConfirmCallback(callback: CancellableContinuation<StatusWithFlowState>) : UserAgent.NgpSignupStepCallback {
        private val continuation = callback
        override fun onSignupStepError(the: Status, data: SignupFlowState?) {
            continuation.resume(StatusWithFlowState(the, data))
        }

        override fun onSignupStepSuccess(data: SignupFlowState?) {
            continuation.resume(StatusWithFlowState(CommonStatus.OK, data))
        }
    }

    private class RegistrationSubmitCallback(cont: CancellableContinuation<StatusWithFlowState>) : UserAgent.NgpSignupStepCallback {
        private val continuation = cont

        override fun onSignupStepError(p0: Status, p1: SignupFlowState?) {
            continuation.resume(StatusWithFlowState(p0, p1))
        }

        override fun onSignupStepSuccess(p0: SignupFlowState?) {
            continuation.resume(StatusWithFlowState(CommonStatus.OK, p0))
        }
    }

    private class RegisteredGuestToMemberCallback(callback: CancellableContinuation<StatusWithFlowState>) : UserAgent.NgpSignupStepCallback {
        private val continuation = callback
        override fun onSignupStepError(p0: Status, p1: SignupFlowState?) {
            continuation.resume(StatusWithFlowState(p0, p1))
        }

        override fun onSignupStepSuccess(p0: SignupFlowState?) {
            continuation.resume(StatusWithFlowState(CommonStatus.OK, p0))
        }
    }

    private class Guest2RegisteredGuestCallback(callback: CancellableContinuation<StatusWithFlowState>) : UserAgent.NgpSignupStepCallback {
        private val continuation = callback
        override fun onSignupStepError(p0: Status, p1: SignupFlowState?) {
            continuation.resume(StatusWithFlowState(p0, p1))
        }

        override fun onSignupStepSuccess(p0: SignupFlowState?) {
            continuation.resume(StatusWithFlowState(CommonStatus.OK, p0))
        }
    }

    private class ReturningAccountContinueCallback(cont: CancellableContinuation<StatusWithFlowState>) : UserAgent.NgpSignupStepCallback {
        private val continuation = cont

        override fun onSignupStepError(p0: Status, p1: SignupFlowState?) {
            continuation.resume(StatusWithFlowState(p0, p1))
        }

        override fun onSignupStepSuccess(p0: SignupFlowState?) {
            continuation.resume(StatusWithFlowState(CommonStatus.OK, p0))
        }
    }

    /**
     * Holds the manager only to read gameTrialStatus when the response arrives, not when the
     * request was started.
     */
    private class LoginConfigCallback(callback: CancellableContinuation<LoginConfigResult>, agent: GameUserManagerImpl) : UserAgent.NgpLoginConfigCallback {
        private val continuation = callback
        private val metrics = agent
        override fun onLoginConfigFail(p0: Status) {
            // On failure, the user agent's status is passed through with null data.
            continuation.resume(LoginConfigResult(p0, metrics.gameTrialStatus, null,))
        }

        override fun onLoginConfigSuccess(p0: NgpLoginConfigurationQuery.Data) {
            continuation.resume(LoginConfigResult(CommonStatus.OK, metrics.gameTrialStatus, p0))
        }
    }

    /**
     * Maps registration configuration responses the same way LoginConfigCallback maps login
     * configuration responses, including the trial status read at response time.
     */
    private class RegistrationConfigCallback(callback: CancellableContinuation<RegistrationConfigResult>, agent: GameUserManagerImpl) : UserAgent.NgpRegistrationConfigCallback {
        private val continuation = callback
        private val metrics = agent

        override fun onRegistrationConfigFail(p0: Status) {
            continuation.resume(RegistrationConfigResult(p0, metrics.gameTrialStatus, null))
        }

        override fun onRegistrationConfigSuccess(p0: NgpRegistrationConfigurationMutation.Data) {
            continuation.resume(RegistrationConfigResult(CommonStatus.OK, metrics.gameTrialStatus, p0))
        }
    }

    /**
     * Declares success before failure, but the mapping matches the other config callbacks: OK with
     * the data, or the failure status with null.
     */
    private class AccountUpgradeCallback(callback: CancellableContinuation<AccountUpgradeConfigResult>, agent: GameUserManagerImpl) : UserAgent.NgpAccountUpgradeConfigCallback {
        private val continuation =callback
        private val metrics = agent
        override fun onAccountUpgradeConfigSuccess(p0: NgpAccountUpgradeMutation.Data) {
            continuation.resume(AccountUpgradeConfigResult(CommonStatus.OK, metrics.gameTrialStatus, p0))
        }

        override fun onAccountUpgradeConfigFail(p0: Status) {
            continuation.resume(AccountUpgradeConfigResult(p0,metrics.gameTrialStatus, null))
        }
    }

    /**
     * Holds the fixed tag that getTag returns for this agent.
     */
    companion object {
        private val TAG: String = "GameUserManager"
    }
}
