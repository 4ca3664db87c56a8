/*
 * Implements AuthRepository with canned answers, so auth screens can run without a network or a
 * stored account. Each status-returning method hands back the shared StatusHolder.stable value
 * with no signup flow state. Submit calls echo their input back as the payload, and lookups about
 * the user return null or empty data. No state is kept between calls, so calls may come in any
 * order and a repeated call gives the same answer.
 */
package com.netflix.mediaclient.ui.auth

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusHolder
import com.netflix.mediaclient.service.user.GuestAccountData
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.api.ProfilesResult
import com.netflix.mediaclient.ui.api.StatusWithFlowState
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferType
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import kotlinx.coroutines.flow.Flow
import td.FlowFactory2

/** Stub repository that answers every call with a fixed result. */
class SdkAuthFakeRepository : AuthRepository {
    /**
     * The builder block emits a single true value, so collectors see a logged-in state at once and
     * never a change.
     */
    override fun loggedInsStatusFlow(): Flow<Boolean> = FlowFactory2.buildFlow { emit(true) }

    override suspend fun login(loginParams: LoginParams): StatusWithFlowState {
        // A null flow state means callers get no next signup step to move to; the login parameters
        // are ignored.
        return StatusWithFlowState(StatusHolder.stable, null)
    }

    /**
     * Does nothing, so loggedInsStatusFlow still reports true after a logout.
     */
    override suspend fun logout() {}

    override suspend fun fetchLoginConfig(): AuthRepository.FetchLoginConfigResult {
        // The trial status is fixed at NONE and both query data fields are null.
        return AuthRepository.FetchLoginConfigResult(
            status = StatusHolder.stable,
            gameTrialStatus = NGP_GameTrialStatus.NONE,
            data = NgpLoginConfigurationQuery.Data(null, null)
        )
    }

    override suspend fun fetchRegistrationConfig(): AuthRepository.FetchRegistrationConfigResult {
        return AuthRepository.FetchRegistrationConfigResult(
            status = StatusHolder.stable,
            gameTrialStatus = NGP_GameTrialStatus.NONE,
            data = NgpRegistrationConfigurationMutation.Data(null)
        )
    }

    override suspend fun signupGuest2RegisteredGuest(
        flowKey: String,
        inputFields: NGPSignupRegistrationInputFields
    ): AuthRepository.FetchRegistrationSubmitResult {
        // The submitted inputFields come back unchanged as the payload, and the third argument is
        // null.
        return AuthRepository.FetchRegistrationSubmitResult(
            status = StatusHolder.stable,
            payload = inputFields,
            null
        )
    }

    override suspend fun signupRegisteredGuest2Member(): StatusWithFlowState {
        return StatusWithFlowState(StatusHolder.stable, null)
    }

    override suspend fun signupReturningAccountContinue(flowKey: String): StatusWithFlowState {
        return StatusWithFlowState(StatusHolder.stable, null)
    }

    override suspend fun signupRegistrationSubmit(
        flowKey: String,
        inputFields: NGPSignupRegistrationInputFields
    ): AuthRepository.FetchRegistrationSubmitResult {
        // Same reply shape as signupGuest2RegisteredGuest: the input is echoed back and the third
        // value is null.
        return AuthRepository.FetchRegistrationSubmitResult(
            status = StatusHolder.stable,
            payload = inputFields,
            null
        )
    }

    override suspend fun signupCreateGuestAccount(): StatusWithFlowState {
        return StatusWithFlowState(StatusHolder.stable, null)
    }

    override suspend fun signupAccountConfirm(
        flowKey: String,
        ngpSignupConfirmInputFields: NGPSignupAccountConfirmInputFields
    ): StatusWithFlowState {
        return StatusWithFlowState(StatusHolder.stable, null)
    }

    override fun fetchGuestTransferType(): TransferType {
        // The same transfer type comes back whatever the account state.
        return TransferType.GUEST_TO_MEMBER
    }

    override suspend fun claimGuestAccount(
        guestPlayerId: String,
        userChoseGuestForTransfer: Boolean
    ): NetflixResult<String> {
        // Both arguments are ignored: every claim returns the same string with a null second
        // value.
        return NetflixResult("some string", null)
    }

    override fun fetchLastSignupFlowState(): SignupFlowState? {
        return null
    }

    override suspend fun getLocalizedNetflixGamesLogo(): String? {
        return null
    }

    override suspend fun getProfilesList(): ProfilesResult {
        // An empty profile list with a null third value, so the UI shows no profiles to choose
        // from.
        return ProfilesResult(StatusHolder.stable, listOf(), null)
    }

    override suspend fun refreshProfiles(): Status {
        return StatusHolder.stable
    }

    /**
     * The GUID and PIN are not checked, so any PIN gets the same stable result.
     */
    override suspend fun selectProfile(profileGuid: String, pin: String): UserAgent.SelectProfileResult {
        return UserAgent.SelectProfileResult(StatusHolder.stable, null)
    }

    /**
     * Always true, together with hasPlayedGame below.
     */
    override suspend fun isProfileReadyToUse(): Boolean {
        return true
    }

    override fun hasPlayedGame(): Boolean {
        return true
    }

    /**
     * Always false, so account-transfer prompts are not offered.
     */
    override fun shouldShowAccountTransfer(): Boolean {
        return false
    }

    /**
     * A no-op, which matches isEndOfTrial never reporting an ended trial.
     */
    override fun endOfTrialAccepted(context: Context) {}

    override fun isEndOfTrial(context: Context): Boolean {
        return false
    }

    /**
     * No client ID is available; callers must handle null.
     */
    override suspend fun getCurrentClientId(context: Context): String? {
        return null
    }

    /**
     * Guest data and user type are both null, so there is no guest or user record.
     */
    override fun getGuestAccountData(): GuestAccountData? {
        return null
    }

    override fun getUserType(): UserType? {
        return null
    }
}
