/*
 * Drives the sign-in, registration, trial and profile-selection screens of an authentication
 * activity, using results from an AuthRepository and from agents taken lazily from the platform's
 * agent registry. Repository calls run in viewModelScope on the IO dispatcher, and most of their
 * results are handled again on the main dispatcher. The handlers turn each result into an Event on
 * a shared flow for the UI and write the chosen AuthFlow to the SavedStateHandle. The last server
 * SignupFlowState is kept there as JSON, and the getters read it back. The requestInProgress flag
 * is set when a login or signup call starts and cleared by the response handlers.
 */
package com.netflix.mediaclient.ui.auth

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.ContextComponent
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.auth.SdkAuthActivity.Companion.UpsellSourceType
import com.netflix.mediaclient.ui.auth.login.phone.PhoneCode
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields.OnNGPSignupCopyLinkMode
import com.netflix.mediaclient.util.CoroutineContexts
import com.netflix.mediaclient.util.DebugUtils
import com.netflix.mediaclient.util.GsonProvider
import com.netflix.mediaclient.util.l10n.UserLocale
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The dispatchers are constructor parameters with IO and Main defaults, so tests can inject their
 * own; every coroutine below also adds CoroutineContexts.base().
 */
class SdkAuthViewModel(
    private val sdkAuthRepository: AuthRepository,
    private val savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) : ViewModel() {

    /**
     * Destinations the UI can be sent to. Every case is Parcelable, so the current one can be
     * stored in the SavedStateHandle under KEY_STATE_AUTH_FLOW and survive process recreation.
     */
    sealed class AuthFlow : Parcelable {
        /**
         * Each object case writes a single int, and its creator reads that int and discards it.
         * Unparceling therefore returns the same singleton, so equality checks against the object
         * still hold after a round trip.
         */
        object END_TRIAL : AuthFlow() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<END_TRIAL> {
                override fun createFromParcel(parcel: Parcel): END_TRIAL {
                    parcel.readInt()
                    return END_TRIAL
                }

                override fun newArray(size: Int): Array<END_TRIAL?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        object WELCOME : AuthFlow() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<WELCOME> {
                override fun createFromParcel(parcel: Parcel): WELCOME {
                    parcel.readInt()
                    return WELCOME
                }

                override fun newArray(size: Int): Array<WELCOME?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        /**
         * loginBackPressFlow decides what handleLoginBack does when the user backs out of login.
         * upsellSourceType is null unless login was entered from an upsell.
         */
        class LOGIN(val loginBackPressFlow: LoginBackPressFlow, val upsellSourceType: UpsellSourceType? = null) :
            AuthFlow() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(loginBackPressFlow.name)
                // A presence int comes before the optional name, and createFromParcel reads the
                // same int to choose between null and valueOf. The write order here and the read
                // order there must stay identical.
                if (upsellSourceType == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeString(upsellSourceType.name)
                }
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<LOGIN> {
                    // valueOf throws IllegalArgumentException for a name that the enum no longer
                    // contains, and the !! throws if a string field is missing.
                    override fun createFromParcel(parcel: Parcel): LOGIN {
                        return LOGIN(
                            LoginBackPressFlow.valueOf(parcel.readString()!!),
                            if (parcel.readInt() == 0) null else UpsellSourceType.valueOf(parcel.readString()!!),
                        )
                    }

                    override fun newArray(size: Int): Array<LOGIN?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * prepopulateEmail is null for a blank form. handleTrial passes an email through when one
         * is known.
         */
        class REGISTER(
            val registerBackPressFlow: RegisterBackPressFlow,
            val prepopulateEmail: String? = null,
        ) : AuthFlow() {
            override fun describeContents(): Int = 0

            /**
             * writeString accepts null, so a missing email round-trips as null without a separate
             * presence flag.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(registerBackPressFlow.name)
                parcel.writeString(prepopulateEmail)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<REGISTER> {
                    override fun createFromParcel(parcel: Parcel): REGISTER {
                        return REGISTER(RegisterBackPressFlow.valueOf(parcel.readString()!!), parcel.readString())
                    }

                    override fun newArray(size: Int): Array<REGISTER?> = arrayOfNulls(size)
                }
            }
        }

        object PROFILES_GATE : AuthFlow() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PROFILES_GATE> {
                override fun createFromParcel(parcel: Parcel): PROFILES_GATE {
                    parcel.readInt()
                    return PROFILES_GATE
                }

                override fun newArray(size: Int): Array<PROFILES_GATE?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        object COPY_URL : AuthFlow() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<COPY_URL> {
                override fun createFromParcel(parcel: Parcel): COPY_URL {
                    parcel.readInt()
                    return COPY_URL
                }

                override fun newArray(size: Int): Array<COPY_URL?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        /**
         * A data class, unlike the other cases, so two browser destinations with the same url
         * compare equal.
         */
        data class WEB_BROWSER(val url: String? = null) : AuthFlow() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(url)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<WEB_BROWSER> {
                    override fun createFromParcel(parcel: Parcel): WEB_BROWSER {
                        return WEB_BROWSER(parcel.readString())
                    }

                    override fun newArray(size: Int): Array<WEB_BROWSER?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * Unlike LOGIN, the upsell source here is required, so the creator always reads a name and
         * passes it to valueOf.
         */
        class SIGN_UP(val upsellSourceType: UpsellSourceType) : AuthFlow() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(upsellSourceType.name)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<SIGN_UP> {
                    override fun createFromParcel(parcel: Parcel): SIGN_UP {
                        return SIGN_UP(UpsellSourceType.valueOf(parcel.readString()!!))
                    }

                    override fun newArray(size: Int): Array<SIGN_UP?> = arrayOfNulls(size)
                }
            }
        }

        object HANDLE_CREATION : AuthFlow() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<HANDLE_CREATION> {
                override fun createFromParcel(parcel: Parcel): HANDLE_CREATION {
                    parcel.readInt()
                    return HANDLE_CREATION
                }

                override fun newArray(size: Int): Array<HANDLE_CREATION?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        object CONFIRM_TRIAL : AuthFlow() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CONFIRM_TRIAL> {
                override fun createFromParcel(parcel: Parcel): CONFIRM_TRIAL {
                    parcel.readInt()
                    return CONFIRM_TRIAL
                }

                override fun newArray(size: Int): Array<CONFIRM_TRIAL?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        object ACCOUNT_FOUND : AuthFlow() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ACCOUNT_FOUND> {
                override fun createFromParcel(parcel: Parcel): ACCOUNT_FOUND {
                    parcel.readInt()
                    return ACCOUNT_FOUND
                }

                override fun newArray(size: Int): Array<ACCOUNT_FOUND?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        /**
         * Used as the destination for errors that should return to no particular screen, as
         * handleSignUpFailure does.
         */
        object NONE : AuthFlow() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NONE> {
                override fun createFromParcel(parcel: Parcel): NONE {
                    parcel.readInt()
                    return NONE
                }

                override fun newArray(size: Int): Array<NONE?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }
    }

    /**
     * One-shot messages for the UI, emitted through navigateEmit and collected from navigateTo.
     */
    sealed class Event {

        object ShowLoading : Event()
        object FinishWithSuccess : Event()

        /**
         * The UI navigates to the given destination.
         */
        data class NavigateTo(val destination: AuthFlow) : Event()

        /**
         * Carries a local Status together with the screen to show once the error is dismissed.
         */
        data class ShowError(val status: Status, val destination: AuthFlow) : Event()

        /**
         * Server-supplied alert text. Any field may be null when the server sent no alert or code.
         */
        data class ShowServerError(
            val title: String?,
            val message: String?,
            val errorCode: String?,
            val destination: AuthFlow,
        ) : Event()

        /**
         * Emitted only for the already-exists registration error. It carries the entered email and
         * password so that the secondary action can reuse them; it is Parcelable so that it can be
         * kept across recreation.
         */
        data class ShowServerErrorWithChoice(
            val title: String?,
            val message: String?,
            val errorCode: String?,
            val dismissAction: String?,
            val secondaryAction: String?,
            val emailToPass: String?,
            val pwdToPass: String?,
            val destination: AuthFlow,
        ) : Event(), Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(title)
                out.writeString(message)
                out.writeString(errorCode)
                out.writeString(dismissAction)
                out.writeString(secondaryAction)
                out.writeString(emailToPass)
                out.writeString(pwdToPass)
                // writeParcelable records the AuthFlow subclass name with its data, so the creator
                // below can rebuild the right case.
                out.writeParcelable(destination, flags)
            }

            companion object {

                @Suppress("unused")
                @JvmField
                val CREATOR =
                    object : Parcelable.Creator<ShowServerErrorWithChoice> {
                        // Fields are read in exactly the order writeToParcel wrote them. The class
                        // loader lets the nested AuthFlow subclass be found, and the !! throws if
                        // the destination could not be read.
                        override fun createFromParcel(source: Parcel): ShowServerErrorWithChoice {
                            return ShowServerErrorWithChoice(
                                title = source.readString(),
                                message = source.readString(),
                                errorCode = source.readString(),
                                dismissAction = source.readString(),
                                secondaryAction = source.readString(),
                                emailToPass = source.readString(),
                                pwdToPass = source.readString(),
                                destination = source.readParcelable<AuthFlow>(
                                    ShowServerErrorWithChoice::class.java.classLoader,
                                )!!,
                            )
                        }

                        override fun newArray(size: Int): Array<ShowServerErrorWithChoice?> = arrayOfNulls(size)
                    }
            }
        }

        data class ShowPinDialog(val profile: UserProfile) : Event()
    }

    // region fields
    private val userAgent: UserAgent? by lazy {
        // The value is null when the platform property or its agent registry is null. If the
        // registry exists but has no UserAgent, requireNotNull throws instead. The lookup runs
        // once, on first access.
        NetflixPlatformProvider.netflixPlatformProperty?.agentRegistry?.let {
            requireNotNull(it.getAgent(UserAgent::class.java)) as UserAgent
        }
    }
    private val sdkConfigAgent: SdkConfigAgent? by lazy {
        NetflixPlatformProvider.netflixPlatformProperty?.agentRegistry?.let {
            requireNotNull(it.getAgent(SdkConfigAgent::class.java)) as SdkConfigAgent
        }
    }
    private val deviceAuthAgent: DeviceAuthAgent? by lazy {
        NetflixPlatformProvider.netflixPlatformProperty?.agentRegistry?.let {
            requireNotNull(it.getAgent(DeviceAuthAgent::class.java)) as DeviceAuthAgent
        }
    }
    /**
     * This shared Gson instance both writes and reads the SignupFlowState JSON kept in the saved
     * state.
     */
    private val gson: Gson = GsonProvider.get()
    /**
     * Created with no replay and no buffer, so an event emitted while nothing is collecting is
     * dropped rather than kept for a later collector.
     */
    private val _events = MutableSharedFlow<Event>()
    /**
     * Holds the profiles list with kids profiles already removed by handleResponse.
     */
    private val _profilesList = MutableLiveData<List<UserProfile>>()
    private val _countriesList = MutableLiveData<List<NgpLoginConfigurationQuery.Country>>()
    private val _currentCountryCodeList = MutableLiveData<PhoneCode>()
    private val _registrationConfig = MutableLiveData<NgpRegistrationConfigurationMutation.Data>()
    /**
     * Starts as NONE, which makes the login back press do nothing until populateAuthFlowStatus or
     * handleLoginFromWelcomeGuest changes it. It is kept in memory only, not in the saved state.
     */
    private var loginBackPressFlow: LoginBackPressFlow = LoginBackPressFlow.NONE
    /**
     * Used both as the back-press behaviour built into REGISTER destinations and for error
     * destinations; populateAuthFlowStatus switches it to BACK_TO_FINISH for the upsell
     * registration entry.
     */
    private var registerBackPressFlow: RegisterBackPressFlow = RegisterBackPressFlow.BACK_TO_LOGIN
    /**
     * True only when the config agent reports an ACTIVE trial status. A missing agent compares
     * null against ACTIVE and gives false. Because the value is lazy, it is fixed at first read
     * for the life of this ViewModel.
     */
    val enableRegistration: Boolean by lazy {
        sdkConfigAgent?.getGameTrialStatus() == NGP_GameTrialStatus.ACTIVE
    }
    /**
     * Null when there is no device auth agent. Like the other lazy values, it is read from the
     * agent only once.
     */
    val esn: String? by lazy { deviceAuthAgent?.esn?.getEsnId() }

    // Last signup flow state, stored as JSON in the saved state
    private val savedFlowState: SignupFlowState?
        get() = savedStateHandle.get<String>(KEY_STATE_FLOW_STATE)?.let {
            // The JSON is decoded again on every read, so it always reflects the latest write.
            // Gson writes a null state as the text null, which decodes back to null here.
            gson.fromJson(it, SignupFlowState::class.java)
        }

    // endregion

    // region public - LiveData
    fun getProfiles(): LiveData<List<UserProfile>> = _profilesList

    fun getCountries(): LiveData<List<NgpLoginConfigurationQuery.Country>> = _countriesList

    fun getCurrentCountryCode(): LiveData<PhoneCode> = _currentCountryCodeList

    fun getRegistrationConfig(): LiveData<NgpRegistrationConfigurationMutation.Data> = _registrationConfig

    /** The repository and the registration config under the names the split-out checks and updates use. */
    internal val repository: AuthRepository get() = sdkAuthRepository
    /**
     * Exposes the same MutableLiveData as getRegistrationConfig, but writable.
     */
    internal val registrationConfig: MutableLiveData<NgpRegistrationConfigurationMutation.Data> get() = _registrationConfig

    /** The login configuration's countries and the current phone country, as the sign-in form reads them. */
    @get:JvmName("countriesData")
    val countries: LiveData<List<NgpLoginConfigurationQuery.Country>> get() = _countriesList
    @get:JvmName("currentCountryCodeData")
    val currentCountryCode: LiveData<PhoneCode> get() = _currentCountryCodeList

    // endregion

    // region public - Flow

    /**
     * Navigation and error events for the UI to collect.
     */
    val navigateTo: SharedFlow<Event>
        get() = _events

    // endregion

    val enableRegistrationInLoginFlow = true
    /**
     * Both flags fall back to false when the config agent is unavailable, and they are fixed after
     * the first read.
     */
    val isOAuth2LoginEnabled: Boolean by lazy { sdkConfigAgent?.isOAuth2LoginEnabled() ?: false }
    val isGuestModeEnabled: Boolean by lazy { sdkConfigAgent?.isGuestModeEnabled() ?: false }

    // Set while a login or signup request is pending, cleared once its response is handled
    var requestInProgress: AtomicBoolean = AtomicBoolean(false)

    /**
     * Both configuration requests start as soon as the ViewModel is constructed, so their LiveData
     * may already hold values when the first screen observes them.
     */
    init {
        fetchLoginConfig()
        fetchRegistrationConfig()
        viewModelScope.launch(ioDispatcher + CoroutineContexts.base()) {
            // flowOn moves the upstream work to Main. distinctUntilChanged means that repeated
            // true values produce only one FinishWithSuccess, and a later true after a false
            // produces another.
            sdkAuthRepository
                .loggedInsStatusFlow()
                .flowOn(Dispatchers.Main)
                .distinctUntilChanged()
                .collect { status ->
                    handleLoggedInStatus(status)
                }
        }
    }

    // region private fun - response handlers
    internal fun handleRefreshProfilesResponse(status: Status) {
        // After a profiles refresh, success closes the flow and any failure returns to the profile
        // gate with the error.
        if (status.isSuccess()) {
            navigateEmit(Event.FinishWithSuccess)
        } else {
            navigateEmit(Event.ShowError(status, AuthFlow.PROFILES_GATE))
        }
    }

    /**
     * Handles the result of register. The flow state is saved first, so getFlowKey and the mode
     * getters reflect this response even on the error path.
     */
    internal fun handleRegisterSubmitResponse(
        status: Status,
        fields: NGPSignupRegistrationInputFields,
        flowState: SignupFlowState?,
    ) {
        savedStateHandle.set(KEY_STATE_FLOW_STATE, gson.toJson(flowState))
        // A server error block takes precedence over the status. For example, a response with
        // reason "account_already_exists" in any letter case produces the choice dialog, and any
        // other reason produces a plain server error. Both kinds return to REGISTER.
        flowState?.error?.let { errors ->
            if (errors.reason.value.equals("ACCOUNT_ALREADY_EXISTS", ignoreCase = true)) {
                navigateEmit(
                    Event.ShowServerErrorWithChoice(
                        title = errors.alert?.title?.locValue?.value,
                        message = errors.alert?.message?.locValue?.value,
                        errorCode = CommonStatus.ACCOUNT_ALREADY_EXISTS.getStatusCode().name,
                        dismissAction = errors.alert?.dismissAction?.label?.locValue?.value,
                        secondaryAction = errors.alert?.secondaryAction?.label?.locValue?.value,
                        emailToPass = fields.email.getOrNull(),
                        pwdToPass = fields.password.getOrNull(),
                        destination = AuthFlow.REGISTER(registerBackPressFlow),
                    ),
                )
            } else {
                navigateEmit(
                    Event.ShowServerError(
                        title = errors.alert?.title?.locValue?.value,
                        message = errors.alert?.message?.locValue?.value,
                        errorCode = errors.alert?.errorCode,
                        destination = AuthFlow.REGISTER(registerBackPressFlow),
                    ),
                )
            }
            // The error path returns before handleRegisterResponse, so the in-progress flag has to
            // be cleared here.
            requestInProgress.set(false)
            return
        }
        // Without an error block, the normal mode-based routing decides the next screen.
        handleRegisterResponse(status, flowState)
    }

    /**
     * Only the exact FETCH_PROFILES_FAILURE status leads to an error. Any other status posts the
     * list, so a list with an adult profile A and a kids profile B is published as just A.
     */
    internal fun handleResponse(status: Status, userProfiles: List<UserProfile>) {
        if (CommonStatus.FETCH_PROFILES_FAILURE == status) {
            navigateEmit(Event.ShowError(status, AuthFlow.PROFILES_GATE))
        } else {
            _profilesList.postValue(userProfiles.filter { it.isKidsProfile.not() })
        }
    }

    /**
     * Only a transition to logged in finishes the flow; false is ignored.
     */
    private fun handleLoggedInStatus(status: Boolean) {
        if (status) {
            navigateEmit(Event.FinishWithSuccess)
        }
    }

    // endregion

    // region public fun
    fun getFlowKey(): String? {
        // Null when no flow state has been saved or the saved one has no key.
        return savedFlowState?.flowKey
    }

    /**
     * Returns null unless the saved state's mode is the returning-account variant. getOrderConfirm
     * works the same way for the account-confirm variant.
     */
    fun getReturningAccount(): ModeFields.OnNGPSignupReturningAccountMode? {
        val flowState = savedFlowState ?: return null
        return flowState.mode?.modeFields?.onNGPSignupReturningAccountMode
    }

    fun getOrderConfirm(): ModeFields.OnNGPSignupAccountConfirmMode? {
        val flowState = savedFlowState ?: return null
        return flowState.mode?.modeFields?.onNGPSignupAccountConfirmMode
    }

    // endregion

    // region public fun - handlers
    fun handlePrivacy(url: String?) {
        // Privacy and terms behave the same way: open the given url in a browser destination and
        // remember it as the current flow.
        navigateEmit(Event.NavigateTo(AuthFlow.WEB_BROWSER(url = url)))
        savedStateHandle.set(KEY_STATE_AUTH_FLOW, AuthFlow.WEB_BROWSER(url = url))
    }

    fun handleTerms(url: String?) {
        navigateEmit(Event.NavigateTo(AuthFlow.WEB_BROWSER(url = url)))
        savedStateHandle.set(KEY_STATE_AUTH_FLOW, AuthFlow.WEB_BROWSER(url = url))
    }

    /**
     * The REGISTER destination takes the current registerBackPressFlow, so the register back press
     * ends the flow only when populateAuthFlowStatus took the upsell-register path.
     */
    fun handleTrial(prepopulateEmail: String? = null) {
        navigateEmit(Event.NavigateTo(AuthFlow.REGISTER(registerBackPressFlow, prepopulateEmail)))
        savedStateHandle.set(KEY_STATE_AUTH_FLOW, AuthFlow.REGISTER(registerBackPressFlow, prepopulateEmail))
    }

    fun handleTrialOverContinue(context: Context) {
        // The repository records the acceptance with the application context rather than the
        // caller's context before login is shown.
        sdkAuthRepository.endOfTrialAccepted(context.applicationContext)
        navigateEmit(Event.NavigateTo(AuthFlow.LOGIN(loginBackPressFlow)))
        savedStateHandle.set(KEY_STATE_AUTH_FLOW, AuthFlow.LOGIN(loginBackPressFlow))
    }

    /**
     * These two confirm handlers send the result straight to handleRegisterResponse inside the IO
     * coroutine, without switching to mainDispatcher. Their events still reach the UI through
     * navigateEmit on mainDispatcher.
     */
    fun handleConfirmAccountFound(accountId: String) {
        requestInProgress.set(true)
        viewModelScope.launch(ioDispatcher + CoroutineContexts.base()) {
            val result = sdkAuthRepository.signupReturningAccountContinue(accountId)
            handleRegisterResponse(result.status, result.flowState)
        }
    }

    fun handleConfirmTrial(accountId: String, signupAccountFields: NGPSignupAccountConfirmInputFields) {
        requestInProgress.set(true)
        viewModelScope.launch(ioDispatcher + CoroutineContexts.base()) {
            val result = sdkAuthRepository.signupAccountConfirm(accountId, signupAccountFields)
            handleRegisterResponse(result.status, result.flowState)
        }
    }

    /**
     * Chooses where to go when the copy-URL screen is dismissed, based on the user state. It
     * returns false, and emits nothing, only for SignedIn. A null agent or an unlisted state falls
     * through to WELCOME. No saved flow is written on this path.
     */
    fun handleCopyUrlDismiss(): Boolean {
        val userState = userAgent?.userState
        return if (userState == UserAgent.UserState.NotSignedIn) {
            navigateEmit(Event.NavigateTo(AuthFlow.WELCOME))
            true
        } else if (userState == UserAgent.UserState.SignedInForceSelectProfile) {
            navigateEmit(Event.NavigateTo(AuthFlow.PROFILES_GATE))
            true
        } else if (userState == UserAgent.UserState.SignedInAwaitFinishSignup) {
            navigateEmit(Event.NavigateTo(AuthFlow.PROFILES_GATE))
            true
        } else if (userState == UserAgent.UserState.SignedInAwaitTos) {
            navigateEmit(Event.NavigateTo(AuthFlow.CONFIRM_TRIAL))
            true
        } else if (userState == UserAgent.UserState.SignedIn) {
            false
        } else {
            navigateEmit(Event.NavigateTo(AuthFlow.WELCOME))
            true
        }
    }

    /**
     * Both the navigation event and the saved flow carry the current loginBackPressFlow along with
     * the optional upsell source.
     */
    fun handleLogin(upsellSourceType: UpsellSourceType? = null) {
        navigateEmit(Event.NavigateTo(AuthFlow.LOGIN(loginBackPressFlow, upsellSourceType)))
        savedStateHandle.set(KEY_STATE_AUTH_FLOW, AuthFlow.LOGIN(loginBackPressFlow, upsellSourceType))
    }

    fun handleSignUp(upsellSignUpSourceType: UpsellSourceType) {
        navigateEmit(Event.NavigateTo(AuthFlow.SIGN_UP(upsellSignUpSourceType)))
        savedStateHandle.set(KEY_STATE_AUTH_FLOW, AuthFlow.SIGN_UP(upsellSignUpSourceType))
    }

    /**
     * Changing the field here, rather than only in the destination, makes later LOGIN destinations
     * such as the one handleRegisterBack builds also back out to the guest welcome screen.
     */
    fun handleLoginFromWelcomeGuest() {
        loginBackPressFlow = LoginBackPressFlow.BACK_TO_WELCOME_GUEST
        navigateEmit(Event.NavigateTo(AuthFlow.LOGIN(loginBackPressFlow)))
        savedStateHandle.set(KEY_STATE_AUTH_FLOW, AuthFlow.LOGIN(loginBackPressFlow))
    }

    /**
     * The parameter shadows the field. The back behaviour comes from the destination the login
     * screen was given, not from this ViewModel's current value.
     */
    fun handleLoginBack(loginBackPressFlow: LoginBackPressFlow) {
        when (loginBackPressFlow) {
            // NONE and BACK_TO_DISMISS emit nothing and leave the saved flow untouched.
            LoginBackPressFlow.NONE -> {
                // no-op
            }

            LoginBackPressFlow.BACK_TO_DISMISS -> { /* no-op */ }

            LoginBackPressFlow.BACK_TO_WELCOME_GUEST -> {
                navigateEmit(Event.NavigateTo(AuthFlow.WELCOME))
                savedStateHandle.set(KEY_STATE_AUTH_FLOW, AuthFlow.WELCOME)
            }

            LoginBackPressFlow.BACK_TO_FINISH -> {
                navigateEmit(Event.FinishWithSuccess)
                // Clearing the saved flow means a later populateAuthFlowStatus call no longer
                // returns early and will choose a starting screen again.
                savedStateHandle.set<AuthFlow>(KEY_STATE_AUTH_FLOW, null)
            }
        }
    }

    /**
     * BACK_TO_LOGIN rebuilds LOGIN with the current login back behaviour. BACK_TO_FINISH closes
     * the flow and clears the saved destination, as in handleLoginBack.
     */
    fun handleRegisterBack(registerBackPressFlow: RegisterBackPressFlow) {
        when (registerBackPressFlow) {
            RegisterBackPressFlow.BACK_TO_LOGIN -> {
                navigateEmit(Event.NavigateTo(AuthFlow.LOGIN(loginBackPressFlow)))
                savedStateHandle.set(KEY_STATE_AUTH_FLOW, AuthFlow.LOGIN(loginBackPressFlow))
            }
            RegisterBackPressFlow.BACK_TO_FINISH -> {
                navigateEmit(Event.FinishWithSuccess)
                savedStateHandle.set<AuthFlow>(KEY_STATE_AUTH_FLOW, null)
            }
        }
    }

    fun handleSignOut() {
        // The saved flow is cleared right away, while the logout itself finishes later in the
        // background.
        savedStateHandle.set<AuthFlow>(KEY_STATE_AUTH_FLOW, null)
        viewModelScope.launch(ioDispatcher + CoroutineContexts.base()) {
            sdkAuthRepository.logout()
        }
    }

    /**
     * Uses the generic unknown-login-failure strings from resources. The error code is the
     * StatusCode's text, or null when no status was given.
     */
    fun handleSignUpFailure(context: Context, status: StatusCode?) {
        navigateEmit(
            Event.ShowServerError(
                title = context.getString(com.netflix.nfgsdk.R.string.error_login_failure_unknown_title),
                message = context.getString(com.netflix.nfgsdk.R.string.error_login_failure_unknown_message),
                errorCode = status?.toString(),
                destination = AuthFlow.NONE,
            ),
        )
    }

    fun handleLoginResponse(status: Status, flowState: SignupFlowState?) {
        // Like the register handlers, this saves the flow state before deciding anything, so later
        // screens can read the returning-account data.
        savedStateHandle.set(KEY_STATE_FLOW_STATE, gson.toJson(flowState))
        // The order of the branches matters. A failed status that still carries a returning
        // account goes to ACCOUNT_FOUND. On success, an error block shows a server error that
        // returns to REGISTER, a returning account goes to ACCOUNT_FOUND, and anything else goes
        // to the profile gate. Any other failure shows the status with LOGIN as the destination.
        if (status.isSuccess().not() && flowState?.mode?.modeFields?.onNGPSignupReturningAccountMode != null) {
            navigateEmit(Event.NavigateTo(AuthFlow.ACCOUNT_FOUND))
            savedStateHandle.set(KEY_STATE_AUTH_FLOW, AuthFlow.ACCOUNT_FOUND)
            return
        } else if (status.isSuccess() && flowState?.error != null) {
            // The check above has already shown the error is non-null, which the !! relies on.
            val errors = flowState.error!!
            navigateEmit(
                Event.ShowServerError(
                    title = errors.alert?.title?.locValue?.value,
                    message = errors.alert?.message?.locValue?.value,
                    errorCode = errors.alert?.errorCode,
                    destination = AuthFlow.REGISTER(registerBackPressFlow),
                ),
            )
        } else if (status.isSuccess()) {
            if (flowState?.mode?.modeFields?.onNGPSignupReturningAccountMode != null) {
                navigateEmit(Event.NavigateTo(AuthFlow.ACCOUNT_FOUND))
                savedStateHandle.set(KEY_STATE_AUTH_FLOW, AuthFlow.ACCOUNT_FOUND)
            } else {
                navigateEmit(Event.NavigateTo(AuthFlow.PROFILES_GATE))
                savedStateHandle.set(KEY_STATE_AUTH_FLOW, AuthFlow.PROFILES_GATE)
            }
        } else {
            // Reached only for a failed status without a returning-account mode.
            Log.d(TAG, "nf_login handleLoginResponse flowState: $flowState")
            navigateEmit(Event.ShowError(status, AuthFlow.LOGIN(loginBackPressFlow)))
        }
        // This clear is skipped by the early return in the first branch.
        requestInProgress.set(false)
    }

    fun login(loginParams: LoginParams) {
        requestInProgress.set(true)
        viewModelScope.launch(ioDispatcher + CoroutineContexts.base()) {
            // The repository result destructures into a Status and a nullable SignupFlowState.
            val (status, flowState) = sdkAuthRepository.login(loginParams)
            withContext(mainDispatcher) {
                // Login responses are handled by handleLoginResponse, which picks the next screen
                // or shows the login error.
                handleLoginResponse(status, flowState)
            }
        }
    }

    // Navigates to the screen matching the signup mode returned by the server
    private fun handleRegisterResponse(status: Status, flowState: SignupFlowState?) {
        // The flow state is saved again even when the caller already saved it, so this method is
        // also correct when called directly from the confirm handlers or populateAuthFlowStatus.
        savedStateHandle.set(KEY_STATE_FLOW_STATE, gson.toJson(flowState))
        if (status.isSuccess()) {
            // The first matching mode decides the screen, checked in this order: registration,
            // order confirm, membership active, returning account, account confirm, copy link. For
            // example, a state with both account-confirm and copy-link fields goes to
            // CONFIRM_TRIAL.
            if (flowState?.mode?.modeFields?.onNGPSignupRegistrationMode != null) {
                navigateEmit(Event.NavigateTo(AuthFlow.REGISTER(registerBackPressFlow)))
                savedStateHandle.set(KEY_STATE_AUTH_FLOW, AuthFlow.REGISTER(registerBackPressFlow))
            } else if (flowState?.mode?.modeFields?.onNGPSignupOrderConfirmMode != null) {
                Log.e(TAG, "handleRegisterResponse: onNGPSignupOrderConfirmMode not null, should never happen")
            } else if (flowState?.mode?.modeFields?.onNGPSignupMembershipActiveMode != null) {
                // An active membership sends a registered guest to COPY_URL and every other user
                // type, including an unknown one, to the profile gate.
                if (userAgent?.userType == UserType.REGISTERED_GUEST) {
                    navigateEmit(Event.NavigateTo(AuthFlow.COPY_URL))
                    savedStateHandle.set(KEY_STATE_AUTH_FLOW, AuthFlow.COPY_URL)
                } else {
                    navigateEmit(Event.NavigateTo(AuthFlow.PROFILES_GATE))
                    savedStateHandle.set(KEY_STATE_AUTH_FLOW, AuthFlow.PROFILES_GATE)
                }
            } else if (flowState?.mode?.modeFields?.onNGPSignupReturningAccountMode != null) {
                navigateEmit(Event.NavigateTo(AuthFlow.ACCOUNT_FOUND))
                savedStateHandle.set(KEY_STATE_AUTH_FLOW, AuthFlow.ACCOUNT_FOUND)
            } else if (flowState?.mode?.modeFields?.onNGPSignupAccountConfirmMode != null) {
                navigateEmit(Event.NavigateTo(AuthFlow.CONFIRM_TRIAL))
                savedStateHandle.set(KEY_STATE_AUTH_FLOW, AuthFlow.CONFIRM_TRIAL)
            } else if (flowState?.mode?.modeFields?.onNGPSignupCopyLinkMode != null) {
                navigateEmit(Event.NavigateTo(AuthFlow.COPY_URL))
                savedStateHandle.set(KEY_STATE_AUTH_FLOW, AuthFlow.COPY_URL)
            } else {
                Log.e(TAG, "handleRegisterResponse: ${flowState?.mode?.__typename}, should never happen")
            }
        } else {
            navigateEmit(Event.ShowError(status, AuthFlow.REGISTER(registerBackPressFlow)))
        }
        // Cleared on every path, including the paths that only log and do not navigate.
        requestInProgress.set(false)
    }

    // endregion

    // region data layer requests

    fun fetchLoginConfig() {
        // The countries are assigned with value on mainDispatcher. A failure only logs and leaves
        // any earlier list in place.
        viewModelScope.launch(ioDispatcher + CoroutineContexts.base()) {
            val result = sdkAuthRepository.fetchLoginConfig()
            withContext(mainDispatcher) {
                if (result is AuthRepository.FetchLoginConfigResult.Success) {
                    _countriesList.value = result.countriesList
                } else if (result is AuthRepository.FetchLoginConfigResult.Failure) {
                    Log.d(TAG, "fetchLoginConfig")
                }
            }
        }
    }

    fun shouldShowAccountTransfer(): Boolean {
        return sdkAuthRepository.shouldShowAccountTransfer()
    }

    /**
     * The action runs on mainDispatcher after the LiveData update, for success and failure alike.
     * The init call uses the default no-op.
     */
    internal fun fetchRegistrationConfig(action: (result: AuthRepository.FetchRegistrationConfigResult) -> Unit = {}) {
        viewModelScope.launch(ioDispatcher + CoroutineContexts.base()) {
            val result = sdkAuthRepository.fetchRegistrationConfig()
            withContext(mainDispatcher) {
                if (result is AuthRepository.FetchRegistrationConfigResult.Success) {
                    _registrationConfig.value = result.registrationConfig
                }
                action(result)
            }
        }
    }

    /**
     * Chooses the first screen from the launch options. At most one option should be set. When
     * several are set, debug builds throw, and release builds log and take the first one in this
     * order: profile gate, upsell sign-in, upsell sign-up, upsell register, confirm trial. With
     * none set, a saved destination is left as it is; otherwise a pending signup is resumed, or
     * the end-of-trial or welcome screen is shown.
     */
    fun populateAuthFlowStatus(
        context: Context,
        goToProfileGate: Boolean,
        upsellSignInSourceType: UpsellSourceType?,
        upsellSignUpSourceType: UpsellSourceType?,
        goToUpsellRegister: Boolean,
        goToConfirmTrial: Boolean,
    ) {
        Log.d(
            TAG,
            "populateAuthFlowStatus goToProfileGate: $goToProfileGate, upsellSignInSourceType: " +
                "$upsellSignInSourceType, upsellSignUpSourceType: $upsellSignUpSourceType, " +
                "goToUpsellRegister: $goToUpsellRegister, goToConfirmTrial: $goToConfirmTrial, " +
                "savedStateHandle: $savedStateHandle",
        )

        // A non-null upsell source counts as a set flag, so the list always has five entries.
        val booleanFlags = listOf(
            goToProfileGate,
            upsellSignInSourceType != null,
            upsellSignUpSourceType != null,
            goToUpsellRegister,
            goToConfirmTrial,
        )

        val trueCount = booleanFlags.count { it }

        if (trueCount > 1) {
            if (DebugUtils.isDebugBuild()) {
                throw IllegalArgumentException("Only one of the boolean flags should be true.")
            } else {
                Log.e(TAG, "Only one of the boolean flags should be true.")
            }
        }

        // For example, in a release build with both goToProfileGate and goToConfirmTrial true, the
        // profile gate wins and the confirm-trial branch is never reached.
        if (goToProfileGate) {
            navigateEmit(Event.NavigateTo(AuthFlow.PROFILES_GATE))
            savedStateHandle.set(KEY_STATE_AUTH_FLOW, AuthFlow.PROFILES_GATE)
            return
        }

        // Upsell entries back out of login by finishing the whole flow rather than going back to
        // welcome.
        if (upsellSignInSourceType != null) {
            loginBackPressFlow = LoginBackPressFlow.BACK_TO_FINISH
            handleLogin(upsellSignInSourceType)
            return
        }

        if (upsellSignUpSourceType != null) {
            loginBackPressFlow = LoginBackPressFlow.BACK_TO_FINISH
            handleSignUp(upsellSignUpSourceType)
            return
        }

        if (goToUpsellRegister) {
            registerBackPressFlow = RegisterBackPressFlow.BACK_TO_FINISH
            handleTrial(prepopulateEmail = null)
            return
        }

        // The last stored signup state is replayed as if it had just succeeded, so
        // handleRegisterResponse picks the screen from its mode. When nothing is stored, no event
        // is emitted at all.
        if (goToConfirmTrial) {
            val fetchedOrderConfirm = sdkAuthRepository.fetchLastSignupFlowState()
            Log.d(TAG, "goToConfirmTrial is true, flowState: $fetchedOrderConfirm")
            fetchedOrderConfirm?.let { flowState ->
                handleRegisterResponse(CommonStatus.OK, flowState)
            }
            return
        }

        // A saved destination means the activity is being recreated and the UI restores that
        // screen itself, so nothing is emitted.
        if (savedStateHandle.get<AuthFlow>(KEY_STATE_AUTH_FLOW) == null) {
            // Resume a pending signup flow if one was stored
            val fetchedOrderConfirm = sdkAuthRepository.fetchLastSignupFlowState()
            fetchedOrderConfirm?.let { flowState ->
                handleRegisterResponse(CommonStatus.OK, flowState)
                return
            }
        } else {
            return
        }

        // No pending signup flow: show the end-of-trial screen or the welcome screen
        val destination = if (sdkAuthRepository.isEndOfTrial(context)) {
            AuthFlow.END_TRIAL
        } else {
            AuthFlow.WELCOME
        }

        // Reached only when no flag is set, no destination is saved and no signup state is
        // pending.
        navigateEmit(Event.NavigateTo(destination))
        savedStateHandle.set(KEY_STATE_AUTH_FLOW, destination)
    }

    fun isProfileReadyToUse(callback: (Boolean) -> Unit) {
        viewModelScope.launch(ioDispatcher + CoroutineContexts.base()) {
            // The callback is invoked from the IO coroutine, not on the main thread.
            callback(sdkAuthRepository.isProfileReadyToUse())
        }
    }

    /**
     * A new ContextComponent is built on each call, so the locale reflects the context passed in.
     */
    fun getCurrentAppLocale(context: Context): UserLocale {
        return ContextComponent(context).getUserLocale()
    }

    /**
     * Each event is emitted in its own coroutine on mainDispatcher. Callers therefore return at
     * once, and the saved-state writes that follow them do not wait for collectors.
     */
    private fun navigateEmit(event: Event) {
        viewModelScope.launch(mainDispatcher + CoroutineContexts.base()) {
            _events.emit(event)
        }
    }

    /**
     * Null unless the saved flow state is in copy-link mode.
     */
    fun getCopyLinkData(): OnNGPSignupCopyLinkMode? {
        return savedFlowState?.mode?.modeFields?.onNGPSignupCopyLinkMode
    }

    fun refreshProfilesList() {
        viewModelScope.launch(ioDispatcher + CoroutineContexts.base()) {
            val status = sdkAuthRepository.refreshProfiles()
            withContext(mainDispatcher) {
                // Success finishes the flow; failure returns to the profile gate with the error.
                handleRefreshProfilesResponse(status)
            }
        }
    }

    fun fetchProfilesList() {
        viewModelScope.launch(ioDispatcher + CoroutineContexts.base()) {
            // The result destructures into a Status and the full profiles list, which
            // handleResponse filters.
            val (status, userProfiles) = sdkAuthRepository.getProfilesList()
            withContext(mainDispatcher) {
                handleResponse(status, userProfiles)
            }
        }
    }

    fun handleCountryCodeSelected(code: PhoneCode) {
        // postValue can be called from any thread. If several codes are posted before the main
        // thread handles them, observers receive only the last one.
        _currentCountryCodeList.postValue(code)
    }

    fun register(accountId: String, registrationInputFields: NGPSignupRegistrationInputFields) {
        requestInProgress.set(true)
        viewModelScope.launch(ioDispatcher + CoroutineContexts.base()) {
            // The user type picks the repository call. A GUEST is upgraded with
            // signupGuest2RegisteredGuest, while REGISTERED_GUEST, MEMBER and an unknown type all
            // use signupRegistrationSubmit.
            val (status, signupFlowState) =
                when (userAgent?.userType) {
                    UserType.REGISTERED_GUEST -> {
                        // In debug builds, error throws IllegalStateException inside the coroutine
                        // before any request is made; release builds go on to submit.
                        if (DebugUtils.isDebugBuild()) {
                            error("Should not be in registration flow as RegisteredGuest")
                        }
                        sdkAuthRepository.signupRegistrationSubmit(accountId, registrationInputFields)
                    }
                    UserType.GUEST -> {
                        sdkAuthRepository.signupGuest2RegisteredGuest(accountId, registrationInputFields)
                    }
                    UserType.MEMBER -> {
                        if (DebugUtils.isDebugBuild()) {
                            error("Should not be in registration flow as RegisteredGuest")
                        }
                        sdkAuthRepository.signupRegistrationSubmit(accountId, registrationInputFields)
                    }
                    null -> {
                        sdkAuthRepository.signupRegistrationSubmit(accountId, registrationInputFields)
                    }
                }

            // The entered fields are passed along so that the already-exists dialog can offer the
            // same email and password again.
            withContext(mainDispatcher) {
                handleRegisterSubmitResponse(status, registrationInputFields, signupFlowState)
            }
        }
    }

    // endregion

    companion object {
        private const val TAG = "SdkAuthViewModel"
        /**
         * Holds the current Parcelable AuthFlow. A null value here means no screen has been chosen
         * yet.
         */
        private const val KEY_STATE_AUTH_FLOW = "KEY_STATE_AUTH_FLOW"
        /**
         * Holds the last SignupFlowState as a JSON string, written by the response handlers and
         * read through savedFlowState.
         */
        private const val KEY_STATE_FLOW_STATE = "KEY_STATE_FLOW_STATE"
    }
}
