/*
 * Implements AuthRepository by forwarding each call to the GameUserManager, UserAgent or
 * SdkConfigAgent found through NetflixPlatformProvider. Suspending calls get GameUserManager from
 * waitForGameUserManager, which keeps the first non-null result. When no manager is found, they
 * return a result shaped around INTERNAL_ERROR. Signup and login calls also write the shared
 * SdkLastSignupFlowState holder, so fetchLastSignupFlowState can return the last recorded step.
 * Login state is exposed as a Flow fed by GameUserManager listener callbacks, and the client id is
 * looked up by reflection and then cached.
 */
package com.netflix.mediaclient.ui.auth

import android.content.Context
import android.text.TextUtils
import android.view.ViewConfiguration
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.reflect.MethodResolver
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.GuestAccountData
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.api.ProfilesResult
import com.netflix.mediaclient.ui.api.StatusWithFlowState
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferType
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.logo.GamesLogoFetcher
import java.lang.reflect.Method
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class SdkAuthRepository : AuthRepository {
    /**
     * Set at the end of each lookup in getCurrentClientId. A stored null does not short-circuit
     * later calls, so the lookup repeats until it yields a non-null id.
     */
    private var cachedClientId: String? = null
    /**
     * Written only by waitForGameUserManager and stays null until an agent is found. A failed wait
     * is therefore retried on the next call.
     */
    private var gameUserManager: GameUserManager? = null
    /**
     * lazy hands every caller the same Flow object, but callbackFlow is cold. Each collector runs
     * the block in createIsLoggedInFlow and registers its own listener.
     */
    private val loggedInStatusFlow by lazy { createIsLoggedInFlow() }

    override fun loggedInsStatusFlow(): Flow<Boolean> = loggedInStatusFlow

    override suspend fun getLocalizedNetflixGamesLogo(): String? {
        val userAgent = NetflixPlatformProvider.waitForAgent(UserAgent::class.java) ?: return null
        return GamesLogoFetcher(userAgent).fetchLocalizedLogo()
    }

    override suspend fun claimGuestAccount(
        guestPlayerId: String,
        userChoseGuestForTransfer: Boolean
    ): NetflixResult<String> {
        // Reads the registry without waiting. If the platform or agent is not there yet, the call
        // fails at once with NGP_PLATFORM_NOT_CREATED.
        val userManager = NetflixPlatformProvider.getNetflixPlatformProperty()?.agentRegistry
            ?.getAgent(GameUserManager::class.java)
        if (userManager != null) {
            return userManager.claimGuestAccount(guestPlayerId, userChoseGuestForTransfer)
        }
        return NetflixResult.withError(StatusCode.NGP_PLATFORM_NOT_CREATED.toResultCode())
    }

    override fun shouldShowAccountTransfer(): Boolean {
        val isGuest = UserType.isGuest(getUserType())
        // True only for a guest user type that also has guest account data. Both lookups skip
        // waiting, so a platform that is not ready gives false.
        return getGuestAccountData() != null && isGuest
    }

    override fun hasPlayedGame(): Boolean {
        // Defaults to true when the platform, its registry or SdkConfigAgent is unavailable.
        return NetflixPlatformProvider.getNetflixPlatformProperty()?.agentRegistry
            ?.getAgent(SdkConfigAgent::class.java)?.hasPlayedGame() ?: true
    }

    override fun fetchGuestTransferType(): TransferType {
        // Falls back to GUEST_TO_MEMBER when SdkConfigAgent cannot be reached.
        return NetflixPlatformProvider.getNetflixPlatformProperty()?.agentRegistry
            ?.getAgent(SdkConfigAgent::class.java)?.transferType() ?: TransferType.GUEST_TO_MEMBER
    }

    override fun fetchLastSignupFlowState(): SignupFlowState? {
        return SdkLastSignupFlowState.lastSignupFlowState
    }

    /**
     * Read without waiting, so this is null whenever the platform, its registry or GameUserManager
     * is not available. getUserType below behaves the same way.
     */
    override fun getGuestAccountData(): GuestAccountData? {
         return NetflixPlatformProvider.getNetflixPlatformProperty()?.agentRegistry
            ?.getAgent(GameUserManager::class.java)?.guestAccountData
    }

    override fun getUserType(): UserType? {
        return NetflixPlatformProvider.getNetflixPlatformProperty()?.agentRegistry
            ?.getAgent(GameUserManager::class.java)?.userType
    }

    override suspend fun fetchLoginConfig(): FetchLoginConfigResult {
        // Even without a manager the caller gets a complete result: INTERNAL_ERROR, trial status
        // NONE and no response.
        val userManager = waitForGameUserManager()
            ?: return FetchLoginConfigResult(
                StatusConstants.INTERNAL_ERROR,
                NGP_GameTrialStatus.NONE,
                null
            )
        val result = userManager.loginConfig()
        return FetchLoginConfigResult(
            result.status,
            result.gameTrialStatus,
            result.response
        )
    }

    override suspend fun fetchRegistrationConfig(): FetchRegistrationConfigResult {
        val userManager = waitForGameUserManager()
            ?: return FetchRegistrationConfigResult(
                StatusConstants.INTERNAL_ERROR,
                NGP_GameTrialStatus.NONE,
                null
            )
        val result = userManager.registrationConfig()
        // Marks the shared signup state as started after the config call, whatever status that
        // call returned.
        SdkLastSignupFlowState.setSignupInit()
        return FetchRegistrationConfigResult(
            result.status,
            result.gameTrialStatus,
            result.response
        )
    }

    override suspend fun getProfilesList(): ProfilesResult {
        val userManager = waitForGameUserManager()
            ?: return ProfilesResult(StatusConstants.INTERNAL_ERROR, emptyList(), null)
        // Status is OK whenever the manager exists. A null profile list becomes an empty list, and
        // toList gives the caller its own list.
        return ProfilesResult (
            status = StatusConstants.OK,
            profileList = userManager.profiles?.toList() ?: emptyList(),
            currentProfile = userManager.currentProfile
        )
    }

    override suspend fun signupGuest2RegisteredGuest(
        flowKey: String,
        inputFields: NGPSignupRegistrationInputFields
    ): FetchRegistrationSubmitResult {
        val userManager = waitForGameUserManager()
            ?: return FetchRegistrationSubmitResult(
                StatusConstants.INTERNAL_ERROR,
                inputFields,
                null
            )
        val result = userManager.signupGuest2RegisteredGuest(flowKey, inputFields)
        // Only a successful step records the returned flow state. A failed step leaves the
        // previous state in place for fetchLastSignupFlowState.
        if (result.status.isSucceeded()) {
            SdkLastSignupFlowState.lastSignupFlowState = result.flowState
        }
        return FetchRegistrationSubmitResult(
            result.status,
            inputFields,
            result.flowState
        )
    }

    override suspend fun signupRegisteredGuest2Member(): StatusWithFlowState {
        val userManager = waitForGameUserManager()
            ?: return StatusWithFlowState(StatusConstants.INTERNAL_ERROR, null)
        val result = userManager.signupRegisteredGuest2Member()
        // Success here ends the signup, so the saved flow state is cleared rather than replaced.
        if (result.status.isSucceeded()) {
            SdkLastSignupFlowState.lastSignupFlowState = null
        }
        return result
    }

    override suspend fun signupCreateGuestAccount(): StatusWithFlowState {
        val userManager = waitForGameUserManager()
            ?: return StatusWithFlowState(StatusConstants.INTERNAL_ERROR, null)
        val result = userManager.signupCreateGuestAccount()
        // A created guest account also ends the signup, clearing the saved state on success.
        if (result.status.isSucceeded()) {
            SdkLastSignupFlowState.lastSignupFlowState = null
        }
        return result
    }

    override suspend fun signupRegistrationSubmit(
        flowKey: String,
        inputFields: NGPSignupRegistrationInputFields
    ): FetchRegistrationSubmitResult {
        val userManager = waitForGameUserManager()
            ?: return FetchRegistrationSubmitResult(
                StatusConstants.INTERNAL_ERROR,
                inputFields,
                null
            )
        val result = userManager.signupRegistrationSubmit(
            flowKey = flowKey,
            registrationInputFields = inputFields
        )
        // Same rule as signupGuest2RegisteredGuest: the flow state is saved only when the submit
        // succeeds.
        if (result.status.isSucceeded()) {
            SdkLastSignupFlowState.lastSignupFlowState = result.flowState
        }
        return FetchRegistrationSubmitResult(
            result.status,
            inputFields,
            result.flowState
        )
    }

    override suspend fun signupAccountConfirm(
        flowKey: String,
        ngpSignupConfirmInputFields: NGPSignupAccountConfirmInputFields
    ): StatusWithFlowState {
        val userManager = waitForGameUserManager()
            ?: return StatusWithFlowState(StatusConstants.INTERNAL_ERROR, null)
        val result = userManager.signupAccountConfirm(
            flowKey = flowKey,
            accountConfirmInputFields = ngpSignupConfirmInputFields
        )
        // A successful confirmation finishes the flow and clears the saved state.
        if (result.status.isSucceeded()) {
            SdkLastSignupFlowState.lastSignupFlowState = null
        }
        return result
    }

    override suspend fun signupReturningAccountContinue(flowKey: String): StatusWithFlowState {
        val userManager = waitForGameUserManager()
            ?: return StatusWithFlowState(StatusConstants.INTERNAL_ERROR, null)
        val result = userManager.signupReturningAccountContinue(flowKey)
        // On success the returned state is kept, so the flow can continue from this step.
        if (result.status.isSucceeded()) {
            SdkLastSignupFlowState.lastSignupFlowState = result.flowState
        }
        return result
    }

    override fun endOfTrialAccepted(context: Context) {
        // Writes under the same preference key that isEndOfTrial reads.
        PreferenceUtils.putBooleanPref(context, KEY_END_OF_TRIAL_ACCEPTED, false)
    }

    override fun isEndOfTrial(context: Context): Boolean {
        return PreferenceUtils.getBooleanPref(context, KEY_END_OF_TRIAL_ACCEPTED)
    }

    override suspend fun isProfileReadyToUse(): Boolean {
        val userAgent = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
        // False when UserAgent cannot be obtained.
        return userAgent?.isProfileReadyToUse ?: false
    }

    override suspend fun getCurrentClientId(context: Context): String? {
        // A non-null cached id skips reflection entirely.
        cachedClientId?.let { return it }
        val applicationContext = context.applicationContext
        // The client id is read through methods that are resolved at runtime by name.
        val clientId: String?
        try {
            // Each Method comes from MethodResolver's cache when present, otherwise from resolve.
            // The first is invoked statically with the application context. Its return value
            // becomes the receiver of the second, argument-less call, whose result is cast to
            // String.
            val clientIdSource = ((MethodResolver.getCached(283848652)
                ?: MethodResolver.resolve(
                    (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 49774).toChar(),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 35,
                    86 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    587185737,
                    false,
                    "getMetric",
                    arrayOf<Class<*>>(Context::class.java)
                )) as Method).invoke(null, applicationContext)
            clientId = ((MethodResolver.getCached(-1291767723)
                ?: MethodResolver.resolve(
                    (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                    TextUtils.indexOf("", '0', 0, 0) + 50,
                    178 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    -2129288752,
                    false,
                    "CompositeMetrics",
                    arrayOf<Class<*>>()
                )) as Method).invoke(clientIdSource) as String?
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the underlying cause is rethrown when there is one. On any failure cachedClientId is
            // left unchanged.
            throw e.cause ?: e
        }
        cachedClientId = clientId
        return clientId
    }

    override suspend fun login(loginParams: LoginParams): StatusWithFlowState {
        val userManager = waitForGameUserManager()
            ?: return StatusWithFlowState(StatusConstants.INTERNAL_ERROR, null)
        val result = userManager.login(loginParams)
        // Unlike the signup steps, login stores the returned flow state whatever the status,
        // including null.
        SdkLastSignupFlowState.lastSignupFlowState = result.flowState
        return StatusWithFlowState(result.status, result.flowState)
    }

    override suspend fun refreshProfiles(): Status {
        val userManager = waitForGameUserManager()
            ?: return StatusConstants.INTERNAL_ERROR
        return userManager.refreshProfiles()
    }

    override suspend fun selectProfile(profileGuid: String, pin: String): UserAgent.SelectProfileResult {
        val userManager = waitForGameUserManager()
            ?: return UserAgent.SelectProfileResult(StatusConstants.INTERNAL_ERROR, null)
        // The profile is read from currentProfile after selection rather than from the select
        // result. After a failed selection it is whichever profile was current before.
        val status = userManager.selectProfile(profileGuid, pin).status
        return UserAgent.SelectProfileResult(
            status = status,
            profile = userManager.currentProfile
        )
    }

    override suspend fun logout() {
        // With no manager this returns quietly, and the saved flow state is left untouched.
        val userManager = waitForGameUserManager()
            ?: return
        userManager.logout()
        SdkLastSignupFlowState.lastSignupFlowState = null
    }

    private fun createIsLoggedInFlow(): Flow<Boolean> {
        return callbackFlow {
            // If no manager is found, nothing is registered and nothing is emitted. The flow still
            // stays open until the collector cancels.
            val userManager = waitForGameUserManager()
            val listener = object : GameUserManager.ListenerAdapter() {
                override fun onLoginComplete(
                    status: Status,
                    profileId: String?,
                    name: String?,
                    flowState: SignupFlowState?
                ) {
                    super.onLoginComplete(status, profileId, name, flowState)
                    // Every login completion is emitted, failed ones as false. trySend drops the
                    // value instead of suspending when the channel cannot take it.
                    trySend(status.isSucceeded())
                }

                override fun onLogoutComplete(status: Status, message: String?) {
                    super.onLogoutComplete(status, message)
                    // Failed logouts emit nothing, so collectors keep the last login value.
                    if (status.isSucceeded()) {
                        trySend(false)
                    }
                }
            }
            userManager?.addListener(listener)

            // awaitClose keeps the producer running until the collector cancels. It then removes
            // this collector's listener so the manager does not keep it.
            awaitClose {
                Log.d(
                    LOG_TAG, "Closing flow, unregistering GameManager listener: "
                            + (userManager != null)
                )
                userManager?.removeListener(listener)
            }
        }
    }

    private suspend fun waitForGameUserManager(): GameUserManager? {
        // Once a manager has been found it is returned immediately without waiting on the provider
        // again.
        if (gameUserManager != null) {
            return gameUserManager
        }
        gameUserManager = NetflixPlatformProvider.waitForAgent(GameUserManager::class.java)
        if (gameUserManager == null) {
            Log.d(
                LOG_TAG,
                "NetflixPlatformProvider waitForAgent GameUserManager failed"
            )
        }
        return gameUserManager
    }

    /**
     * KEY_END_OF_TRIAL_ACCEPTED is the one preference key shared by endOfTrialAccepted and
     * isEndOfTrial, and LOG_TAG tags this class's debug logs.
     */
    companion object {
        private const val LOG_TAG = "nf_SdkAuthRepository"
        private const val KEY_END_OF_TRIAL_ACCEPTED = "nf_user_end_of_trial"
    }
}
