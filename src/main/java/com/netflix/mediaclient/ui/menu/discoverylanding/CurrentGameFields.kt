package com.netflix.mediaclient.ui.menu.discoverylanding

import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotButton
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotPlayGameBillboardEntityTreatment

// What CurrentGame reads off the current game's top section (written from it): the buttons of the
// play-game billboard the menu page's single item section holds
// (`fragment.section.content.container.payload.items`, each item's `data.button`). The hops between
// name no part of the menu page's data, so each is the billboard.

internal class TopSectionBillboard(private val billboard: PinotPlayGameBillboardEntityTreatment?) {
    val section: TopSectionBillboard? get() = billboard?.let { this }
    val content: TopSectionBillboard get() = this
    val container: TopSectionBillboard get() = this
    val payload: TopSectionBillboard get() = this
    val items: List<PinotPlayGameBillboardEntityTreatment.Button?>? get() = billboard?.buttons
}

internal val ServerElementSectionData.SingleItemSectionData.fragment: TopSectionBillboard
    get() = TopSectionBillboard(
        proxy.section.pinotSingleItemSection?.entity?.pinotUIEntity?.pinotPlayGameBillboardEntityTreatment
    )

internal val PinotPlayGameBillboardEntityTreatment.Button.data: PinotButton get() = pinotButton
internal val PinotButton.button get() = pinotHawkinsButton
