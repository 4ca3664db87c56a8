package com.netflix.mediaclient.ui.gdp

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.gdp.viewmodel.Async
import com.netflix.mediaclient.ui.gdp.viewmodel.GdpViewModel
import com.netflix.mediaclient.ui.gdp.viewmodel.GdpViewModelFactory
import com.netflix.nfgsdk.internal.graphql.data.OperationJson
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The game details page as a game's card opens it (GdpActivity.startGdpActivity with the game's id), over a
 * discovery repository that stands for the platform's: the page's game is asked of the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class GdpActivityTest {
    private val client = OperationJson.client(OperationJson.signedIn())

    private val repo = object : DiscoveryRepo {
        override suspend fun getGame(videoId: Int): PinotGameDetailPageQuery.Game =
            client.query(PinotGameDetailPageQuery(videoId, ArtworkParams(), ArtworkParams(), ArtworkParams(), ArtworkParams()))
                .dataOrThrow().games!!.first()

        override suspend fun getProfileProxy(videoId: String, profileId: String?) = error("not the page's")

        override suspend fun getDiscoveryData(videoId: String, profileId: String?) = error("not the page's")
    }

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
    fun theGamesTitleSynopsisAndRelatedGamesShowAndItsCloseActionReturnsToTheGame() {
        val page = open(1)
        assertTrue(viewModel(page).state.value is Async.Success)
        val texts = shown(page).flatMap(::texts)
        for (text in listOf("The Game", "A puzzle adventure across a city of doors.", "Second Game", "Third Game")) {
            assertTrue("$text in $texts", text in texts)
        }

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
