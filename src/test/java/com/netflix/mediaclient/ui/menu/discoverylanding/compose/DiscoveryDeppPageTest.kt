package com.netflix.mediaclient.ui.menu.discoverylanding.compose

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.games.discovery.uiInfra.impl.DiscoveryRepoImpl
import com.netflix.mediaclient.service.Lifecycle2
import com.netflix.mediaclient.service.ProfileSyncTask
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

/**
 * The discovery page as the home and the profile gate show it: the menu page the discovery repository asks of the
 * stand-in backend, in depp's page model, rendered as its sections' game cards.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoveryDeppPageTest {
    private val test = TestPlatform()
    private val gameFeatures = ProfileSyncTask(TestPlatform.clientContext(), emptyList()).also {
        (it as Lifecycle2).agentProvider = test.agents
    }
    private val repo = DiscoveryRepoImpl(gameFeatures.getDiscoveryUiAgent())

    @get:Rule
    val host = PageHost()

    @Test
    fun theMenuPagesGamesShowAsCardsAndATapSendsTheGame() {
        val page = TestPlatform.awaitCall { repo.getDiscoveryData("1") }.pinotGamesSdkHomePage!!.pinotPageFragment!!
        val state = DiscoveryViewState(ServerElementPageData.PageData(PageFragment(page)), LoadingState.IDLE)
        val events = mutableListOf<Event>()
        val shown = host.nodes(host.show { DiscoveryDeppPage(state, { events += it }) }.window.decorView)
        val texts = texts(shown)
        for (text in listOf("More games", "Second Game", "Third Game")) assertTrue("$text in $texts", text in texts)
        // Each card's impression comes once its row's tracker (depp's MetricCollector) finds it in view, off the main thread.
        repeat(50) { if (events.filterIsInstance<Event.EntityImpression>().size < 2) { Thread.sleep(10); host.frames() } }
        val seen = events.filterIsInstance<Event.EntityImpression>().map { it.entity }
        assertEquals(2, seen.size)

        shown.first { it.config.getOrNull(SemanticsProperties.TestTag) == "PinotAppIconEntityTreatment_s:1_r:1" }
            .config[SemanticsActions.OnClick].action!!()
        val clicked = events.filterIsInstance<Event.EntityClicked>().single().entity as ServerElementEntityData.AppIconEntityData
        assertEquals("Third Game", clicked.data.entity.pinotAppIconEntityTreatment!!.unifiedEntity!!.details!!.title)
    }
}
