/*
 * Declares the user-account agent. Callers register Listener objects for profile-change, login and
 * logout outcomes. Most other members are suspend functions returning a status or result object,
 * for profile refresh and switching, login, logout, configuration fetches, signup and
 * guest-account steps, and profile locking. ListenerAdapter lets a caller subscribe to only some
 * events.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.AccountUpgradeConfigResult
import com.netflix.mediaclient.ui.api.LoginConfigResult
import com.netflix.mediaclient.ui.api.RegistrationConfigResult
import com.netflix.mediaclient.ui.api.StatusWithFlowState
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields

interface GameUserManager : Agent {
    /**
     * Each callback carries a Status plus nullable details, so receivers must handle null
     * identifiers, names and messages.
     */
    interface Listener {
        fun onProfileChangeComplete(
            status: Status,
            userId: String?,
            name: String?,
            localizedMessage: String?
        )

        fun onLoginComplete(
            status: Status,
            profileId: String?,
            name: String?,
            flowState: SignupFlowState?
        )

        fun onLogoutComplete(status: Status, message: String?)
    }

    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)

    /**
     * Both userType and currentProfile are nullable, so callers must handle having neither.
     */
    val userType: UserType?

    val currentProfile: UserProfile?

    suspend fun refreshProfiles(): Status

    /**
     * Returns the same result type as selectProfile, which also takes a nullable pin.
     */
    suspend fun switchProfile(userId: String, name: String?): UserAgent.SelectProfileResult

    /**
     * Gives every Listener callback an empty body, so a subclass overrides only the events it
     * needs. It also adds onRefreshProfilesComplete and onLoginConfigResponse, which Listener
     * lacks, so a listener typed as Listener does not expose them.
     */
    abstract class ListenerAdapter : Listener {
        open fun onRefreshProfilesComplete(status: Status) {}

        override fun onProfileChangeComplete(
            status: Status,
            userId: String?,
            name: String?,
            localizedMessage: String?
        ) {
        }

        override fun onLoginComplete(
            status: Status,
            profileId: String?,
            name: String?,
            flowState: SignupFlowState?
        ) {
        }

        open fun onLoginConfigResponse(status: Status, response: NgpLoginConfigurationQuery.Data?) {}

        override fun onLogoutComplete(status: Status, message: String?) {}
    }

    /**
     * Nullable, so callers must tell a null array apart from an empty one.
     */
    val profiles: Array<UserProfile>?
    suspend fun login(params: LoginParams): UserAgent.LoginResult
    suspend fun logout(): Status
    suspend fun loginConfig(): LoginConfigResult
    suspend fun accountUpgradeConfig(): AccountUpgradeConfigResult
    suspend fun registrationConfig(): RegistrationConfigResult
    /**
     * The signup calls return StatusWithFlowState, which pairs a status with a flow state.
     */
    suspend fun startSignup(email: String): StatusWithFlowState
    suspend fun register(
        email: String,
        registerInput: NGPSignupRegistrationInputFields
    ): StatusWithFlowState

    suspend fun submitRegistration(
        verifiedEmail: String,
        registerInput: NGPSignupRegistrationInputFields
    ): StatusWithFlowState

    suspend fun checkSession(): StatusWithFlowState

    suspend fun confirmSignupAccount(
        email: String,
        signupVerifyAccountConfirmInput: NGPSignupAccountConfirmInputFields
    ): StatusWithFlowState

    suspend fun verifyAccount(): StatusWithFlowState
    /**
     * Lock changes and guest-account claims report through NetflixResult<String> rather than
     * Status.
     */
    suspend fun setProfileLock(profileId: String, lockState: Boolean): NetflixResult<String>
    val guestAccountData: GuestAccountData?

    // The members the sign-in screens call (SdkAuthRepository, ProfilesGateRepositoryImpl), in the
    // form GameUserManagerImpl implements them.
    suspend fun claimGuestAccount(emailToUse: String, acceptTnC: Boolean): NetflixResult<String>
    suspend fun selectProfile(profileGuid: String, pin: String?): UserAgent.SelectProfileResult
    suspend fun signupCreateGuestAccount(): StatusWithFlowState
    /**
     * These flow steps take a flowKey string, except signupRegisteredGuest2Member, which takes
     * none.
     */
    suspend fun signupAccountConfirm(
        flowKey: String,
        accountConfirmInputFields: NGPSignupAccountConfirmInputFields
    ): StatusWithFlowState

    suspend fun signupRegistrationSubmit(
        flowKey: String,
        registrationInputFields: NGPSignupRegistrationInputFields
    ): StatusWithFlowState

    suspend fun signupGuest2RegisteredGuest(
        flowKey: String,
        inputFields: NGPSignupRegistrationInputFields
    ): StatusWithFlowState

    suspend fun signupRegisteredGuest2Member(): StatusWithFlowState
    suspend fun signupReturningAccountContinue(flowKey: String): StatusWithFlowState

    // The members GameUserManagerImpl holds the bodies under; loginConfig, registrationConfig,
    // accountUpgradeConfig and profiles answer through them.
    suspend fun getLoginConfig(): LoginConfigResult
    suspend fun getRegistrationConfig(): RegistrationConfigResult
    suspend fun getAccountUpgradeConfig(): AccountUpgradeConfigResult
    fun getAllProfiles(): Array<UserProfile>?
    fun getTag(): String
    /**
     * reset, getTag and getAllProfiles do not suspend, so unlike most members here they can be
     * called outside a coroutine.
     */
    fun reset()
}
