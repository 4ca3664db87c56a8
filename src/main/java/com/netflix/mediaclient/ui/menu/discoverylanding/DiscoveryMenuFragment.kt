/*
 * Shows a Compose-based Discovery landing screen whose layout depends on a menu type read from the
 * fragment arguments and on the current screen orientation. During view creation it obtains two
 * activity-scoped view models, starts a set of data fetches, and wires the menu action handler.
 * After that it returns a ComposeView that passes the view models' state into home or profile-gate
 * composables. Screen events come back through one handler that forwards each one to a view-model
 * call or to click and impression tracking. After a pause, resuming refreshes the profiles and
 * network state.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.netflix.metrics.MetricCollector
import com.netflix.metrics.UIAppWrapperWithMetricsY
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.games.discovery.uiInfra.provider.DiscoveryRepoProvider
import com.netflix.games.progression.achievements.AchievementsFeature
import com.netflix.games.progression.achievements.uiInfra.provider.AchievementsRepoProvider
import com.netflix.games.social.SocialFeature
import com.netflix.games.social.ui.provider.SocialRepoProvider
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTagHolder
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.menu.MenuActionHandler
import com.netflix.mediaclient.ui.menu.MenuActivityCallbacks
import com.netflix.mediaclient.ui.menu.MenuCL
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModelFactory
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.DiscoveryHomeLandscape
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.DiscoveryHomePortrait
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate.DiscoveryProfileGateLandscape
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate.DiscoveryProfileGatePortrait
import com.netflix.nfgsdk.R

/**
 * Fragment to show the Discovery landing screens.
 * The screen shown is chosen by the `MenuSettingType` argument.
 */
class DiscoveryMenuFragment: NetflixFragment(), MenuActivityCallbacks {

    /**
     * Not referenced anywhere in this class.
     */
    private var progressBar: ProgressBar? = null
    /**
     * Assigned at the start of onCreateView. Anything that reads it earlier throws
     * UninitializedPropertyAccessException, and that includes the lazy actionHandler.
     */
    private lateinit var menuSettingsViewModel: MenuSettingsViewModel
    /**
     * Goes true at the first onPause and is never set back to false. From then on, every onResume
     * refetches the profiles and network state.
     */
    private var paused: Boolean = false
    /**
     * The three repositories are fetched once, when the fragment instance is constructed, rather
     * than per view creation.
     */
    private val achievementsRepo = AchievementsRepoProvider.provideRepo()
    private val discoveryRepo = DiscoveryRepoProvider.provideRepo()
    private val socialRepo = SocialRepoProvider.provideRepo()

    /**
     * The session id is read once, when the fragment is constructed. A fragment that outlives a
     * session change keeps the old id.
     */
    private val menuCl = MenuCL(NetflixPlatformProvider.gamePlaySessionId)
    private val discoveryCl = DiscoveryClImpl()

    /**
     * Built on first access, which happens during composition. The fragment must be attached to an
     * activity by then.
     */
    private val metricCollector: MetricCollector by lazy { MetricCollector.create(requireActivity()) }
    /**
     * Lazy because it needs menuSettingsViewModel. Its first access is in onCreateView, after that
     * field is assigned, and that ordering must be kept.
     */
    private val actionHandler: MenuActionHandler by lazy {
        MenuActionHandler(
            menuSettingsViewModel,
            (requireActivity() as NetflixActivity)
        )
    }

    /**
     * Assigned in onCreateView. onNetworkChange reads it and fails if it runs before view
     * creation.
     */
    private lateinit var discoveryViewModel: DiscoveryViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so every fragment in the same activity shares one instance. The
        // factory is used only when no instance exists yet.
        menuSettingsViewModel = ViewModelProvider(
            requireActivity(),
            MenuSettingsViewModelFactory(
                menuCl,
                achievementsRepo,
                socialRepo,
                requireActivity().application,
            ),
        )[MenuSettingsViewModel::class.java]

        // API 33 and above use the typed getSerializable overload. Older versions cast with as?.
        // On the older path, a value of the wrong type becomes null. On either path, a missing
        // argument or bundle falls back to DISCOVERY_HOME_POST_PLAY.
        val menuType =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("MenuSettingType", MenuSettingType::class.java)
                ?: MenuSettingType.DISCOVERY_HOME_POST_PLAY
        } else {
            arguments?.getSerializable("MenuSettingType") as? MenuSettingType
                ?: MenuSettingType.DISCOVERY_HOME_POST_PLAY
        }

        // Also scoped to the activity. If a DiscoveryViewModel already exists there, the provider
        // returns it without calling the factory, so this fragment's menuType does not reach it.
        // Only the first creation in the activity receives a menu type.
        discoveryViewModel = ViewModelProvider(
            requireActivity(),
            DiscoveryViewModelFactory(
                discoveryRepo,
                discoveryCl,
                menuType
            ),
        )[DiscoveryViewModel::class.java]

        // Runs once at creation. Later refreshes come through onNetworkChange, which onResume
        // calls after a pause.
        discoveryViewModel.onNetworkChange(requireContext())

        fetchProfilesList()
        menuSettingsViewModel.refreshProfilesListAsync()
        menuSettingsViewModel.fetchAboutGameInfo(requireContext())
        // The achievement count is requested only when the feature flag is on. The same flag is
        // passed to the home composables as achievementsEnabled.
        if (AchievementsFeature.isAchievementsEnabled()) {
            menuSettingsViewModel.fetchAchievementCount()
        }
        // Friends data and the online visibility setting are fetched only when the friends flag is
        // on. The composables still receive their state objects either way.
        if (SocialFeature.isFriendsEnabled()) {
            menuSettingsViewModel.fetchSocials()
            menuSettingsViewModel.fetchOnlineVisibilitySetting()
        }
        menuSettingsViewModel.fetchUserType()

        // The first access to actionHandler constructs it at this point. Observation is tied to
        // this fragment and given the loading callbacks by reference.
        actionHandler.observeMenuSettingsViewModelEvents(
            this,
            menuCl,
            ::showLoadingScreen,
            ::hideLoadingScreen,
        )

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // for a fragment view is the fragment's view lifecycle, not the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                UIAppWrapperWithMetricsY(
                    metricCollector = metricCollector,
                ) {
                    // Reading LocalConfiguration here recomposes this block whenever the
                    // configuration changes without recreating the view. A change of orientation
                    // then swaps between the landscape and portrait branches.
                    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

                    if (isLandscape) {
                        // Both home types share one landscape composable, and only the label and
                        // event handler differ. PRE_PLAY gives isResume false, the play button
                        // label and play metrics. POST_PLAY gives isResume true, the resume label
                        // and resume metrics.
                        when (menuType) {
                            MenuSettingType.DISCOVERY_HOME_PRE_PLAY,
                            MenuSettingType.DISCOVERY_HOME_POST_PLAY -> {
                                val isResume : Boolean = (menuType == MenuSettingType.DISCOVERY_HOME_POST_PLAY)
                                DiscoveryHomeLandscape(
                                    internetState = discoveryViewModel.internetState,
                                    discoveryViewState = discoveryViewModel.discoveryViewState,
                                    currentProfileState = menuSettingsViewModel.currentProfileState,
                                    currentGameState = discoveryViewModel.currentGameState,
                                    gamesLogoState = discoveryViewModel.gamesLogoState,
                                    aboutGame = menuSettingsViewModel.aboutGame,
                                    eventHandler = getDiscoveryMenuFragmentEventHandler(isResume),
                                    buttonLabel = if (isResume) R.string.g2g_discovery_resume_button else R.string.g2g_discovery_play_game_button,
                                    achievementsEnabled = AchievementsFeature.isAchievementsEnabled(),
                                    achievementCount = menuSettingsViewModel.achievementCount,
                                    socialFeatureFlagsState = menuSettingsViewModel.socialFeatureFlagsState,
                                    allowUpsellToRegisteredGuest = menuSettingsViewModel.allowUpsellToRegisteredGuest(),
                                    allowSignUp = menuSettingsViewModel.allowSignUp(),
                                    userType = menuSettingsViewModel.userType,
                                    invitesCountState = menuSettingsViewModel.invitesCount,
                                    availableFriendsCountState = menuSettingsViewModel.availableFriendsCount,
                                    onlineVisibilitySettingState = menuSettingsViewModel.onlineVisibilitySettingState,
                                )
                            }

                            // The landscape profile gate receives only view state, current profile
                            // and events. It gets no internet, game or social state.
                            MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY -> {
                                DiscoveryProfileGateLandscape(
                                    discoveryViewState = discoveryViewModel.discoveryViewState,
                                    currentProfileState = menuSettingsViewModel.currentProfileState,
                                    eventHandler = getDiscoveryMenuFragmentEventHandler(false),
                                )
                            }

                            else -> {
                                // Any other menu type logs an error and emits no composable, so
                                // the ComposeView stays empty.
                                Log.e(Companion.logTag, "Unsupported MenuSettingType: $menuType")
                            }
                        }
                    } else {
                        // Portrait uses a separate branch for each home type because the labels
                        // differ. Only the post-play branch passes spaceParticleColor, so the
                        // pre-play branch relies on the composable's own default for that
                        // parameter.
                        when (menuType) {
                            MenuSettingType.DISCOVERY_HOME_PRE_PLAY -> {
                                DiscoveryHomePortrait(
                                    internetState = discoveryViewModel.internetState,
                                    discoveryViewState = discoveryViewModel.discoveryViewState,
                                    currentGameState = discoveryViewModel.currentGameState,
                                    gamesLogoState = discoveryViewModel.gamesLogoState,
                                    buttonLabel = R.string.g2g_discovery_play_game_button,
                                    descriptionLabel = R.string.g2g_discovery_play,
                                    achievementsEnabled = AchievementsFeature.isAchievementsEnabled(),
                                    achievementCount = menuSettingsViewModel.achievementCount,
                                    currentProfileState = menuSettingsViewModel.currentProfileState,
                                    eventHandler = getDiscoveryMenuFragmentEventHandler(false),
                                    socialFeatureFlagsState = menuSettingsViewModel.socialFeatureFlagsState,
                                    allowUpsellToRegisteredGuest = menuSettingsViewModel.allowUpsellToRegisteredGuest(),
                                    allowSignUp = menuSettingsViewModel.allowSignUp(),
                                    userType = menuSettingsViewModel.userType,
                                    invitesCountState = menuSettingsViewModel.invitesCount,
                                    availableFriendsCountState = menuSettingsViewModel.availableFriendsCount,
                                    onlineVisibilitySettingState = menuSettingsViewModel.onlineVisibilitySettingState,
                                    aboutGame = menuSettingsViewModel.aboutGame,
                                )
                            }

                            // The particle colors are one full-opacity primary accent followed by
                            // the secondary accent at alpha 0.4, 0.6 and 0.7.
                            MenuSettingType.DISCOVERY_HOME_POST_PLAY -> {
                                DiscoveryHomePortrait(
                                    internetState = discoveryViewModel.internetState,
                                    discoveryViewState = discoveryViewModel.discoveryViewState,
                                    currentGameState = discoveryViewModel.currentGameState,
                                    gamesLogoState = discoveryViewModel.gamesLogoState,
                                    buttonLabel = R.string.g2g_discovery_resume_button,
                                    descriptionLabel = R.string.g2g_discovery_resume,
                                    achievementsEnabled = AchievementsFeature.isAchievementsEnabled(),
                                    achievementCount = menuSettingsViewModel.achievementCount,
                                    currentProfileState = menuSettingsViewModel.currentProfileState,
                                    eventHandler = getDiscoveryMenuFragmentEventHandler(true),
                                    aboutGame = menuSettingsViewModel.aboutGame,
                                    socialFeatureFlagsState = menuSettingsViewModel.socialFeatureFlagsState,
                                    allowUpsellToRegisteredGuest = menuSettingsViewModel.allowUpsellToRegisteredGuest(),
                                    allowSignUp = menuSettingsViewModel.allowSignUp(),
                                    userType = menuSettingsViewModel.userType,
                                    invitesCountState = menuSettingsViewModel.invitesCount,
                                    availableFriendsCountState = menuSettingsViewModel.availableFriendsCount,
                                    onlineVisibilitySettingState = menuSettingsViewModel.onlineVisibilitySettingState,
                                    spaceParticleColor = listOf(
                                        resolveColor(ColorTokens.Accent.Primary),
                                        resolveColor(ColorTokens.Accent.Secondary).copy(alpha = 0.4f),
                                        resolveColor(ColorTokens.Accent.Secondary).copy(alpha = 0.6f),
                                        resolveColor(ColorTokens.Accent.Secondary).copy(alpha = 0.7f),
                                    ),
                                )
                            }

                            // The portrait profile gate takes more state than the landscape one,
                            // namely internet state, the about-game info, social flags and user
                            // type.
                            MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY -> {
                                DiscoveryProfileGatePortrait(
                                    internetState = discoveryViewModel.internetState,
                                    discoveryViewState = discoveryViewModel.discoveryViewState,
                                    currentProfileState = menuSettingsViewModel.currentProfileState,
                                    aboutGame = menuSettingsViewModel.aboutGame,
                                    eventHandler = getDiscoveryMenuFragmentEventHandler(false),
                                    socialFeatureFlagsState = menuSettingsViewModel.socialFeatureFlagsState,
                                    userType = menuSettingsViewModel.userType,
                                )
                            }

                            else -> {
                                Log.e(Companion.logTag, "Unsupported MenuSettingType: $menuType")
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Routes screen events to the view models; [isResume] selects the resume or play
     * variants of the continue-to-play metrics.
     */
    private fun getDiscoveryMenuFragmentEventHandler(isResume: Boolean): DiscoveryMenuFragmentEventHandler =
        object : DiscoveryMenuFragmentEventHandler {
            // Each call to getDiscoveryMenuFragmentEventHandler builds a new object that captures
            // isResume. Handlers created for different screens therefore report different metrics.
            override fun handleEvent(
                event: DiscoveryMenuFragmentEventHandler.Event,
            ) {
                // Menu, account, social and upsell events go to menuSettingsViewModel. Catalog
                // clicks, impressions and paging requests go to discoveryViewModel.
                when (event) {
                    is DiscoveryMenuFragmentEventHandler.Event.OpenGameHandle ->
                        menuSettingsViewModel.openGameHandle()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenProfileSelector ->
                        menuSettingsViewModel.openProfileSelector()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenAccountSetting ->
                        menuSettingsViewModel.openAccountSetting()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenCommunityGuidelines ->
                        menuSettingsViewModel.openCommunityGuidelines()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenHelp ->
                        menuSettingsViewModel.openHelp()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenSignOut ->
                        menuSettingsViewModel.openSignOut()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenAchievements ->
                        menuSettingsViewModel.onAchievements()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenFriends ->
                        menuSettingsViewModel.openFriends()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenOnlineVisibility ->
                        menuSettingsViewModel.openOnlineVisibility()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenBlockedPlayers ->
                        menuSettingsViewModel.openBlockedPlayers()

                    is DiscoveryMenuFragmentEventHandler.Event.EntityClicked ->
                        discoveryViewModel.onEntityClicked(event.game, event.context)

                    is DiscoveryMenuFragmentEventHandler.Event.EntityImpression ->
                        discoveryViewModel.onEntityImpression(event.game)

                    is DiscoveryMenuFragmentEventHandler.Event.FetchMoreGamesForSection ->
                        discoveryViewModel.fetchMoreGamesForSection(event.data)

                    is DiscoveryMenuFragmentEventHandler.Event.FetchMoreSection ->
                        discoveryViewModel.fetchMoreSection(event.data)

                    // C2P Button Events
                    is DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay -> {
                        // Both branches first call onContinueToPlay and differ only in tracking.
                        // For example, with isResume true and expanded false, the tracked view is
                        // resumeGameButtonMinimized with ResumeGameCommand. With isResume false
                        // and expanded true, it is playGameButton with PlayGameCommand.
                        if (isResume) {
                            menuSettingsViewModel.onContinueToPlay()
                            discoveryCl.trackCommand(
                                if (event.expanded) { AppView.resumeGameButton } else { AppView.resumeGameButtonMinimized },
                                CommandValue.ResumeGameCommand
                            )
                        } else {
                            menuSettingsViewModel.onContinueToPlay()
                            discoveryCl.trackCommand(
                                if (event.expanded) { AppView.playGameButton } else { AppView.playGameButtonMinimized },
                                CommandValue.PlayGameCommand
                            )
                        }
                    }

                    is DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlayImpression -> {
                        // Impressions always report the expanded button view, resumeGameButton or
                        // playGameButton, because event.expanded is not consulted here.
                        discoveryCl.trackImpression(
                            if (isResume)
                                AppView.resumeGameButton
                            else
                                AppView.playGameButton
                        )
                    }

                    // Upsell Button Events
                    DiscoveryMenuFragmentEventHandler.Event.UpsellRegister ->
                        menuSettingsViewModel.openUpsellRegister()
                    // These upsell events and OpenLicense are matched by equality rather than with
                    // is. They work only while each of them is a single object.
                    DiscoveryMenuFragmentEventHandler.Event.UpsellSignIn ->
                        menuSettingsViewModel.openUpsellSignIn()
                    DiscoveryMenuFragmentEventHandler.Event.UpsellSignUp ->
                        menuSettingsViewModel.openUpsellSignUp()

                    // License Click Event
                    DiscoveryMenuFragmentEventHandler.Event.OpenLicense ->
                        menuSettingsViewModel.openLicenseScreen()
                }
            }
        }

    override fun showLoadingScreen() {
    }

    override fun hideLoadingScreen() {
    }

    override fun onNetworkChange() {
        // Both view models re-read network state through the fragment's context. requireContext
        // throws if the fragment is detached when this runs.
        menuSettingsViewModel.onNetworkChange(requireContext())
        discoveryViewModel.onNetworkChange(requireContext())
    }

    override fun fetchProfilesList() {
        // Called directly from onCreateView and again from onResume after a pause.
        menuSettingsViewModel.fetchProfilesList()
    }

    /**
     * Delegates to the view model's synchronous refresh. onCreateView uses
     * refreshProfilesListAsync instead.
     */
    override fun refreshProfilesList() {
        menuSettingsViewModel.refreshProfilesList()
    }

    /**
     * The super call comes first, as Android requires for fragment lifecycle overrides.
     */
    override fun onPause() {
        super.onPause()
        paused = true
    }

    /**
     * The super call comes first, as Android requires for fragment lifecycle overrides.
     */
    override fun onResume() {
        super.onResume()

        // Skipped on the first resume after creation, since onCreateView has just done these
        // fetches. After any pause, both fetches run again.
        if (paused) {
            fetchProfilesList()
            onNetworkChange()
        }
    }

    /**
     * Goes through the lazy actionHandler, so it fails with UninitializedPropertyAccessException
     * if called before onCreateView has assigned menuSettingsViewModel.
     */
    override fun willStartHandleCreationFlow(): Boolean {
        return actionHandler.checkForceHandleCreation()
    }

    /**
     * The string passed to LogTagHolder supplies Companion.logTag for the error logs above. TAG
     * holds the same text for callers that need a constant.
     */
    companion object: LogTagHolder("DiscoveryMenuFragment") {
        const val TAG: String = "DiscoveryMenuFragment"

        /**
         * Create an instance of DiscoveryMenuFragment with some arguments to guide which compose
         * root to be created.
         */
        fun newInstance(dataType: MenuSettingType): DiscoveryMenuFragment {
            // The key "MenuSettingType" must match the key read in onCreateView. A different key
            // falls back to DISCOVERY_HOME_POST_PLAY.
            val fragment = DiscoveryMenuFragment()

            val arguments = Bundle()
            arguments.putSerializable("MenuSettingType", dataType)
            fragment.arguments = arguments
            return fragment
        }
    }
}
