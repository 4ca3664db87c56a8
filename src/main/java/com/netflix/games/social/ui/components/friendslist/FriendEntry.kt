package com.netflix.games.social.ui.components.friendslist

import com.netflix.games.social.ui.components.players.SectionData
import com.netflix.games.social.ui.models.PlayerItem
import kotlinx.collections.immutable.ImmutableList

/** The friends screen's names for a players list's section (SectionData) and its type. */
typealias FriendEntry = SectionData

typealias FriendEntryType = com.netflix.games.social.ui.components.players.SectionType

/** A section as the friends screen makes one: its type, its header's text and its players. */
fun FriendEntry(type: FriendEntryType, nameId: Int? = null, items: ImmutableList<PlayerItem>): FriendEntry =
    SectionData(sectionType = type, headerTextRes = nameId, items = items)
