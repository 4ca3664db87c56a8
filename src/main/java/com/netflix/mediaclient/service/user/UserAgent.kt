package com.netflix.mediaclient.service.user

import com.netflix.games.NetflixResult
import com.netflix.games.player.access.SsoFlowResult
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest

/**
 * Manages user login/logout and the currently active user profile.
 */
interface UserAgent : Agent {
    /**
     * Constants shared by all implementations of this agent.
     */
    companion object {
        const val NAME = "UserAgent"
        /**
         * Fixed profile id string; its value is the constant's own name.
         */
        const val TEMP_PROFILE_ID = "TEMP_PROFILE_ID"
    }

    /**
     * Every state except NotSignedIn describes a signed-in user; the SignedIn* variants differ
     * only in which step is still pending.
     */
    enum class UserState {
        NotSignedIn, SignedIn,

        /*
        * If a user has not selected a profile, then user must choose profile
        * before using the app
        */
        SignedInForceSelectProfile,

        /**
         * A signed-in state that is distinct from SignedIn, so checks for plain SignedIn do not
         * match it.
         */
        SignedInAwaitTos,

        /**
         * Also signed in, yet separate from SignedIn; code testing for signed-in users should
         * cover it too.
         */
        SignedInAwaitFinishSignup
    }

    /**
     * Reason why a logout occurs
     */
    enum class LogoutReason(val metric: String) {
        /**
         * Each metric string equals its constant's name. Renaming a constant leaves the reported
         * metric unchanged unless the string is edited too.
         */
        UserInitiated("UserInitiated"),
        /**
         * This and the next entry are the reasons passed to requestNgpAccessLogout.
         */
        NgpAccessDeniedLogout(
            "NgpAccessDeniedLogout"
        ),
        NgpAccessDeniedLogoutSuggested(
            "NgpAccessDeniedLogoutSuggested"
        ),
        /**
         * Reason matching requestMslLogout.
         */
        MSL("MSL"),
        /**
         * Reason matching requestSharedLogout and performSharedLogoutCheck.
         */
        SharedLogout("SharedLogout")
    }

    /**
     * This overload never returns null. The profileId overload below may return null when that
     * profile has no registry.
     */
    fun getMSLUserCredentialRegistry(): MSLUserCredentialRegistry

    /** The GraphQL client the SDK's requests send through, as the feature clients call it. */
    fun graphQLClient(): com.netflix.nfgsdk.internal.graphql.client.GraphQLClient = graphQLClient

    /** The agents the user agent was made with, as the OAuth2 sign-in's login URL request looks its client up in them. */
    fun agentContext(): com.netflix.mediaclient.service.AgentProvider

    /**
     * Returns the credential registry of the given profile, if any.
     */
    fun getMSLUserCredentialRegistry(profileId: String?): MSLUserCredentialRegistry?

    val allProfiles: Array<UserProfile>?

    val currentProfile: UserProfile?

    val currentProfileGuid: String?

    /**
     * Returns whether there is an active profile and the profile is activated
     */
    fun isCurrentProfileActivated(): Boolean

    /**
     * Current sign-in state of the user.
     */
    val userState: UserState

    /**
     * Nullable, so callers must handle the case where no player id is known.
     */
    val currentPlayerId: String?

    val accountGuid: String
    
    /**
     * Nullable. setPreferredLanguage sets the preference, but this value may still be null.
     */
    val currentAppLanguage: String?

    /**
     * Activates a profile with the specified ID.
     */
    suspend fun selectProfile(profileId: String?, pin: String?): SelectProfileResult

    /**
     * Specifies the preferred language for the logged in user's app UI.
     *
     * @param preferredLanguage Tag of the preferred language
     */
    fun setPreferredLanguage(preferredLanguage: String)

    /**
     * returns true if there's a current profile and that profile has
     * been activated
     */
    val isProfileReadyToUse: Boolean

    /**
     * Whether the UI should display profile gate or menu, depending upon whether a user is logged
     * in or not.
     */
    fun shouldShowProfileGateOrMenu(): Boolean

    /**
     * Registers an listener for profile related changes
     */
    fun addListener(listener: UserStatusListener)

    /**
     * Removes a previously registered listener
     */
    fun removeListener(listener: UserStatusListener)

    /**
     * Returns this user is logged in or not.
     * Are we signed in or not ?
     */
    val isUserLoggedIn: Boolean

    /**
     * Kept separate from userType, which is nullable. Callers should not assume the two always
     * agree.
     */
    val isNonMember: Boolean

    /**
     * Null when the membership is unknown. UserType.fromMembershipStatus returns null for
     * UNKNOWN__.
     */
    val userType: UserType?

    /**
     * Logouts the user via MSL.
     */
    fun requestMslLogout()

    /**
     * Log the user into the gamer identity system.
     */
    suspend fun loginUser(loginParams: LoginParams): LoginResult

    /**
     * Log the user into the gamer identity system using SSO.
     */
    suspend fun startSsoFlow(): SsoFlowResult

    /**
     * Logs out the user.
     */
    suspend fun logoutUser(): Status

    /**
     * This function will set the handle of a profile.
     */
    suspend fun setHandle(handle: String): SetHandleRequest.Result

    /**
     * Queries the login config from NGP for display on login page.
     */
    fun getNgpLoginConfiguration(callback: NgpLoginConfigCallback)

    /**
     * Queries NGP to get the registration configuration
     */
    fun getNgpRegistrationConfiguration(callback: NgpRegistrationConfigCallback)

    /**
     * Queries NGP to get account upgrade related data and texts
     */
    fun getNgpAccountUpgradeConfiguration(callback: NgpAccountUpgradeConfigCallback)

    /**
     * Queries NGP to create a guest account
     */
    fun signupCreateGuestAccount(callback: NgpSignupStepCallback)

    /**
     * Unlike the suspend login calls, the outcome arrives through callback, and a failure may
     * still carry a flow state. flowKey names the signup flow being continued.
     */
    fun signupRegistrationSubmit(
        flowKey: String,
        inputFields: NGPSignupRegistrationInputFields,
        callback: NgpSignupStepCallback,
    )

    /**
     * As with signupRegistrationSubmit, the outcome goes only to callback, never to a return
     * value.
     */
    fun signupAccountConfirm(
        flowKey: String,
        ngpSignupConfirmInputFields: NGPSignupAccountConfirmInputFields,
        callback: NgpSignupStepCallback,
    )

    /**
     * Upgrades a guest to a registered guest
     */
    fun signupGuest2RegisteredGuest(
        flowKey: String,
        inputFields: NGPSignupRegistrationInputFields,
        callback: NgpSignupStepCallback,
    )

    /**
     * Navigates one step back in the signup flow
     */
    fun signupNavigateBack(
        flowKey: String,
        locale: String,
        callback: NgpSignupStepCallback,
    )

    /**
     * Upgrades a registered guest to a member
     */
    fun signupRegisteredGuest2Member(callback: NgpSignupStepCallback)

    /**
     * Continues the signup flow for a returning account
     */
    fun signupReturningAccountContinue(
        flowKey: String,
        callback: NgpSignupStepCallback,
    )

    /**
     * Callback for querying nfgLogin
     */
    interface NgpLoginConfigCallback {
        /**
         * Called when NFG Login in succeeds
         */
        fun onLoginConfigSuccess(response: NgpLoginConfigurationQuery.Data)

        /**
         * Called when NFG Login failed
         */
        fun onLoginConfigFail(res: Status)
    }

    /**
     * Callback for querying nfgRegistrationConfiguration
     */
    interface NgpRegistrationConfigCallback {
        /**
         * Called when NFG registration configuration call succeeds
         */
        fun onRegistrationConfigSuccess(response: NgpRegistrationConfigurationMutation.Data)

        /**
         * Called when NFG registration configuration call failed
         */
        fun onRegistrationConfigFail(status: Status)
    }

    /**
     * Callback for querying nfgAccountUpgradeConfiguration
     */
    interface NgpAccountUpgradeConfigCallback {
        /**
         * Called when NFG account upgrade configuration call succeeds
         */
        fun onAccountUpgradeConfigSuccess(data: NgpAccountUpgradeMutation.Data)

        /**
         * Called when NFG account upgrade configuration call failed
         */
        fun onAccountUpgradeConfigFail(status: Status)
    }

    /**
     * Callback for ngp signup steps
     */
    interface NgpSignupStepCallback {
        /**
         * Called when NFG signup step succeed
         */
        fun onSignupStepSuccess(flowState: SignupFlowState?)

        /**
         * Called when NFG signup step failed
         */
        fun onSignupStepError(status: Status, flowState: SignupFlowState?)

        /** The signup requests' names for the two. */
        fun onSuccess(flowState: SignupFlowState?) = onSignupStepSuccess(flowState)

        fun onFailure(status: Status, flowState: SignupFlowState?) = onSignupStepError(status, flowState)

        /** The signup workflows' names for the failure. */
        fun onSignupStepFail(status: Status, flowState: SignupFlowState?) = onSignupStepError(status, flowState)

        fun onSignupStepFailure(status: Status, flowState: SignupFlowState?) = onSignupStepError(status, flowState)
    }

    /**
     * Returns the guest account data
     */
    val guestAccountData: GuestAccountData?

    /**
     * Requests a shared logout.
     */
    suspend fun requestSharedLogout(): Status

    /**
     * Logouts the NGP access
     */
    suspend fun requestNgpAccessLogout(reason: LogoutReason): Status

    /**
     * Refreshes the profiles of the account.
     */
    suspend fun refreshProfiles(isColdStart: Boolean = false): RefreshAccountResult

    /**
     * Claim a Guest account.
     */
    suspend fun claimGuestAccount(
        guestPlayerId: String,
        userChoseGuestForTransfer: Boolean
    ): NetflixResult<String>

    /**
     * A helper function to store the guest Auth code.
     */
    fun storeGuestAuthCode(guestAuthCode: String)


    /**
     *
     * Try acknowledging moderation warning for this account (for current profile)
     *
     * @return NetflixResult
     *   - Success(): When operation succeeded
     *   - Failure(): When operator failed
     *
     */
    suspend fun acknowledgeModerationWarningForCurrentProfile(enforcementId: String): NetflixResult<String>

    /**
     * Result object of a login.
     */
    data class LoginResult(
        val status: Status, // Logging successfully? or error status
        val profileId: String?, // user's profile id
        val profileName: String?, // user's profile name
        val flowState: SignupFlowState?, // signup flow state
    )

    /**
     * Result object of refreshing the account.
     */
    data class RefreshAccountResult(
        val statusCode: StatusCode,
        val accountData: AccountData?
    )

    /** An account refresh's result under the name the refresh account request gives it. */
    typealias AccountResult = RefreshAccountResult

    /** The same result under the name the profile refresh flow gives it. */
    typealias AccountDataResult = RefreshAccountResult

    /**
     * Result object of a select profile.
     */
    data class SelectProfileResult(
        val status: Status,
        val profile: UserProfile?,
        val localizedMessage: String? = null
    )

    /** A profile selection's result under the name the menu's repository gives it. */
    typealias SelectResult = SelectProfileResult

    /**
     * Callback from gamesSDK when the token is renewed
     */
    fun onGamerAccessTokenRenewed(renewedGamerAccessToken: String?)

    /**
     * One-time deletion of user data.
     */
    fun oneTimeDeleteUserData(): Boolean

    /**
     * Performs the shared logout check for the given account.
     * @param accountGuid the returning account Guid UUID
     * @return whether successfully logged out or not
     */
    suspend fun performSharedLogoutCheck(accountGuid: String): Boolean
}
