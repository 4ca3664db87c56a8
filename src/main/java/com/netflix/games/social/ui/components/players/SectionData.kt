/*
 * One section of the players list: its kind, an optional header string resource, an expansion flag
 * and its player items.
 */
package com.netflix.games.social.ui.components.players

import kotlinx.collections.immutable.ImmutableList as StableList
import com.netflix.games.social.ui.models.PlayerItem as ListItemModel

data class SectionData(
    val sectionType: SectionType,
    val headerTextRes: Int? = null,
    val alwaysExpanded: Boolean = true,
    val items: StableList<ListItemModel>,
)
