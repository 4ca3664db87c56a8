/*
 * Drives a DiscoveryViewModel built over the test platform's discovery repository and a proxied
 * account whose only answered call is getUserType, then checks the state flows it publishes.
 * Before each test, the Robolectric application is registered with ApplicationHolder and the
 * platform is put online. loaded starts the fetch through onNetworkChange and waits until the
 * page's loading state reaches IDLE. The member tests read the page's single carousel of app-icon
 * entities, the current-game state and the logo, and one passes a carousel entity to
 * onEntityClicked to check the details activity that opens. The guest test checks that no page is
 * requested.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import android.content.Intent
import android.os.Looper
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.games.ApplicationHolder
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.gdp.GdpActivity
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.nfgsdk.internal.TestPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The games menu's landing as its fragment drives it: the view model over the discovery repository the platform's
 * game features agent hands out, asking the stand-in backend's menu page through the user agent's client. The
 * account's user type is the platform's user manager's, past the platform's hidden-string stop, so the test's
 * account answers it.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoveryViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own repository.
     */
    private val repo = TestPlatform().discoveryRepo()

    /**
     * Every AuthRepository call other than getUserType answers null, so view model code that reads
     * another account method sees null here.
     */
    private fun account(type: UserType): AuthRepository =
        TestPlatform.proxy { _, name, _ -> if (name == "getUserType") type else null }

    /**
     * Every landing here uses the DISCOVERY_HOME_POST_PLAY menu setting, and the user type
     * defaults to a member.
     */
    private fun landing(type: UserType = UserType.MEMBER) =
        DiscoveryViewModel(repo, account(type), DiscoveryClImpl(), MenuSettingType.DISCOVERY_HOME_POST_PLAY)

    @Before
    fun online() {
        ApplicationHolder.setApplication(app)
        TestPlatform.online()
    }

    private fun loaded(landing: DiscoveryViewModel): DiscoveryViewState {
        // The tests start the page request through onNetworkChange instead of waiting for a real
        // connectivity callback.
        landing.onNetworkChange(app)
        // The state is read only once loading is back to IDLE, so the page data and the sibling
        // current-game and logo flows have been filled by then.
        TestPlatform.waitFor { landing.getDiscoveryViewState().value.pageLoadingState == LoadingState.IDLE }
        return landing.getDiscoveryViewState().value
    }

    /**
     * single throws unless the page has exactly one carousel section, and the cast fails if any
     * carousel item is not an app-icon entity.
     */
    private fun games(state: DiscoveryViewState) = state.data!!.sections
        .filterIsInstance<ServerElementSectionData.CarouselSectionData>().single().items
        .map { it as ServerElementEntityData.AppIconEntityData }

    @Test
    fun aMembersLandingShowsTheBackendsCurrentGameAndItsOtherGames() {
        val landing = landing()
        val state = loaded(landing)
        assertEquals("Games", state.data!!.label)
        // The titles come in carousel order, Second Game then Third Game, and the current game,
        // The Game, is not among them.
        assertEquals(listOf("Second Game", "Third Game"), games(state).map { it.data.entity.pinotAppIconEntityTreatment!!.unifiedEntity!!.details!!.title })

        // The current game: the billboard's title and buttons, its name kept for the next landing; the games logo too.
        val game = landing.getCurrentGameState().value
        assertEquals("The Game", game.title)
        assertEquals(listOf("Resume", "Achievements"), game.buttons.map { it.displayString })
        assertEquals("https://images.games-portal.example/games-logo.png", landing.getGamesLogoState().value)
        // This second view model is built but never loaded through onNetworkChange, so its title
        // can only come from what the first landing kept.
        assertEquals("The Game", landing().getCurrentGameState().value.title)
    }

    @Test
    fun aGameOfTheLandingOpensItsDetailsPageInTheMenusFlow() {
        val landing = landing()
        // The first carousel item is Second Game, which the started intent must carry as game id
        // 2.
        val second = games(loaded(landing)).first()
        val key = NetflixActivitySessionKeyGenerator.generate("showHomeMenu")
        // The menu activity gets a session key so the test can check that the details page
        // receives the same key.
        val menu = Robolectric.buildActivity(GdpActivity::class.java, Intent().putExtra("netflixActivitySessionKey", key)).get()
        landing.onEntityClicked(second, menu)
        val page = shadowOf(menu).nextStartedActivity
        assertEquals(GdpActivity::class.java.name, page.component!!.className)
        // The default of 0 makes a missing extra fail, since the expected id is 2.
        assertEquals(2, page.getIntExtra("GdpActivity_ARG_KEY_GAME_ID", 0))
        assertEquals(key, page.getStringExtra("netflixActivitySessionKey"))
    }

    @Test
    fun aGuestsLandingAsksNoPage() {
        val landing = landing(UserType.GUEST)
        landing.onNetworkChange(app)
        // Idling the main looper runs whatever onNetworkChange posted, so the INITIAL check sees
        // the settled state and not a snapshot taken before any work ran.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoadingState.INITIAL, landing.getDiscoveryViewState().value.pageLoadingState)
        assertNull(landing.getDiscoveryViewState().value.data)
    }
}
