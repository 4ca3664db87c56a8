package com.netflix.games.social.ui.components.contacts

import com.netflix.games.social.ui.components.players.SectionData
import com.netflix.games.social.ui.models.PlayerItem
import kotlinx.collections.immutable.ImmutableList

/** The blocked players screen's names for a players list's section (SectionData) and its type. */
typealias ContactSection = SectionData

typealias ContactSectionType = com.netflix.games.social.ui.components.players.SectionType

/** A section as the blocked players screen makes one: its type, its header's text and its players. */
fun ContactSection(type: ContactSectionType, headerRes: Int? = null, contacts: ImmutableList<PlayerItem>): ContactSection =
    SectionData(sectionType = type, headerTextRes = headerRes, items = contacts)
