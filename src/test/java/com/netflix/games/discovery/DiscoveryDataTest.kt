package com.netflix.games.discovery

import com.netflix.nfgsdk.internal.TestPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The discovery data's requests (`games/discovery/data`) as the menu reaches them: the discovery repository on the
 * game features agent's UI agent, whose data source hands its fetches on to the data's repository, over a user agent
 * signed in to the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoveryDataTest {
    private val repo = TestPlatform().discoveryRepo()

    @Test
    fun aCarouselsFurtherGamesComeAfterItsCursorAndAnEdgeTheBackendDoesNotHoldFails() {
        val page = TestPlatform.awaitCall { repo.getDiscoveryData("1") }.pinotGamesSdkHomePage!!.pinotPageFragment!!
        val edge = page.sections!!.edges!![1].pinotSectionEdge
        val cursor = edge.node!!.pinotSectionData!!.pinotCarouselSection!!.entities!!.pinotEntityConnection.edges!!.first()!!.cursor

        val more = TestPlatform.awaitCall { repo.fetchMoreEntities(edge.id, cursor) }
            .node!!.pinotSectionData!!.pinotCarouselSection!!.entities!!.pinotEntityConnection
        assertEquals(listOf("Third Game"),
            more.edges!!.map { it!!.node!!.nodeFragment.pinotAppIconEntityTreatment!!.unifiedEntity!!.details!!.title })

        val missing = TestPlatform.awaitCall { runCatching { repo.fetchMoreEntities("no-such-edge", null) } }
        assertTrue(missing.isFailure)
    }
}
