/*
 * Backs the in-game menu: it loads profiles, about-game details, the games logo, user type,
 * account-upgrade config, online visibility, friend and invite counts and achievement counts, and
 * exposes them as LiveData or StateFlow. Repository work runs on ioDispatcher, and results that
 * feed callbacks or response handlers are switched to mainDispatcher first. Navigation is
 * one-shot: methods post an Event to navigateTo, and compose UI events reach the same methods
 * through uiEventHandler. The main chain is refreshProfilesListAsync, then fetchProfilesList on
 * success, then handleProfilesListResponse. That last step assigns currentProfile, whose setter
 * starts the per-profile fetches.
 */
package com.netflix.mediaclient.ui.menu

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netflix.games.progression.achievements.AchievementsConfig
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.social.SocialConfig
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.SocialUiAgent as SocialRepo
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.mediaclient.Logger
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.menu.menu2.MenuUiEvent
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * Both dispatchers are constructor parameters that default to IO and Main, so every launch and
 * context switch below runs on whatever is passed in.
 */
class MenuSettingsViewModel(
    internal val menuRepository: MenuRepository,
    private val authRepo: AuthRepository,
    private val achievementsRepo: AchievementsRepo,
    private val socialRepo: SocialRepo,
    private val application: Application,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) : AndroidViewModel(application) {

    /**
     * Every non-null assignment reruns the enabled fetches, even for the same profile. A null
     * assignment only updates currentProfileState, which drives invitesCount and
     * availableFriendsCount.
     */
    var currentProfile: UserProfile? = null
        set(value) {
            field = value
            currentProfileMutable.value = value
            if (value == null) {
                return
            }
            if (SocialConfig.isEnabled()) {
                fetchOnlineVisibilitySetting()
                fetchSocials()
            }
            if (AchievementsConfig.isAchievementsEnabled()) {
                fetchAchievementCount()
            }
            fetchUserType()
        }

    /**
     * This is read once at construction and stays "" when the preference is missing. It must be
     * declared before gamesLogoMutable, because property initializers run in source order and that
     * flow is seeded from this value.
     */
    private val cachedGameLogoUrl: String =
        PreferenceUtils.getStringPref(application, "netflixGameLogoUrlForDiscoveryMenu", "") ?: ""

    val navigateTo: SingleLiveEvent<Event> = SingleLiveEvent()

    private val currentProfileMutable = MutableStateFlow<UserProfile?>(null)
    val currentProfileState: StateFlow<UserProfile?> = currentProfileMutable.asStateFlow()
    /**
     * The plain field and the flow both start from the same SocialConfig snapshot, and
     * socialFeatures() refreshes the two together.
     */
    private var socialFeatureFlags: SocialFeatureFlags = SocialConfig.featureFlags()
    private val socialFeatureFlagsMutable = MutableStateFlow(SocialConfig.featureFlags())
    val socialFeatureFlagsState =
        socialFeatureFlagsMutable.asStateFlow()

    private val profilesMutable = MutableLiveData<List<UserProfile>>()
    val profiles: LiveData<List<UserProfile>> get() = profilesMutable

    private val aboutGameMutable = MutableLiveData<MenuAboutGame>()
    val aboutGame: LiveData<MenuAboutGame> get() = aboutGameMutable

    private val achievementCountMutable = MutableLiveData<AchievementCount>()
    val achievementCount: MutableLiveData<AchievementCount> get() = achievementCountMutable

    /**
     * This starts true and drops to false only in handleProfilesListResponse or through
     * setLoadingForCompose.
     */
    private val isLoadingMutable = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> get() = isLoadingMutable

    /**
     * This assumes connectivity until onNetworkChange reports otherwise.
     */
    private val hasNetworkMutable = MutableStateFlow(true)
    val hasNetwork: StateFlow<Boolean> get() = hasNetworkMutable

    private val onlineVisibilitySettingMutable =
        MutableStateFlow<OnlineVisibilitySettingWrapper?>(null)
    val onlineVisibilitySettingState = onlineVisibilitySettingMutable.asStateFlow()

    /**
     * Built on first access. flatMapLatest resubscribes to the repository flow whenever
     * currentProfileState emits a new value, which a StateFlow only does for an unequal profile.
     * Upstream stays active for 5000 ms after the last collector leaves, and readers see 0 until
     * the first count arrives.
     */
    val invitesCount: StateFlow<Int> by lazy {
        currentProfileState
            .flatMapLatest { socialRepo.invitesCountFlow() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), 0)
    }
    /**
     * Same pattern as invitesCount, using the available-friends flow.
     */
    val availableFriendsCount: StateFlow<Int> by lazy {
        currentProfileState
            .flatMapLatest { socialRepo.availableFriendsCountFlow() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), 0)
    }

    private val gamesLogoMutable = MutableStateFlow(cachedGameLogoUrl)
    val gamesLogo: StateFlow<String> = gamesLogoMutable.asStateFlow()

    private val accountUpgradeConfigMutable = MutableLiveData<NgpAccountUpgradeMutation.Data?>()
    val accountUpgradeConfig: MutableLiveData<NgpAccountUpgradeMutation.Data?> get() = accountUpgradeConfigMutable

    private val userTypeMutable: MutableStateFlow<UserType?> = MutableStateFlow(null)
    val userType: StateFlow<UserType?> get() = userTypeMutable.asStateFlow()

    // What the split-out helpers (friends and invites counts, help url, about game) read, under
    // the names they use.
    internal val friendsSummaryApi: SocialRepo get() = socialRepo
    internal val app: Application get() = application
    internal val _aboutGameInfoStatus: MutableLiveData<MenuAboutGame> get() = aboutGameMutable

    /**
     * Every event from the composables goes through handleUiEvent.
     */
    val uiEventHandler = UiEventHandler { uiEvent ->
        handleUiEvent(uiEvent)
    }

    /**
     * This drops any exception from a coroutine launched with it. Only fetchAboutGameInfo uses it,
     * so a failing getEsn leaves the first posted value with an empty esn.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    fun allowSignUp(): Boolean = menuRepository.isSignUpEnabled()

    fun allowUpsellToRegisteredGuest(): Boolean = menuRepository.isRegisteredGuestModeEnabled()

    /**
     * The version and onboarding values are read synchronously on the caller's thread. The esn is
     * the only value fetched off-thread, so observers see two emissions: first with esn "", then
     * with the real esn.
     */
    fun fetchAboutGameInfo(context: Context) {
        val ngpUserVersion = menuRepository.getNgpUserVersion()
        val gameAppVersion = menuRepository.getGameAppVersion(context)
        val gameAppBuildVersion = menuRepository.getGameAppBuildVersion(context)
        val onboardingInfo = menuRepository.getMessagingOnboardingInfo(context)
        aboutGameMutable.postValue(
            MenuAboutGame(
                esn = "",
                ngpUserVersion = ngpUserVersion,
                onboardingVersionInfo = onboardingInfo,
                gameAppVersion = gameAppVersion,
                gameAppBuildVersion = gameAppBuildVersion
            )
        )
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            val esn = menuRepository.getEsn()
            withContext(mainDispatcher) {
                // A fresh MenuAboutGame is built rather than copying the earlier one, and it
                // reuses the values captured before the launch.
                aboutGameMutable.postValue(
                    MenuAboutGame(
                        esn = esn,
                        ngpUserVersion = ngpUserVersion,
                        onboardingVersionInfo = onboardingInfo,
                        gameAppVersion = gameAppVersion,
                        gameAppBuildVersion = gameAppBuildVersion
                    )
                )
            }
        }
    }

    /**
     * result.config can be null, and observers receive that null as is.
     */
    fun fetchAccountUpgradeConfig() {
        viewModelScope.launch(ioDispatcher) {
            val result = menuRepository.fetchAccountUpgradeConfig()
            withContext(mainDispatcher) {
                accountUpgradeConfigMutable.value = result.config
            }
        }
    }

    /**
     * Each call launches one more collector in viewModelScope. All of them post into
     * achievementCountMutable until the flow completes or the scope is cancelled when the
     * ViewModel is cleared.
     */
    fun fetchAchievementCount() {
        viewModelScope.launch(ioDispatcher) {
            achievementsRepo.achievementCount.collect { count ->
                achievementCountMutable.postValue(count)
            }
        }
    }

    /**
     * Both callbacks run on mainDispatcher. A null token and a token with a null url both lead to
     * onFailure.
     */
    fun fetchAutoLoginTokenAndOpenUrlInApp(
        onUrlReadyToOpen: (url: String) -> Unit,
        onFailure: () -> Unit
    ) {
        viewModelScope.launch(ioDispatcher) {
            val token = menuRepository.createAutoLoginToken()
            withContext(mainDispatcher) {
                val url = token?.url
                if (url != null) {
                    onUrlReadyToOpen(url)
                } else {
                    onFailure()
                }
            }
        }
    }

    fun fetchGameLogo() {
        viewModelScope.launch(ioDispatcher) {
            val url = menuRepository.getLocalizedNetflixGamesLogo()
            // prevent resetting existing logo with blank
            if (url != null && !url.isBlank()) {
                // Persisting the url means the next instance seeds gamesLogo with it through
                // cachedGameLogoUrl. A null or blank result changes neither the preference nor the
                // flow.
                PreferenceUtils.putStringPref(
                    application,
                    "netflixGameLogoUrlForDiscoveryMenu", url
                )
                gamesLogoMutable.value = url
            }
        }
    }

    /**
     * A StateFlow skips equal values, so collectors see only one emission when the cached and
     * fetched settings map to the same wrapper.
     */
    fun fetchOnlineVisibilitySetting() {
        viewModelScope.launch(ioDispatcher) {
            // emit the current value first
            onlineVisibilitySettingMutable.value =
                socialRepo.onlineVisibilitySetting().toOnlineVisibilitySettingWrapper()
            // then emit the fetched value
            onlineVisibilitySettingMutable.value =
                socialRepo.fetchOnlineVisibility().data.toOnlineVisibilitySettingWrapper()
        }
    }

    /**
     * Status, list and current profile come from one repository result and are handled together on
     * the main dispatcher.
     */
    fun fetchProfilesList() {
        viewModelScope.launch(ioDispatcher) {
            val profilesResult = menuRepository.getProfilesList()
            withContext(mainDispatcher) {
                handleProfilesListResponse(
                    profilesResult.status,
                    profilesResult.profileList,
                    profilesResult.currentProfile
                )
            }
        }
    }

    internal fun handleProfilesListResponse(
        status: Status,
        profiles: List<UserProfile>,
        profile: UserProfile?
    ) {
        // CLOSE_MENU short-circuits: currentProfile, profiles and isLoading stay untouched, so the
        // loading state remains as it was.
        if (CommonStatus.CLOSE_MENU == status) {
            navigateTo.postValue(Event.Close)
            return
        }
        // The setter launches the social, achievement and user-type fetches before the profile
        // list is posted.
        currentProfile = profile
        // Kids profiles are excluded. For example, three profiles with one kids profile posts a
        // list of two.
        profilesMutable.postValue(profiles.filter { !it.isKidsProfile })
        isLoadingMutable.value = false
    }

    fun fetchSocials() {
        viewModelScope.launch(ioDispatcher) {
            // The config is checked again inside the coroutine, so a direct call while social is
            // disabled does nothing.
            if (!SocialConfig.isEnabled()) return@launch
            // Friends and invites load one after the other, and the feature flags are refreshed
            // only after both calls return.
            socialRepo.loadFriends()
            socialRepo.loadInvites()
            socialFeatures()
        }
    }

    private fun socialFeatures() {
        socialFeatureFlags = SocialConfig.featureFlags()
        socialFeatureFlagsMutable.value = socialFeatureFlags
    }

    fun fetchUserType() {
        viewModelScope.launch(ioDispatcher) {
            val userType = authRepo.getUserType()
            userTypeMutable.value = userType
        }
    }

    /**
     * This is a cold flow: each collection calls the repository again on ioDispatcher and emits
     * exactly one value, with "" when the url is null.
     */
    fun getHelpUrl(): Flow<String> =
        flow { emit(withContext(ioDispatcher) { menuRepository.getHelpUrl(application) ?: "" }) }

    fun logout() {
        viewModelScope.launch(ioDispatcher) {
            val result = menuRepository.logout()
            withContext(mainDispatcher) {
                // Only a failed status produces an event. A successful logout posts nothing from
                // here.
                handleLogoutResponse(result, result.message)
            }
        }
    }

    internal fun handleLogoutResponse(status: Status, message: String?) {
        if (!status.isSucceeded()) {
            navigateTo.postValue(Event.ShowLogoutError(status, message))
        }
    }

    fun onAchievements() {
        navigateTo.postValue(Event.OpenAchievements)
    }

    override fun onCleared() {
        super.onCleared()
        // This releases repository resources after the base class has cleared itself.
        menuRepository.clear()
    }

    /**
     * Closes the menu
     */
    fun onContinueToPlay() {
        navigateTo.postValue(Event.Close)
    }

    /**
     * Losing connectivity only sets hasNetwork to false. Regaining it refreshes profiles and
     * repeats the fetches that the currentProfile setter would start.
     */
    fun onNetworkChange(context: Context) {
        val hasNetwork = ConnectivityUtils.isConnected(context)
        hasNetworkMutable.value = hasNetwork
        if (hasNetwork) {
            refreshProfilesListAsync()
            if (SocialConfig.isEnabled()) {
                fetchOnlineVisibilitySetting()
                fetchSocials()
            }
            if (AchievementsConfig.isAchievementsEnabled()) {
                fetchAchievementCount()
            }
            fetchUserType()
        }
    }

    /**
     * Action for 'Account' menu item
     */
    fun openAccountSetting() {
        navigateTo.postValue(Event.OpenAccountSetting)
    }

    /**
     * Action for 'Blocked Players' menu item
     */
    fun openBlockedPlayers() {
        navigateTo.postValue(Event.OpenBlockedPlayers)
    }

    /**
     * Action for 'Community Guidelines' menu item
     */
    fun openCommunityGuidelines() {
        navigateTo.postValue(Event.OpenCommunityGuidelines)
    }

    fun openFriends() {
        navigateTo.postValue(Event.OpenFriends)
    }

    /**
     * Action for the game handle menu item
     */
    fun openGameHandle() {
        navigateTo.postValue(Event.OpenGameHandle)
    }

    fun openHelp() {
        navigateTo.postValue(Event.OpenHelp)
    }

    fun openLicenseScreen() {
        navigateTo.postValue(Event.OpenLicense)
    }

    fun openOnlineVisibility() {
        navigateTo.postValue(Event.OpenOnlineVisibility)
    }

    /**
     * Action for 'Switch Profile' menu item
     */
    fun openProfileSelector() {
        navigateTo.postValue(Event.OpenProfileSelector)
    }

    fun openSignOut() {
        navigateTo.postValue(Event.SignOut)
    }

    fun openUpsellRegister() {
        navigateTo.postValue(Event.OpenUpsellRegister)
    }

    fun openUpsellSignIn() {
        navigateTo.postValue(Event.OpenUpsellSignIn)
    }

    fun openUpsellSignUp() {
        navigateTo.postValue(Event.OpenUpsellSignUp)
    }

    fun refreshProfilesList() {
        refreshProfilesListAsync()
        // Loading is posted straight away, before the refresh launched above has returned.
        navigateTo.postValue(Event.Loading)
    }

    fun refreshProfilesListAsync() {
        viewModelScope.launch(ioDispatcher) {
            val result = menuRepository.refreshProfiles()
            withContext(mainDispatcher) {
                handleRefreshProfilesResponse(result)
            }
        }
    }

    /**
     * Success restarts the profile load through fetchProfilesList. Any other status posts
     * ShowRefreshProfilesError and leaves the current profile data in place.
     */
    internal fun handleRefreshProfilesResponse(status: Status) {
        if (status.isSucceeded()) {
            fetchProfilesList()
            return
        }
        navigateTo.postValue(Event.ShowRefreshProfilesError)
    }

    /**
     * This lets the compose screen override the flag that handleProfilesListResponse otherwise
     * clears.
     */
    fun setLoadingForCompose(isLoading: Boolean) {
        isLoadingMutable.value = isLoading
    }

    /*
     * Screen events
     */
    sealed class Event {
        object Close : Event()
        object Loading : Event()
        object OpenAccountSetting : Event()
        object OpenAchievements : Event()
        object OpenBlockedPlayers : Event()
        object OpenCommunityGuidelines : Event()
        object OpenFriends : Event()
        object OpenGameHandle : Event()
        object OpenHelp : Event()
        object OpenLicense : Event()
        object OpenOnlineVisibility : Event()
        object OpenProfileSelector : Event()
        object OpenUpsellRegister : Event()
        object OpenUpsellSignIn : Event()
        object OpenUpsellSignUp : Event()
        /**
         * This carries the failed status and optional message from handleLogoutResponse, so the
         * screen can show them.
         */
        data class ShowLogoutError(
            val status: Status,
            val message: String?
        ) : Event()

        object ShowRefreshProfilesError : Event()
        object SignOut : Event()
    }

    private fun handleUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is MenuUiEvent -> {
                when (uiEvent) {
                    MenuUiEvent.MenuItemAchievementsClicked -> onAchievements()
                    MenuUiEvent.MenuItemFriendsClicked -> openFriends()
                    MenuUiEvent.OpenAccountSettings -> openAccountSetting()
                    MenuUiEvent.OpenBlockedPlayers -> openBlockedPlayers()
                    MenuUiEvent.OpenCommunityGuidelines -> openCommunityGuidelines()
                    MenuUiEvent.OpenGameHandle -> openGameHandle()
                    MenuUiEvent.OpenHelp -> openHelp()
                    MenuUiEvent.OpenOnlineVisibility -> openOnlineVisibility()
                    MenuUiEvent.OpenProfileSelector -> openProfileSelector()
                    MenuUiEvent.SignOut -> openSignOut()
                    MenuUiEvent.OpenLicense -> openLicenseScreen()
                }
            }
            is BaseUiEvent -> {
                when (uiEvent) {
                    is BaseUiEvent.CloseErrorDialog -> {
                        // nop
                    }
                    BaseUiEvent.NavigationBack -> onContinueToPlay()
                    BaseUiEvent.BackToGame -> onContinueToPlay()
                    BaseUiEvent.RetryConnectivity -> {
                        // nop
                    }
                }
            }
            else -> {
                // nop
            }
        }
    }

    /**
     * The companion supplies the logger tag for this class.
     */
    companion object : Logger("MenuSettingsViewModel")

    /**
     * ONLY_FRIENDS suspends to fetch the current game title from the repository and wraps it in
     * OnlyFriends. ONLY_YOU maps to the OnlyYou object, and null or any other value yields null.
     */
    private suspend fun OnlineVisibilitySetting?.toOnlineVisibilitySettingWrapper(): OnlineVisibilitySettingWrapper? =
        when (this) {
            OnlineVisibilitySetting.ONLY_FRIENDS -> {
                OnlineVisibilitySettingWrapper.OnlyFriends(menuRepository.getCurrentGameTitle())
            }
            OnlineVisibilitySetting.ONLY_YOU -> OnlineVisibilitySettingWrapper.OnlyYou
            else -> null
        }
}
