package com.netflix.mediaclient.ui.menu.discoverylanding

import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.nfgsdk.internal.graphql.data.fragment.ButtonFragment

/**
 * Holds the title of the current game and the buttons taken from its top section
 *
 * @param title game title
 * @param topSection the game's top section; if it holds no button list, the default buttons are used
 */
internal data class CurrentGame(val title: String, private val topSection: ServerElementSectionData.SingleItemSectionData? = null) {
    /**
     * If any link down to the item list is null, the default buttons are used. An empty item list
     * gives no buttons.
     */
    val buttons: List<ButtonFragment> = topSection?.fragment?.section?.content?.container?.payload?.items?.let { items ->
        items.mapNotNull {
            // Null items and items without a button are dropped.
            it?.data?.button
        }
    } ?: getDefaultButtonList()
}
