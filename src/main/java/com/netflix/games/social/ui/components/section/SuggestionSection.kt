package com.netflix.games.social.ui.components.section

import com.netflix.games.social.ui.components.players.SectionData
import com.netflix.games.social.ui.models.PlayerItem
import kotlinx.collections.immutable.ImmutableList

/** The suggestions' names for a players list's section (SectionData) and its type. */
typealias SectionType = com.netflix.games.social.ui.components.players.SectionType

typealias SuggestionSection = SectionData

/** The suggested friends' section: its type, header and players (the players list shows a section whole, so there is no "see all"). */
fun SuggestionSection(items: ImmutableList<PlayerItem>, type: SectionType, headerRes: Int?, hasSeeAll: Boolean): SuggestionSection =
    SectionData(sectionType = type, headerTextRes = headerRes, items = items)
