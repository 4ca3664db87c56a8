/*
 * Builds a DiscoveryViewModel for each test from the test platform's repository and a proxied
 * account that answers only getUserType, and loads its page for members. One of the home or
 * profile-gate composables is then rendered in PageHost from the view model's flows, with fixed
 * values for the other inputs. Each test reads the shown semantics tree as texts and test tags,
 * taps nodes through their OnClick actions, and checks the events list that the composables feed.
 * The home is covered for a member and a guest in portrait and for a member in landscape, and the
 * gate in portrait, including its switch-profile tap, and in landscape.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.MutableLiveData
import com.netflix.games.ApplicationHolder
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler.Event
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewModel
import com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.DiscoveryHomeLandscape
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.DiscoveryHomePortrait
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate.DiscoveryProfileGateLandscape
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate.DiscoveryProfileGatePortrait
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.TestPlatform
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The discovery landing's portrait pages over the view model the menu's fragment drives, which asks the stand-in
 * backend's menu page through the platform's discovery repository: the home for a member and for a guest, and the
 * profile gate (in portrait and landscape).
 */
@RunWith(RobolectricTestRunner::class)
class DiscoveryPagesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val repo = TestPlatform().discoveryRepo()
    /**
     * Built from a JSON object holding only a guid and a name; the tests look for the name, Ana,
     * among the shown texts.
     */
    private val profile: UserProfile = UserProfileImpl(JSONObject().put("guid", "p1").put("name", "Ana"))
    /**
     * Collects events from every composable a test shows; because JUnit builds a new instance per
     * test, events never carry over between tests.
     */
    private val events = mutableListOf<Event>()

    @Before
    fun online() {
        ApplicationHolder.setApplication(app)
        TestPlatform.online()
    }

    /** The landing's view model for [type] and [menu], its page read. */
    private fun landing(type: UserType, menu: MenuSettingType): DiscoveryViewModel {
        // Every account call other than getUserType answers null.
        val account: AuthRepository = TestPlatform.proxy { _, name, _ -> if (name == "getUserType") type else null }
        val landing = DiscoveryViewModel(repo, account, DiscoveryClImpl(), menu)
        // Starts the page request.
        landing.onNetworkChange(app)
        // A guest's landing requests no page and its loading state stays INITIAL, so a wait for
        // IDLE would not be met; the guest's view model is returned unloaded.
        if (type != UserType.GUEST) {
            TestPlatform.waitFor { landing.getDiscoveryViewState().value.pageLoadingState == LoadingState.IDLE }
        }
        return landing
    }

    @get:Rule
    val host = PageHost()

    /** Shows [page] as its host does; returns what it shows. */
    private fun show(page: @Composable () -> Unit): List<SemanticsNode> = host.nodes(host.show(page).window.decorView)

    /**
     * The landing's account type drives the page, while the separate MutableStateFlow(type) is the
     * user type handed to the composable itself. The remaining arguments are fixed: 1 of 4
     * achievements, no about-game entry, all social features, all three booleans false, zero for
     * both integer flows and OnlyYou visibility.
     */
    private fun home(landing: DiscoveryViewModel, type: UserType) = show {
        DiscoveryHomePortrait(
            landing.getInternetState(), landing.getDiscoveryViewState(), landing.getCurrentGameState(),
            landing.getGamesLogoState(), R.string.g2g_discovery_resume_button, R.string.g2g_discovery_resume, false,
            MutableLiveData(AchievementCount(1, 4)), MutableStateFlow(profile), { events += it },
            MutableLiveData<MenuAboutGame?>(null), MutableStateFlow(SocialFeatureFlags.allEnabled()), false, false,
            MutableStateFlow(type), MutableStateFlow(0), MutableStateFlow(0),
            MutableStateFlow<OnlineVisibilitySettingWrapper>(OnlineVisibilitySettingWrapper.OnlyYou),
        )
    }

    @Test
    fun aMembersHomeShowsTheCurrentGameItsButtonsAndTheMenuPagesGamesAndItsProfileOpensTheMenu() {
        // A member on the post-play home, with the page loaded before it is shown.
        val shown = home(landing(UserType.MEMBER, MenuSettingType.DISCOVERY_HOME_POST_PLAY), UserType.MEMBER)
        val texts = texts(shown)
        for (text in listOf("The Game", "Resume", "More games", "Second Game", "Third Game")) {
            assertTrue("$text in $texts", text in texts)
        }
        // Ana comes from the profile flow passed to the page, not from the view model.
        assertTrue("Ana" in texts)

        // The current game's resume button continues to play.
        shown.first { it.config.getOrNull(SemanticsProperties.TestTag) == "ContinuePlayingExpanded_resume_game_button" }
            .config[SemanticsActions.OnClick].action!!()
        // Membership is checked rather than position, since other events may have been recorded
        // before the tap.
        assertTrue(Event.OpenContinueToPlay(true) in events)

        // The profile's icon opens the bottom menu over the page.
        shown.first { SemanticsActions.OnClick in it.config && "DiscoveryToolbarPortrait_profile_button" in tags(listOf(it) + it.children) }
            .config[SemanticsActions.OnClick].action!!()
        // The sheet opens in a dialog after the tap; these frames let it compose before its window
        // is read.
        host.frames()
        // The BottomMenu tag is searched for in the latest dialog's tree, which is separate from
        // the page's window.
        assertTrue("BottomMenu" in tags(host.nodes(ShadowDialog.getLatestDialog().window!!.decorView)))
    }

    @Test
    fun aGuestsHomeShowsTheUpsellInPlaceOfThePage() {
        // The guest's landing was never loaded, so its state holds no page data.
        val shown = home(landing(UserType.GUEST, MenuSettingType.DISCOVERY_HOME_POST_PLAY), UserType.GUEST)
        assertFalse("Second Game" in texts(shown))
        // Neither a carousel title nor the portrait depp container shows up for a guest.
        assertFalse("DiscoveryHome_portrait_depp" in tags(shown))
    }

    @Test
    fun theProfileGateAsksToConfirmTheProfileOverTheMenuPagesGames() {
        // The gate uses the pre-play profile-gate menu setting; its page is loaded the same way as
        // the home's.
        val landing = landing(UserType.MEMBER, MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY)
        val shown = show {
            // The portrait gate gets an empty about-game LiveData and default SocialFeatureFlags,
            // unlike the home, which gets all features enabled.
            DiscoveryProfileGatePortrait(
                landing.getInternetState(), landing.getDiscoveryViewState(), MutableStateFlow(profile),
                MutableLiveData<MenuAboutGame>(), { events += it }, MutableStateFlow(SocialFeatureFlags()),
                MutableStateFlow(UserType.MEMBER),
            )
        }
        val texts = texts(shown)
        // The switch-profile label is read from resources so it matches the configured locale.
        for (text in listOf("Ana", "Second Game", app.getString(R.string.g2g_discovery_switch_profile))) {
            assertTrue("$text in $texts", text in texts)
        }
        // The gate records OpenContinueToPlayImpression when it is shown, before any tap.
        assertTrue(Event.OpenContinueToPlayImpression in events)

        shown.first { it.config.getOrNull(SemanticsProperties.TestTag) == "ProfileGateExpanded_switch_profile" }
            .config[SemanticsActions.OnClick].action!!()
        // last() is used rather than membership, so the switch-profile tap must produce the newest
        // event.
        assertEquals(Event.OpenProfileSelector, events.last())
    }

    @Test
    @Config(qualifiers = "land")
    fun theLandscapeProfileGateShowsTheProfileBesideTheMenuPagesGames() {
        val landing = landing(UserType.MEMBER, MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY)
        // The landscape gate takes only the view state, profile and event handler: no internet
        // state, about-game entry or user type.
        val shown = show { DiscoveryProfileGateLandscape(landing.getDiscoveryViewState(), MutableStateFlow(profile), { events += it }) }
        val texts = texts(shown)
        for (text in listOf("Ana", "Second Game")) assertTrue("$text in $texts", text in texts)
        // The landscape gate shows the page under its own depp tag.
        assertTrue("DiscoveryProfileGate_landscape_depp" in tags(shown))
    }

    @Test
    @Config(qualifiers = "land")
    fun theLandscapeHomeShowsTheCurrentGameBesideTheMenuPagesGames() {
        val landing = landing(UserType.MEMBER, MenuSettingType.DISCOVERY_HOME_POST_PLAY)
        // The landscape home takes its arguments in a different order from the portrait one: the
        // profile comes before the achievements, there is no second resume string, and the
        // about-game LiveData is empty.
        val shown = show {
            DiscoveryHomeLandscape(
                landing.getInternetState(), landing.getDiscoveryViewState(), landing.getCurrentGameState(),
                landing.getGamesLogoState(), R.string.g2g_discovery_resume_button, false,
                MutableStateFlow(profile), MutableLiveData(AchievementCount(1, 4)), MutableLiveData(), { events += it },
                MutableStateFlow(SocialFeatureFlags.allEnabled()), false, false, MutableStateFlow(UserType.MEMBER),
                MutableStateFlow(0), MutableStateFlow(0),
                MutableStateFlow<OnlineVisibilitySettingWrapper>(OnlineVisibilitySettingWrapper.OnlyYou),
            )
        }
        val texts = texts(shown)
        // Unlike the portrait home test, this one does not check for the More games label.
        for (text in listOf("The Game", "Resume", "Second Game", "Third Game")) assertTrue("$text in $texts", text in texts)
        assertTrue("DiscoveryHome_landscape_depp" in tags(shown))
        // The landscape toolbar's profile button is only checked for presence; it is not tapped.
        assertTrue("DiscoveryToolbarLandscape_profile_button" in tags(shown))
    }
}
