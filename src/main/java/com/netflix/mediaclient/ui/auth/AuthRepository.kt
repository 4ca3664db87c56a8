/*
 * Declares what the sign-in and sign-up screens need from the account, along with the result types
 * these calls return. Each config result is a sealed Success/Failure pair built through a
 * companion invoke, which gives Success only when the status succeeded and data is present, so a
 * Success always holds a non-null config. Registration submits return a plain class that echoes
 * the sent fields and destructures into status and flow state. The typealiases at the end let
 * callers name these results without the AuthRepository prefix.
 */
package com.netflix.mediaclient.ui.auth

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.android.app.Status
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

/**
 * What the sign-in and sign-up screens ask of the account (missing from the first commit; written
 * from SdkAuthRepository, which implements it, and the view models that call it).
 */
interface AuthRepository {
    fun loggedInsStatusFlow(): Flow<Boolean>
    suspend fun getLocalizedNetflixGamesLogo(): String?
    suspend fun claimGuestAccount(playerGuid: String, userChoseKeepGuest: Boolean): NetflixResult<String>
    /**
     * These account reads do not suspend, unlike the fetches below, so a screen can call them
     * without a coroutine.
     */
    fun shouldShowAccountTransfer(): Boolean
    fun hasPlayedGame(): Boolean
    fun fetchGuestTransferType(): TransferType
    fun fetchLastSignupFlowState(): SignupFlowState?
    fun getGuestAccountData(): GuestAccountData?
    fun getUserType(): UserType?
    suspend fun fetchLoginConfig(): FetchLoginConfigResult
    suspend fun fetchRegistrationConfig(): FetchRegistrationConfigResult
    suspend fun getProfilesList(): ProfilesResult
    /**
     * This call and signupRegistrationSubmit return FetchRegistrationSubmitResult; the other
     * sign-up steps and login answer with StatusWithFlowState, which carries no input fields.
     */
    suspend fun signupGuest2RegisteredGuest(
        flowKey: String,
        inputFields: NGPSignupRegistrationInputFields
    ): FetchRegistrationSubmitResult
    suspend fun signupRegisteredGuest2Member(): StatusWithFlowState
    suspend fun signupCreateGuestAccount(): StatusWithFlowState
    suspend fun signupRegistrationSubmit(
        flowKey: String,
        inputFields: NGPSignupRegistrationInputFields
    ): FetchRegistrationSubmitResult
    suspend fun signupAccountConfirm(
        flowKey: String,
        ngpSignupConfirmInputFields: NGPSignupAccountConfirmInputFields
    ): StatusWithFlowState
    suspend fun signupReturningAccountContinue(flowKey: String): StatusWithFlowState
    fun endOfTrialAccepted(context: Context)
    fun isEndOfTrial(context: Context): Boolean
    suspend fun isProfileReadyToUse(): Boolean
    suspend fun getCurrentClientId(context: Context): String?
    suspend fun login(loginParams: LoginParams): StatusWithFlowState
    suspend fun refreshProfiles(): Status
    suspend fun selectProfile(profileGuid: String, pin: String): UserAgent.SelectProfileResult
    suspend fun logout()

    /**
     * The login configuration: Success when the fetch succeeded with an answer (its countries for
     * the phone code picker), else Failure.
     */
    sealed class FetchLoginConfigResult {
        // Status and trial status are present on both branches; only config tells them apart.
        abstract val status: Status
        abstract val gameTrialStatus: NGP_GameTrialStatus
        abstract val config: NgpLoginConfigurationQuery.Data?

        class Success(
            override val status: Status,
            override val gameTrialStatus: NGP_GameTrialStatus,
            override val config: NgpLoginConfigurationQuery.Data
        ) : FetchLoginConfigResult() {
            // orEmpty turns a config with null countries into an empty list, so the picker always
            // gets a list; the list is computed once, when the Success is built.
            val countriesList: List<NgpLoginConfigurationQuery.Country> = config.countries.orEmpty()
        }

        class Failure(override val status: Status, override val gameTrialStatus: NGP_GameTrialStatus) :
            FetchLoginConfigResult() {
            /**
             * Always null here, so on the base type config is null exactly when the result is a
             * Failure.
             */
            override val config: NgpLoginConfigurationQuery.Data? = null
        }

        companion object {
            /**
             * Called like a constructor, as FetchLoginConfigResult(status, trial, data). A
             * succeeded status with null data gives Failure, and a failed status gives Failure
             * even when data came back, so that data is dropped.
             */
            operator fun invoke(
                status: Status,
                gameTrialStatus: NGP_GameTrialStatus,
                data: NgpLoginConfigurationQuery.Data?
            ): FetchLoginConfigResult =
                if (status.isSucceeded() && data != null) Success(status, gameTrialStatus, data)
                else Failure(status, gameTrialStatus)
        }
    }

    /** The registration configuration, in the same two forms. */
    sealed class FetchRegistrationConfigResult {
        abstract val status: Status
        abstract val gameTrialStatus: NGP_GameTrialStatus
        abstract val config: NgpRegistrationConfigurationMutation.Data?

        class Success(
            override val status: Status,
            override val gameTrialStatus: NGP_GameTrialStatus,
            val registrationConfig: NgpRegistrationConfigurationMutation.Data
        ) : FetchRegistrationConfigResult() {
            // The same object as registrationConfig, exposed as nullable so that code holding the
            // base type can read it without a cast.
            override val config: NgpRegistrationConfigurationMutation.Data? = registrationConfig
        }

        class Failure(override val status: Status, override val gameTrialStatus: NGP_GameTrialStatus) :
            FetchRegistrationConfigResult() {
            override val config: NgpRegistrationConfigurationMutation.Data? = null
        }

        companion object {
            /**
             * Same rule as the login result: Success needs both a succeeded status and non-null
             * data.
             */
            operator fun invoke(
                status: Status,
                gameTrialStatus: NGP_GameTrialStatus,
                data: NgpRegistrationConfigurationMutation.Data?
            ): FetchRegistrationConfigResult =
                if (status.isSucceeded() && data != null) Success(status, gameTrialStatus, data)
                else Failure(status, gameTrialStatus)
        }
    }

    /**
     * A registration step's status, the fields that were sent, and the flow state it led to. The
     * view model takes it apart as (status, flow state).
     */
    class FetchRegistrationSubmitResult(
        val status: Status,
        val inputFields: NGPSignupRegistrationInputFields,
        val flowState: SignupFlowState?
    ) {
        /**
         * The positions are fixed, first status and then flow state; inputFields has no component,
         * so it can only be read by name.
         */
        operator fun component1(): Status = status
        operator fun component2(): SignupFlowState? = flowState
    }
}

/** The results under the names SdkAuthRepository gives them. */
typealias FetchLoginConfigResult = AuthRepository.FetchLoginConfigResult
typealias FetchRegistrationConfigResult = AuthRepository.FetchRegistrationConfigResult
typealias FetchRegistrationSubmitResult = AuthRepository.FetchRegistrationSubmitResult
