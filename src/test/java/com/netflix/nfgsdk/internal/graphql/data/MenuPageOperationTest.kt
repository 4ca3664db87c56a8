/*
 * Checks the menu-page query and the section-edge-by-id query from fixed answers, because no
 * backend handler serves them. Each answer is written here in the document's shape, read through
 * OperationJson.data, and then followed through the page, edge, section, carousel, connection and
 * entity fragments. One edge string feeds both tests, so the same carousel section and its single
 * app-icon game are read under the page's sections and again as the by-id root. Each test also
 * pins the variables written and the root selections the query compiles to.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.data
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.variables
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The games SDK menu page: a page with one section edge, its carousel section holding one game's app icon, read
 * through the page, edge, section, carousel, connection and entity fragments. The stand-in backend doesn't serve it,
 * so the answer is given here in the document's shape.
 */
class MenuPageOperationTest {
    /**
     * Only the row cursor is passed here, and the two ArtworkParams built with no fields write as
     * {} in the variables.
     */
    private val query = PinotGamesSdkMenuPageNewQuery(null, "row1", ArtworkParams(), ArtworkParams())
    /**
     * Every typed object carries __typename because each fragment picks its branch by it. A
     * renamed type here would leave that fragment null, and the asserts further down would fail on
     * !!.
     */
    private val edge = """{"__typename":"PinotSectionEdge","id":"edge1","cursor":"c1",
        "node":{"__typename":"PinotCarouselSection","id":"s1","sectionId":"sec1","version":null,"loggingData":null,
          "displayString":"Top games","sectionTreatment":null,
          "entities":{"__typename":"PinotEntityConnection","totalCount":1,"edges":[{"cursor":"e1",
            "node":{"__typename":"PinotAppIconEntityTreatment","unifiedEntity":{"__typename":"Game","gameId":7,
              "detailsPageType":"GameDetailsPage","unifiedEntityId":"Game:7","title":"Seven","tags":null,"subGame":null},
            "onPress":null,"contextualArtwork":null}}],
            "pageInfo":{"endCursor":null,"hasNextPage":false,"hasPreviousPage":false}}}}"""

    @Test
    fun aCarouselGameIsReadThroughThePage() {
        // rows, cols and the other cursors appear without being passed, so the query fills them
        // itself, with rows and cols at 10.
        assertEquals("""{"options":null,"rows":10,"cols":10,"rowCursor":"row1","entityCursor":null,"pageVersion":null,""" +
            """"sectionVersion":null,"imageParamsForBoxart":{},"imageParamsForAppIcon":{}}""", variables(query))
        val data = data(query, """{"data":{"pinotGamesSdkHomePage":{"__typename":"PinotDefaultGamesSdkHomePage",
            "expiresTime":null,"id":"page1","version":"v1","sessionId":null,"displayString":"Games","trackingInfo":null,
            "sections":{"totalCount":1,"edges":[$edge],
              "pageInfo":{"startCursor":null,"endCursor":"c1","hasNextPage":false,"hasPreviousPage":false}}},
          "globalAssets":[{"unifiedEntityId":"Video:80148069","artwork":{"url":"https://logo"}}]}}""")
        val page = data.pinotGamesSdkHomePage!!.pinotPageFragment!!
        assertEquals("page1", page.pinotSectionListPageSummary.id)
        // single() also checks that the page lists exactly one section edge.
        val section = page.sections!!.edges!!.single().pinotSectionEdge.node!!.pinotSectionData!!
        assertEquals("Top games", section.displayString)
        // The entity is read through nodeFragment, and only its app-icon branch is filled because
        // of its __typename.
        val entity = section.pinotCarouselSection!!.entities!!.pinotEntityConnection.edges!!.single().node!!.nodeFragment
        assertEquals("Seven", entity.pinotAppIconEntityTreatment!!.unifiedEntity!!.details!!.title)
        // globalAssets is a second root field beside the page in the same answer, read
        // independently of it.
        assertEquals("https://logo", data.globalAssets!!.single()!!.artwork!!.url)
        // The compiled root selections list both top-level fields in this order; any field added
        // to the query document changes this list.
        assertEquals(listOf("pinotGamesSdkHomePage", "globalAssets"), query.rootField().selections.map { (it as CompiledField).responseName })
    }

    /** The section edge by id reads one edge again (its next page of entities) through the same section fragments. */
    @Test
    fun aSectionEdgeIsReadById() {
        val byId = PinotSectionEdgeByIdQuery("e1", "edge1", ArtworkParams(), ArtworkParams())
        // The edge id and the entity cursor are separate variables, while rows, rowCursor and
        // pageVersion are not part of this query.
        assertEquals("""{"cols":10,"entityCursor":"e1","sectionVersion":null,"sectionEdgeId":"edge1",""" +
            """"imageParamsForBoxart":{},"imageParamsForAppIcon":{}}""", variables(byId))
        // The edge string from above, placed under pinotSectionEdgeById, reaches the same section
        // data through pinotSectionEdgeFragment.
        val section = data(byId, """{"data":{"pinotSectionEdgeById":$edge}}""").pinotSectionEdgeById!!.pinotSectionEdgeFragment.node!!.pinotSectionData!!
        assertEquals("sec1", section.sectionId)
        // This query compiles to a single root field, so single() passes only while the document
        // asks for one.
        assertEquals("pinotSectionEdgeById", (byId.rootField().selections.single() as CompiledField).name)
    }
}
