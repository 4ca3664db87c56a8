package com.netflix.mediaclient.ui.menu.discoverylanding.compose

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler.Event
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.DiscoveryDeppPage
import com.netflix.nfgsdk.internal.TestPlatform
import com.netflix.nfgsdk.internal.graphql.data.fragment.PageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The discovery page as the home and the profile gate show it: the menu page the discovery repository asks of the
 * stand-in backend, in depp's page model, rendered as its sections' game cards.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoveryDeppPageTest {
    private val repo = TestPlatform().discoveryRepo()

    @get:Rule
    val host = PageHost()

    private fun state(): DiscoveryViewState {
        val page = TestPlatform.awaitCall { repo.getDiscoveryData("1") }.pinotGamesSdkHomePage!!.pinotPageFragment!!
        return DiscoveryViewState(ServerElementPageData.PageData(PageFragment(page)), LoadingState.IDLE)
    }

    /** The impressions so far, once the cards' trackers, which check off the main thread, have had [count] of them. */
    private fun impressions(events: List<Event>, count: Int): List<String> {
        repeat(50) { if (events.filterIsInstance<Event.EntityImpression>().size < count) { Thread.sleep(10); host.frames() } }
        return events.filterIsInstance<Event.EntityImpression>().map {
            (it.entity as ServerElementEntityData.AppIconEntityData).data.entity.pinotAppIconEntityTreatment!!.unifiedEntity!!.details!!.title.orEmpty()
        }
    }

    @Test
    fun theMenuPagesGamesShowAsCardsAndATapSendsTheGame() {
        val state = state()
        val events = mutableListOf<Event>()
        val shown = host.nodes(host.show { DiscoveryDeppPage(state, { events += it }) }.window.decorView)
        val texts = texts(shown)
        for (text in listOf("More games", "Second Game", "Third Game")) assertTrue("$text in $texts", text in texts)
        // The two cards are checked side by side, so either may come first.
        assertEquals(listOf("Second Game", "Third Game"), impressions(events, 2).sorted())

        shown.first { it.config.getOrNull(SemanticsProperties.TestTag) == "PinotAppIconEntityTreatment_s:1_r:1" }
            .config[SemanticsActions.OnClick].action!!()
        val clicked = events.filterIsInstance<Event.EntityClicked>().single().entity as ServerElementEntityData.AppIconEntityData
        assertEquals("Third Game", clicked.data.entity.pinotAppIconEntityTreatment!!.unifiedEntity!!.details!!.title)
    }

    /**
     * On a screen too narrow for both cards, the second, less than half in view, has no impression until the row is
     * scrolled to it, and the first, scrolled out and back, none again: a card's impression goes out once.
     */
    @Test
    @Config(qualifiers = "w180dp-h640dp")
    fun aCardsImpressionGoesOutOnceWhenHalfOfItIsInView() {
        val state = state()
        val events = mutableListOf<Event>()
        val view = host.show { DiscoveryDeppPage(state, { events += it }) }.window.decorView
        assertEquals(listOf("Second Game"), impressions(events, 2))

        fun row(): SemanticsNode = host.nodes(view).first { it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null }
        row().config[SemanticsActions.ScrollBy].action!!(400f, 0f)
        host.frames()
        assertEquals(listOf("Second Game", "Third Game"), impressions(events, 2))

        row().config[SemanticsActions.ScrollBy].action!!(-400f, 0f)
        host.frames()
        assertEquals(listOf("Second Game", "Third Game"), impressions(events, 3))
    }
}
