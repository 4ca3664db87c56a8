package com.netflix.games.discovery

import com.netflix.nfgsdk.internal.graphql.data.OperationJson
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesSdkMenuPageNewQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The games menu's page as the stand-in backend serves it from its games, read through the menu page
 * operation's own adapters: the current game's billboard with its buttons, then a carousel of the
 * other games, whose next games come through the section edge by id after the carousel's cursor.
 */
class MenuPageBackendTest {
    @Test
    fun thePageHoldsTheCurrentGameAndTheCatalogue() {
        val page = OperationJson.ask(PinotGamesSdkMenuPageNewQuery(null, null, ArtworkParams(), ArtworkParams()))
            .pinotGamesSdkHomePage!!.pinotPageFragment!!
        val sections = page.sections!!.edges!!.map { it.pinotSectionEdge.node!!.pinotSectionData!! }
        val billboard = sections[0].pinotSingleItemSection!!.entity!!.pinotUIEntity.pinotPlayGameBillboardEntityTreatment!!
        assertEquals("The Game", billboard.displayString)
        assertEquals(listOf("Resume", "Achievements"), billboard.buttons!!.map { it!!.pinotButton.pinotHawkinsButton!!.displayString })

        val carousel = sections[1].pinotCarouselSection!!.entities!!.pinotEntityConnection
        assertEquals(listOf("Second Game", "Third Game"),
            carousel.edges!!.map { it!!.node!!.nodeFragment.pinotAppIconEntityTreatment!!.unifiedEntity!!.details!!.title })

        val edgeId = page.sections!!.edges!![1].pinotSectionEdge.id
        val next = OperationJson.ask(PinotSectionEdgeByIdQuery(carousel.edges!!.first()!!.cursor, edgeId, ArtworkParams(), ArtworkParams()))
            .pinotSectionEdgeById!!.pinotSectionEdgeFragment.node!!.pinotSectionData!!.pinotCarouselSection!!.entities!!.pinotEntityConnection
        assertEquals(listOf("Third Game"), next.edges!!.map { it!!.node!!.nodeFragment.pinotAppIconEntityTreatment!!.unifiedEntity!!.details!!.title })
        assertFalse(next.pageInfo!!.hasNextPage)
        assertTrue(next.pageInfo!!.hasPreviousPage)
    }
}
