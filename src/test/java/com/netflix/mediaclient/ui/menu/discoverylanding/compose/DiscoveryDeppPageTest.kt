package com.netflix.mediaclient.ui.menu.discoverylanding.compose

import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.environment.ActivityEnvironment
import com.netflix.environment.ProvideActivityEnvironment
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) }
        }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun theMenuPagesGamesShowAsCardsAndATapSendsTheGame() {
        val page = TestPlatform.awaitCall { repo.getDiscoveryData("1") }.pinotGamesSdkHomePage!!.pinotPageFragment!!
        val state = DiscoveryViewState(ServerElementPageData.PageData(PageFragment(page)), LoadingState.IDLE)
        val events = mutableListOf<Event>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Its host provides the activity's environment (the image fetcher its cards load through), as the SDK's hosts do.
        activity.setContent {
            ProvideActivityEnvironment(ActivityEnvironment.from(activity)) { DiscoveryDeppPage(state, { events += it }) }
        }
        // A few frames, for the cards' impressions (their effects run after the frame that lays them out).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val shown = nodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        val texts = shown.flatMap(::texts)
        for (text in listOf("More games", "Second Game", "Third Game")) assertTrue("$text in $texts", text in texts)
        val seen = events.filterIsInstance<Event.EntityImpression>().map { it.entity }
        assertEquals(2, seen.size)

        shown.first { it.config.getOrNull(SemanticsProperties.TestTag) == "PinotAppIconEntityTreatment_s:1_r:1" }
            .config[SemanticsActions.OnClick].action!!()
        val clicked = events.filterIsInstance<Event.EntityClicked>().single().entity as ServerElementEntityData.AppIconEntityData
        assertEquals("Third Game", clicked.data.entity.pinotAppIconEntityTreatment!!.unifiedEntity!!.details!!.title)
    }
}
