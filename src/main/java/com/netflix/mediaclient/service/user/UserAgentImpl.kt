/*
 * Signs a user in and out against the backend, keeps the account's user and profiles through one
 * lazily built UserManager, and reports each change to the registered UserStatusListeners. A
 * sign-in runs the login request, then signIn stores the profiles and user, makes the primary
 * profile current, records the logged-in flag and notifies listeners. Every sign-out path goes
 * through signOut, which clears local state after the server call. Several signup, SSO and
 * configuration entry points answer NOT_IMPLEMENTED at once, through their callback or return
 * value.
 */
package com.netflix.mediaclient.service.user

import android.os.Handler
import android.os.Looper
import com.netflix.games.NetflixResult
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.player.access.AccessResult
import com.netflix.games.player.access.AccessState
import com.netflix.games.player.access.SsoFlowResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.SimpleStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.AgentProvider
import com.netflix.mediaclient.service.AgentRegistry
import com.netflix.mediaclient.service.BaseAgent
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.service.user.b.SystemMetricsLogger as RefreshAccountRequest
import com.netflix.mediaclient.service.user.login.LoginRequest
import com.netflix.mediaclient.service.user.guest.GuestToRegisteredGuest
import com.netflix.mediaclient.service.user.signup.NgpSignupRegistrationSubmit
import com.netflix.mediaclient.service.user.signup.SignupAccountConfirmRequest
import com.netflix.mediaclient.service.user.signup.SignupNavigateBack
import com.netflix.mediaclient.service.user.request.LogoutRequest
import com.netflix.mediaclient.service.user.request.NgpLoginConfigRequest
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpLogoutMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.playeridentity.HandleStatus
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import java.util.Locale
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.launch

/**
 * The user agent (missing from the first commit): it signs the user in and out against the games
 * backend through the GraphQL client, keeps the account's user and profiles through UserManager,
 * and tells its listeners. The signup, SSO and guest flows need requests that are not in the
 * build; those calls answer NOT_IMPLEMENTED.
 */
class UserAgentImpl(
    context: PlatformClientContext,
    dependencies: List<String>,
) : BaseAgent(context, dependencies, DefaultClLogger()), UserAgent {
    /**
     * A copy-on-write set, so forEach iterates a snapshot: a listener that adds or removes
     * listeners while it is being notified causes no ConcurrentModificationException. Adding the
     * same listener twice keeps one entry.
     */
    internal val listeners = CopyOnWriteArraySet<UserStatusListener>()
    /**
     * Bound to the main looper, and shared with UserManager and with the UserStatusNotifier calls.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Assigned only inside userManager(); reading this field directly before that first call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var manager: UserManager
    /**
     * Null until setPreferredLanguage runs. Login and the signup requests then fall back to the
     * default locale's language tag, for example "en-US".
     */
    private var appLanguage: String? = null

    override val agentName: String
        get() = UserAgent.NAME

    /** The user's state, made once the agent has the registry the platform hands it. */
    fun userManager(): UserManager {
        // Built on the first call; every later call returns the same instance. The cast throws
        // ClassCastException if the agent provider is not an AgentRegistry.
        if (!::manager.isInitialized) {
            manager = UserManager(platformClientContext, handler, getAgentProvider() as AgentRegistry)
        }
        return manager
    }

    /**
     * The previously stored user is restored before initCompleted, so anything waiting for init
     * already sees the persisted user. Init always reports OK.
     */
    override fun doInit() {
        userManager().restorePreviousUser()
        initCompleted(CommonStatus.OK)
    }

    /** The profile the MSL requests go out for. */
    private inner class Registry(private val profileId: String?) : MSLUserCredentialRegistry {
        /**
         * An explicit profile id wins. With null, the stored user id is read on every call, so the
         * registry follows later changes to the stored id.
         */
        override fun getUserId(): String? = profileId ?: userManager().userIdStore.getUserId()

        /**
         * This registry never supplies authentication data.
         */
        override fun getUserAuthenticationData(): com.netflix.msl.j.diff? = null
    }

    /**
     * This registry carries no profile id, so it always answers with whatever id userIdStore holds
     * at the moment it is asked.
     */
    override fun getMSLUserCredentialRegistry(): MSLUserCredentialRegistry = Registry(null)

    override fun agentContext(): AgentProvider = getAgentContext()

    /**
     * Returns null when the id is null or matches no known profile. A registry is built only after
     * the lookup succeeds.
     */
    override fun getMSLUserCredentialRegistry(profileId: String?): MSLUserCredentialRegistry? =
        profileId?.let { id -> userManager().getProfileByGuid(id)?.let { Registry(id) } }

    /**
     * A new array on every read; null when the manager has no profile list.
     */
    override val allProfiles: Array<UserProfile>?
        get() = userManager().profiles?.toTypedArray()

    override val currentProfile: UserProfile?
        get() = userManager().currentProfile

    override val currentProfileGuid: String?
        get() = currentProfile?.profileGuid

    /**
     * True only when a current profile exists and the manager's activated flag is set.
     */
    override fun isCurrentProfileActivated(): Boolean = currentProfile != null && userManager().profileActivated

    override val userState: UserAgent.UserState
        get() = userManager().userState

    override val currentPlayerId: String?
        get() = currentProfile?.gamerProfileId

    /**
     * An empty string when no user is stored. performSharedLogoutCheck relies on that to refuse
     * the check.
     */
    override val accountGuid: String
        get() = userManager().user?.userGuid ?: ""

    override val currentAppLanguage: String?
        get() = appLanguage

    /** Makes one of the account's profiles the current one. */
    override suspend fun selectProfile(profileId: String?, pin: String?): UserAgent.SelectProfileResult {
        // An unknown id returns SWITCH_PROFILE_UNKNOWN_ID before any listener is called.
        val profile = userManager().getProfileByGuid(profileId)
            ?: return UserAgent.SelectProfileResult(StatusConstants.SWITCH_PROFILE_UNKNOWN_ID, null)
        // The order is: change starting, profile stored as current, change done, then
        // ready-to-use. These listeners are called directly on the caller's thread.
        listeners.forEach { it.onProfileChangeStarting(false) }
        userManager().handleProfileDataFetched(profile.profileGuid, profile)
        listeners.forEach { it.onProfileChange(true) }
        notifyCurrentProfileReadyToUse(this)
        return UserAgent.SelectProfileResult(StatusConstants.OK, profile)
    }

    /**
     * Read by the next login or signup request; it does not change a request already sent.
     */
    override fun setPreferredLanguage(preferredLanguage: String) {
        appLanguage = preferredLanguage
    }

    override val isProfileReadyToUse: Boolean
        get() = isCurrentProfileActivated()

    /**
     * Shown for exactly the cases where isUserLoggedIn is true.
     */
    override fun shouldShowProfileGateOrMenu(): Boolean = isUserLoggedIn

    override fun addListener(listener: UserStatusListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: UserStatusListener) {
        listeners.remove(listener)
    }

    /**
     * Any user state other than NotSignedIn counts as logged in.
     */
    override val isUserLoggedIn: Boolean
        get() = userState != UserAgent.UserState.NotSignedIn

    override val isNonMember: Boolean
        get() = userManager().isNonMemberUser

    override val userType: UserType?
        get() = userManager().userType()

    override fun requestMslLogout() {
        // Fire-and-forget: the call returns at once, and the logout status never reaches the
        // caller.
        launch { signOut(UserAgent.LogoutReason.MSL) }
    }

    /**
     * Signs in with an email and password (the login request); on success the account's profiles
     * are kept, its primary profile becomes the current one and the listeners hear the login.
     */
    override suspend fun loginUser(loginParams: LoginParams): UserAgent.LoginResult {
        // Only credential logins are handled. Any other LoginParams kind returns NOT_IMPLEMENTED
        // without a network call.
        if (loginParams !is LoginParams.Credentials) {
            return UserAgent.LoginResult(CommonStatus.NOT_IMPLEMENTED, null, null, null)
        }
        val locale = appLanguage ?: Locale.getDefault().toLanguageTag()
        val result = LoginRequest(graphQLClient, loginParams, locale).execute()
        val accountData = result.accountData
        // A failure keeps the server's status and signup flow state, so the caller can continue a
        // signup that the server asked for.
        if (!result.status.isSucceeded() || accountData == null) {
            return UserAgent.LoginResult(result.status, null, null, result.signupFlowState)
        }
        // Here the server succeeded but the account has no primary profile. signIn has already
        // replaced the profiles and user by then.
        val profile = signIn(accountData)
            ?: return UserAgent.LoginResult(StatusConstants.PRIMARY_PROFILE_NOT_FOUND, null, null, null)
        return UserAgent.LoginResult(result.status, profile.profileGuid, profile.profileName, result.signupFlowState)
    }

    private fun signIn(accountData: AccountData): UserProfile? {
        val manager = userManager()
        // Profiles and user are stored before the primary lookup. A missing primary therefore
        // leaves them replaced, but sets no logged-in flag and notifies nobody.
        manager.replaceProfiles(accountData.userProfiles)
        manager.saveUser(accountData.user)
        val primary = accountData.primaryProfile() ?: return null
        manager.handleProfileDataFetched(primary.profileGuid, primary)
        // The flag is written only once a primary profile has become current.
        PreferenceUtils.putBooleanPref(appContext, "nf_user_status_loggedin", true)
        // Login listeners are told first, then the ready-to-use notification follows.
        UserStatusNotifier.notifyLogin(handler, listeners)
        notifyCurrentProfileReadyToUse(this)
        return primary
    }

    /**
     * Always answers with the login screen and NOT_IMPLEMENTED, without a network call.
     */
    override suspend fun startSsoFlow(): SsoFlowResult = AccessResult(AccessState.SHOW_LOGIN_SCREEN, CommonStatus.NOT_IMPLEMENTED)

    /** Signs out on the server, then forgets the user here whatever the server said. */
    override suspend fun logoutUser(): Status = signOut(UserAgent.LogoutReason.UserInitiated)

    private suspend fun signOut(reason: UserAgent.LogoutReason): Status {
        // The server's status is kept for the return value. The local logout and data clearing
        // below run whatever that status is, so local state ends signed out even when the server
        // call failed.
        val status: Status = LogoutRequest(graphQLClient).logout()
        userManager().logout(reason)
        userManager().clearUserData()
        // Listeners hear the reason only after the local user data is gone.
        UserStatusNotifier.notifyLogout(handler, listeners, reason)
        return status
    }

    /** A handle the server set is told to the listeners (notifyHandleChanged). */
    override suspend fun setHandle(handle: String): SetHandleRequest.Result = SetHandleRequest(this, handle).setHandle()
        .also { if (it.status == HandleStatus.Ok) notifyHandleChanged(this, it) }

    /** The login configuration, through the login config request (which checks and reports it). */
    override fun getNgpLoginConfiguration(callback: UserAgent.NgpLoginConfigCallback) {
        // Passes the request's data or error status straight to the matching method of the
        // caller's callback.
        NgpLoginConfigRequest(appContext, graphQLClient, object : NgpLoginConfigRequest.Callback {
            override fun onData(data: NgpLoginConfigurationQuery.Data) = callback.onLoginConfigSuccess(data)

            override fun onError(status: Status) = callback.onLoginConfigFail(status)
        }).fetchLoginConfig()
    }

    /**
     * Fails synchronously on the caller's thread, before this method returns.
     */
    override fun getNgpRegistrationConfiguration(callback: UserAgent.NgpRegistrationConfigCallback) {
        callback.onRegistrationConfigFail(CommonStatus.NOT_IMPLEMENTED)
    }

    override fun getNgpAccountUpgradeConfiguration(callback: UserAgent.NgpAccountUpgradeConfigCallback) {
        callback.onAccountUpgradeConfigFail(CommonStatus.NOT_IMPLEMENTED)
    }

    override fun signupCreateGuestAccount(callback: UserAgent.NgpSignupStepCallback) {
        callback.onSignupStepError(CommonStatus.NOT_IMPLEMENTED, null)
    }

    override fun signupRegistrationSubmit(
        flowKey: String,
        inputFields: NGPSignupRegistrationInputFields,
        callback: UserAgent.NgpSignupStepCallback,
    ) {
        // The submit's flowId is the locale its mutation sends, its inputsValidated the trial-only flag: a guest's.
        NgpSignupRegistrationSubmit(appContext, graphQLClient, flowKey, inputFields, appLanguage ?: Locale.getDefault().toLanguageTag(),
            UserType.isGuest(userType), object : NgpSignupRegistrationSubmit.Callback {
                override fun onSuccess(flowState: SignupFlowState?) = callback.onSignupStepSuccess(flowState)

                override fun onFailure(status: Status, flowState: SignupFlowState?) = callback.onSignupStepError(status, flowState)
            }).submit()
    }

    override fun signupAccountConfirm(
        flowKey: String,
        ngpSignupConfirmInputFields: NGPSignupAccountConfirmInputFields,
        callback: UserAgent.NgpSignupStepCallback,
    ) {
        // The request's profileId is the flow key its mutation sends, its clientId the locale.
        val request = SignupAccountConfirmRequest(appContext, graphQLClient, flowKey, appLanguage ?: Locale.getDefault().toLanguageTag(), ngpSignupConfirmInputFields)
        // This method returns before the request finishes; the callback runs later from the
        // launched coroutine.
        launch {
            // The two result kinds map one-to-one onto the step callback's success and error
            // methods, each passing its flow state along.
            when (val result = request.execute()) {
                is SignupAccountConfirmRequest.SignupResult.Success -> callback.onSignupStepSuccess(result.signupFlowState)
                is SignupAccountConfirmRequest.SignupResult.Failure -> callback.onSignupStepError(result.status, result.signupFlowState)
            }
        }
    }

    override fun signupGuest2RegisteredGuest(
        flowKey: String,
        inputFields: NGPSignupRegistrationInputFields,
        callback: UserAgent.NgpSignupStepCallback,
    ) {
        // The request's profileId is the flow key its mutation sends, its guestSignupToken the locale.
        GuestToRegisteredGuest(appContext, graphQLClient, flowKey, inputFields, appLanguage ?: Locale.getDefault().toLanguageTag(),
            object : GuestToRegisteredGuest.SignupCallback {
                override fun onSuccess(signupFlowState: SignupFlowState?) = callback.onSignupStepSuccess(signupFlowState)

                override fun onError(status: Status, signupFlowState: SignupFlowState?) = callback.onSignupStepError(status, signupFlowState)
            }).execute()
    }

    /**
     * The caller's locale is used as given, with no appLanguage fallback, and the callback is
     * handed over unchanged.
     */
    override fun signupNavigateBack(flowKey: String, locale: String, callback: UserAgent.NgpSignupStepCallback) {
        SignupNavigateBack(appContext, graphQLClient, flowKey, locale, callback).navigateBack()
    }

    override fun signupRegisteredGuest2Member(callback: UserAgent.NgpSignupStepCallback) {
        // Answers NOT_IMPLEMENTED with no flow state, on the caller's thread.
        callback.onSignupStepError(CommonStatus.NOT_IMPLEMENTED, null)
    }

    override fun signupReturningAccountContinue(flowKey: String, callback: UserAgent.NgpSignupStepCallback) {
        callback.onSignupStepError(CommonStatus.NOT_IMPLEMENTED, null)
    }

    override val guestAccountData: GuestAccountData?
        get() = userManager().guestAccountData

    /**
     * Goes through the same signOut path as every other logout, tagged SharedLogout.
     */
    override suspend fun requestSharedLogout(): Status = signOut(UserAgent.LogoutReason.SharedLogout)

    /**
     * The caller's reason reaches the logout listeners unchanged.
     */
    override suspend fun requestNgpAccessLogout(reason: UserAgent.LogoutReason): Status = signOut(reason)

    /** The account as the server has it now (the refresh account request): its profiles and user replace the ones kept. */
    override suspend fun refreshProfiles(isColdStart: Boolean): UserAgent.RefreshAccountResult =
        RefreshAccountRequest(graphQLClient).fetchMetrics().also { result ->
            result.accountData?.let {
                // Runs only when the result carries account data. A refresh without account data
                // leaves the stored profiles and user as they were, and the result is returned
                // unchanged either way.
                userManager().handleProfilesUpdated(it.userProfiles)
                userManager().saveUser(it.user)
            }
        }

    /** The guest's progress claimed into the current profile: the claim mutation, logged by whose progress was kept. */
    override suspend fun claimGuestAccount(guestPlayerId: String, userChoseGuestForTransfer: Boolean): NetflixResult<String> =
        com.netflix.mediaclient.service.user.guest.TransferClaim(
            appContext, graphQLClient, guestPlayerId, GuestModeAutomation.transferTypeOf(userChoseGuestForTransfer)
        ).execute()

    /**
     * Each call overwrites the previously stored code under the same preference key.
     */
    override fun storeGuestAuthCode(guestAuthCode: String) {
        PreferenceUtils.putStringPref(appContext, "useragent_guest_auth_code", guestAuthCode)
    }

    /**
     * An error result whose code is NOT_IMPLEMENTED's numeric value; no request is made.
     */
    override suspend fun acknowledgeModerationWarningForCurrentProfile(enforcementId: String): NetflixResult<String> =
        NetflixResult.withError(CommonStatus.NOT_IMPLEMENTED.getStatusCode().getValue(), "acknowledgeModerationWarning is not in the build")

    /** A renewed token replaces the current profile's. */
    override fun onGamerAccessTokenRenewed(renewedGamerAccessToken: String?) {
        // With no current profile the renewed token is dropped. Otherwise the profile object is
        // changed in place and then saved.
        currentProfile?.let {
            it.gamerAccessToken = renewedGamerAccessToken
            userManager().saveProfile(it)
        }
    }

    /**
     * Always reports true after clearing.
     */
    override fun oneTimeDeleteUserData(): Boolean {
        userManager().clearUserData()
        return true
    }

    /** Signs out when the account that signed out elsewhere is this one. */
    override suspend fun performSharedLogoutCheck(accountGuid: String): Boolean {
        // An empty guid is refused first, so an incoming "" never matches the "" reported when no
        // user is stored. For example, "A" against a stored "B" returns false with no server call.
        if (accountGuid.isEmpty() || accountGuid != this.accountGuid) {
            return false
        }
        // True only when the server logout succeeded, yet the local data is cleared in both cases.
        return signOut(UserAgent.LogoutReason.SharedLogout).isSucceeded()
    }

    private companion object {
        const val TAG = "nf_service_useragent"
    }
}
