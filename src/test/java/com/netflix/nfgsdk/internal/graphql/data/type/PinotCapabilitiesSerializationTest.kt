/*
 * Checks the JSON that input adapters write for the home-page capability tree, the growth context
 * and the artwork params, each through OperationJson.json with an adapter and a value. The
 * home-page test builds the tree from the inside out (card, billboard, section, page, options) and
 * compares one string, so a change to any level's key or nesting breaks it. Inputs with no Present
 * fields serialize to {}.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.json
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ImageParamsInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.c.NetflixAppPlatformNetflixAppPlatformImpl
import com.netflix.nfgsdk.internal.graphql.data.type.c.SimpleOperation
import com.netflix.nfgsdk.internal.graphql.data.type.c.Sysconf
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The capability inputs the home-page query sends nest page -> section -> section treatment ->
 * entity treatment -> button, each through its own adapter; the growth context goes with the growth
 * mutations, the artwork params with the game-page and billboard queries. Absent fields are left out, a Present null is sent as null.
 */
class PinotCapabilitiesSerializationTest {
    @Test
    fun homePageOptionsNestEachCapabilityUnderItsKey() {
        // The innermost level is a standard card with an empty base and empty button capabilities,
        // each written as {}.
        val card = PinotCapabilitiesStandardCardEntityTreatmentInput(
            base = Optional.present(PinotCapabilitiesEntityTreatmentBaseInput()),
            capabilitiesByButton = Optional.present(ControllerCharacteristics()),
        )
        // The billboard's base holds the card under pinotStandardCard together with
        // maxTotalEntities 10, while canHandleHiddenEntities sits beside base rather than inside
        // it.
        val billboard = PinotCapabilitiesBillboardSectionTreatmentInput(
            base = Optional.present(PinotCapabilitiesSectionTreatmentBaseInput(
                capabilitiesByEntityTreatment = Optional.present(AlertActionType(pinotStandardCard = Optional.present(card))),
                maxTotalEntities = Optional.present(10),
            )),
            canHandleHiddenEntities = Optional.present(true),
        )
        // The single-item section wraps the billboard in two positional Optional levels, which the
        // JSON shows as base and then capabilitiesBySectionTreatment.
        val section = PinotCapabilitiesSingleItemSectionInput(Optional.present(CapabilitiesSectionBaseInput(
            Optional.present(TransferType(pinotBillboard = Optional.present(billboard))))))
        // The page puts the section under pinotSingleItem and sets maxTotalSections to 5.
        val page = PinotCapabilitiesGamesSdkHomePageInput(Optional.present(PinotCapabilitiesPageBaseInput(
            capabilitiesBySection = Optional.present(PinotCapabilitiesBySectionInput(pinotSingleItem = Optional.present(section))),
            maxTotalSections = Optional.present(5),
        )))
        // The expected string reads outward from pageCapabilities down to the plain path string
        // "games/home", written through the SimpleOperation adapter.
        assertEquals(
            """{"pageCapabilities":{"base":{"capabilitiesBySection":{"pinotSingleItem":{"base":{"capabilitiesBySectionTreatment":""" +
                """{"pinotBillboard":{"base":{"capabilitiesByEntityTreatment":{"pinotStandardCard":{"base":{},"capabilitiesByButton":{}}},""" +
                """"maxTotalEntities":10},"canHandleHiddenEntities":true}}}}},"maxTotalSections":5}},"path":"games/home"}""",
            json(SimpleOperation, PinotGamesSdkHomeRequestOptionsInput(Optional.present(page), "games/home")))
    }

    @Test
    fun growthContextSendsPresentNullAndLeavesOutAbsent() {
        // growthAction is Present(null), which differs from Absent: it must appear in the output
        // as null.
        val context = GrowthContextInput(
            growthInputNode = Optional.present(snapshot()),
            growthAction = Optional.present(null),
            growthActionName = Optional.present("support"),
        )
        // The snapshot() node has no Present fields, so it writes as {}; Sysconf is the adapter
        // passed for the GrowthContextInput here.
        assertEquals("""{"growthInputNode":{},"growthAction":null,"growthActionName":"support"}""", json(Sysconf, context))
    }

    @Test
    fun artworkParamsSendTypeFormatsDimensionAndFeatures() {
        // Every field is Present; dimension sets only width, giving {"width":300}.
        val params = ArtworkParams(
            artworkType = Optional.present(ExtLogger.BOXSHOT),
            formats = Optional.present(listOf(RequestResourceLocationType.WEBP, RequestResourceLocationType.JPG)),
            dimension = Optional.present(ServerError(width = Optional.present(300))),
            features = Optional.present(LoggerState(imageStyle = Optional.present(ImageStyle.STILL), headless = Optional.present(true))),
        )
        // Enums are written by their names, and the formats list keeps the order given, WEBP then
        // JPG.
        assertEquals("""{"artworkType":"BOXSHOT","formats":["WEBP","JPG"],"dimension":{"width":300},"features":{"imageStyle":"STILL","headless":true}}""",
            json(ImageParamsInputAdapter, params))
    }

    @Test
    fun awardsBillboardCapabilityIsSentUnderItsKey() {
        // Only pinotAwardsBillboard is Present, so the empty SlotStatus is the sole key, written
        // as {}.
        assertEquals("""{"pinotAwardsBillboard":{}}""",
            json(NetflixAppPlatformNetflixAppPlatformImpl, AlertActionType(pinotAwardsBillboard = Optional.present(SlotStatus()))))
    }
}
