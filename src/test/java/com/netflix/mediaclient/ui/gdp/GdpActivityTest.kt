package com.netflix.mediaclient.ui.gdp

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.gdp.viewmodel.Async
import com.netflix.mediaclient.ui.gdp.viewmodel.GdpViewModel
import com.netflix.mediaclient.ui.gdp.viewmodel.GdpViewModelFactory
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.TestPlatform
import com.netflix.unity3d.player.BFUnityPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The game details page as a game's card opens it (GdpActivity.startGdpActivity with the game's id), its view model
 * over the page's repository as DiscoveryRepoFactory builds it, on the game features agent's discovery UI agent, on
 * a platform below the platform's stop: the game is asked of the stand-in backend through the user agent's client.
 */
@RunWith(RobolectricTestRunner::class)
class GdpActivityTest {
    /** The page's repository over a platform whose user agent is signed in to the stand-in backend. */
    private val repo = TestPlatform().discoveryRepo()

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) }
        }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Opens the page for [gameId] as a card does, its view model over [repo]; returns the page. */
    private fun open(gameId: Int): GdpActivity {
        val key = NetflixActivitySessionKeyGenerator.generate("openGameDetails")
        val card = Robolectric.buildActivity(GdpActivity::class.java, Intent().putExtra("netflixActivitySessionKey", key)).get()
        GdpActivity.startGdpActivity(card, key, gameId, null, GameTrackingInfo(gameId, "Game:$gameId", "r1", 0, 0, null))
        val page = Robolectric.buildActivity(GdpActivity::class.java, shadowOf(card).nextStartedActivity)
        ViewModelProvider(page.get(), GdpViewModelFactory(repo, gameId, null))[GdpViewModel::class.java]
        page.setup()
        shadowOf(Looper.getMainLooper()).idle()
        return page.get()
    }

    private fun viewModel(page: GdpActivity) = ViewModelProvider(page)[GdpViewModel::class.java]

    private fun shown(page: GdpActivity) = nodes(composeRoot(page.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theGamesTitleSynopsisAndRelatedGamesShowAndItsPlayAndCloseActionsReturnToTheGame() {
        val page = open(1)
        assertTrue(viewModel(page).state.value is Async.Success)
        val texts = shown(page).flatMap(::texts)
        for (text in listOf("The Game", "A puzzle adventure across a city of doors.", "Second Game", "Third Game")) {
            assertTrue("$text in $texts", text in texts)
        }

        // Play, this app's game being installed, launches the game, saying where from.
        generateSequence { shadowOf(page).nextStartedActivity }.count()
        click(shown(page).first { page.getString(R.string.gdp_cta_play) in texts(it) }.parent!!)
        val game = shadowOf(page).nextStartedActivity
        assertEquals(BFUnityPlayerActivity::class.java.name, game.component!!.className)
        assertEquals(page.packageName, game.getStringExtra("source"))

        // The billboard's close action, its first, goes back: out of the page, to the game under it.
        var back = false
        page.onBackPressedDispatcher.addCallback(page) { back = true }
        click(shown(page).first { SemanticsActions.OnClick in it.config })
        assertTrue(back)
    }

    @Test
    fun aRelatedGamesCardOpensItsPageInTheSameFlow() {
        val page = open(1)
        click(shown(page).first { "Second Game" in texts(it) }.parent!!)
        val next = generateSequence { shadowOf(page).nextStartedActivity }.first { it.component?.className == GdpActivity::class.java.name }
        assertEquals(2, next.getIntExtra("GdpActivity_ARG_KEY_GAME_ID", 0))
        assertEquals(page.intent.getStringExtra("netflixActivitySessionKey"), next.getStringExtra("netflixActivitySessionKey"))
    }

    @Test
    fun aGameTheBackendDoesNotHoldEndsInTheFailedState() {
        val page = open(99)
        assertTrue(viewModel(page).state.value is Async.Fail)
    }
}
