/*
 * Hosts a social menu screen built with Compose, driven by a MenuSettingsViewModel held at
 * activity scope. onCreateView must run first: it assigns the view model, starts the profile, game
 * info, logo and user type fetches, subscribes the action handler to view model events with the
 * loading callbacks, and checks the network before returning the ComposeView. The lazy helpers
 * need the attached activity, and the action handler also reads viewModel when first built. Every
 * resume after a pause checks the network again.
 */
package com.netflix.mediaclient.ui.menu.menu2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.impl.AchievementsRepoImpl
import com.netflix.games.social.ui.impl.SocialUi
import com.netflix.games.social.ui.impl.SocialUiProvider
import com.netflix.imageloader.ImageRepository
import com.netflix.imageloader.ProvideImageRepository
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.ProfileSyncTask
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.menu.MenuActionHandler
import com.netflix.mediaclient.ui.menu.MenuActivityCallbacks
import com.netflix.mediaclient.ui.menu.MenuCL
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModelFactory
import com.netflix.tools.hawkins.HawkinsTheme

class SocialMenuFragment : NetflixFragment(), MenuActivityCallbacks {

    private var wasPaused = false
    /**
     * Assigned only in onCreateView; any callback that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel :MenuSettingsViewModel

    /**
     * Lazy, so the agent registry lookup runs on first use, which is when onCreateView builds the
     * view model factory.
     */
    private val achievementsRepo: AchievementsRepo by lazy {
        createAchievementsRepo()
    }

    private val socialUi: SocialUi = SocialUiProvider.create()

    /**
     * Reads the game play session id once, when the fragment object is constructed.
     */
    private val menuCl = MenuCL(NetflixPlatformProvider.getGamePlaySessionId())


    /**
     * Lazy because requireActivity throws until the fragment is attached.
     */
    private val imageRepository: ImageRepository by lazy {
        createImageRepository(this)
    }

    /**
     * Lazy, and it captures whatever viewModel holds at first access, so the first access has to
     * come after onCreateView assigns it.
     */
    private val menuActionHandler: MenuActionHandler by lazy {
        createMenuActionHandler(this)
    }



    companion object : LogTag(fP("")) {
        const val TAG = ""

        fun newInstance() = SocialMenuFragment()

        private fun createImageRepository(fragment: SocialMenuFragment): ImageRepository {
            return ImageRepository.Factory.create(fragment.requireActivity())
        }

        private fun createMenuActionHandler(fragment: SocialMenuFragment): MenuActionHandler {
            // Throws ClassCastException if the host activity is not a NetflixActivity.
            return MenuActionHandler(fragment.viewModel, fragment.requireActivity() as NetflixActivity)
        }

        private fun createAchievementsRepo(): AchievementsRepo {
            // Looks up the registered agent by name in the platform's agent registry
            val agent = NetflixPlatformProvider.getNetflixPlatformProperty()
                ?.agentRegistry?.agents?.get(fP("")) as Agent?
            val profileSyncTask = agent as? ProfileSyncTask
            // If the agent is missing or is not a ProfileSyncTask, the repository gets a null
            // achievements service.
            return AchievementsRepoImpl(profileSyncTask?.achievementsService)
        }
    }

    override fun showLoadingScreen() {
        viewModel.setLoadingForCompose(true)
    }

    override fun hideLoadingScreen() {
        viewModel.setLoadingForCompose(false)
    }

    override fun willStartHandleCreationFlow(): Boolean {
        return menuActionHandler.checkForceHandleCreation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so the factory runs only when that activity has no instance yet;
        // otherwise the existing view model is reused.
        viewModel = ViewModelProvider(
            requireActivity(),
            MenuSettingsViewModelFactory(
                achievementsRepo,
                socialUi,
                requireActivity().application  // Pass application
            )
        ).get(MenuSettingsViewModel::class.java)

        fetchProfilesList()
        fetchAboutGameInfo()
        viewModel.fetchGameLogo()
        viewModel.fetchUserType()
        // Passes this fragment and the loading toggles so the handler can show or hide loading in
        // response to view model events.
        menuActionHandler.observeMenuSettingsViewModelEvents(this, menuCl,this::showLoadingScreen,this::hideLoadingScreen)
        viewModel.onNetworkChange(requireContext())

        val composeView = ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProvideImageRepository(imageRepository) {
                    HawkinsTheme {
                            SocialMenuScreen(viewModel)
                    }
                }
            }

        }
        return composeView
    }

    override fun fetchProfilesList() {
        viewModel.fetchProfilesList()
    }

    override fun onResume() {
        super.onResume()
        // The first resume skips this because onCreateView has already checked the network.
        if (this.wasPaused) {
            viewModel.onNetworkChange(requireContext())
        }
    }

    override fun onNetworkChange() {
        viewModel.onNetworkChange(requireContext())
    }

    override fun refreshProfilesList() {
        viewModel.refreshProfilesList()
    }

    override fun onPause() {
        super.onPause()
        // Never reset, so after the first pause every later resume checks the network again.
        this.wasPaused = true
    }

    fun fetchAboutGameInfo() {
        viewModel.fetchAboutGameInfo(requireContext())
    }

}
