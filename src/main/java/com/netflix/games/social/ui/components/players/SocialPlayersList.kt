/*
 * Renders player sections in a lazy column, or the caller's empty-state slot when every section
 * has no items. SocialPlayersList remembers one expanded flag per section type and passes it,
 * together with the handlers, to addSections. addSections emits an optional add-friends row, then
 * a spacer and the playerSection content for each non-empty section, then a closing spacer. Player
 * clicks are logged with a position counted across all shown sections, so numbering continues from
 * one section into the next. Tapping a section header flips its entry in the snapshot map, which
 * recomposes the list with the new state.
 */
package com.netflix.games.social.ui.components.players

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.toMutableStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableMap as StableMap
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.UiAction
import com.netflix.games.social.ui.components.players.addfriends.AddFriendsItem
import com.netflix.games.social.ui.logging.events.PlayerListEvents
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

@Composable
fun SocialPlayersList(
    sections: List<SectionData>,
    playerMenuItems: Map<String, StableMap<SocialAction, UiAction<Unit>>>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    appView: AppView,
    isTv: Boolean,
    modifier: Modifier = Modifier,
    emptyState: @Composable ((Modifier) -> Unit)? = null,
    lazyListState: LazyListState = rememberLazyListState(),
    topPadding: Dp = 0.dp,
    bottomPadding: Dp = 0.dp,
    addFriendsSection: @Composable (() -> Unit)? = null,
) {
    // The empty state needs at least one section, all of them empty, and a slot; an empty sections
    // list falls through to the column, which then holds only the add-friends row, if given, and
    // the closing spacer.
    if (sections.isNotEmpty() && sections.all { it.items.isEmpty() } && emptyState != null) {
        emptyState(Modifier)
    } else {
        // Track expanded state for each section
        val expandedStates =
            remember { sections.map { it.sectionType to true }.toMutableStateMap() }

        LazyColumn(
            modifier = modifier.fillMaxWidth(),
            state = lazyListState,
            contentPadding = PaddingValues(top = topPadding, bottom = bottomPadding),
        ) {
            addSections(
                addFriendsSection = addFriendsSection,
                sections = sections,
                isTv = isTv,
                expandedStates = expandedStates,
                playerMenuItems = playerMenuItems,
                uiEventHandler = uiEventHandler,
                clEventHandler = clEventHandler,
                appView = appView,
                lazyListState = lazyListState,
            )
        }
    }
}

private fun LazyListScope.addSections(
    addFriendsSection: @Composable (() -> Unit)?,
    sections: List<SectionData>,
    isTv: Boolean,
    expandedStates: SnapshotStateMap<SectionType, Boolean>,
    playerMenuItems: Map<String, StableMap<SocialAction, UiAction<Unit>>>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    appView: AppView,
    lazyListState: LazyListState
) {
    // Add "Add friends" section at the top if provided
    addFriendsSection?.let {
        item(
            key = "SocialPlayersList - Add friends",
            contentType = "Add friends type"
        ) {
            AddFriendsItem(isTv) { it() }
        }
    }

    // Empty sections are dropped before indexing, so sectionIndex counts only shown sections and
    // the first shown one gets the zero-height spacer.
    val nonEmptySections = sections.filter { it.items.isNotEmpty() }

    // Position of each section's first item among the items of all sections
    val sectionStartPositions = mutableMapOf<Int, Int>()
    // Running total of earlier item counts: sections of sizes 3, 2 and 4 start at 0, 3 and 5.
    var itemsBefore = 0
    nonEmptySections.forEachIndexed { index, section ->
        sectionStartPositions[index] = itemsBefore
        itemsBefore += section.items.size
    }

    nonEmptySections.forEachIndexed { sectionIndex, section ->
        item(
            key = "SocialPlayersList - Section spacer: ${section.sectionType}",
            contentType = "Spacer"
        ) {
            // No gap above the first shown section and 20dp between the later ones.
            Spacer(modifier = Modifier.height(if (sectionIndex == 0) 0.dp else 20.dp))
        }
        // The logged index is the item's index within its section plus that section's start, so
        // the second item (index 1) of a section starting at 3 logs 4. A missing expanded entry
        // counts as true, so the first toggle collapses the section.
        playerSection(
            expandableContent = section,
            playerMenuItems = playerMenuItems,
            uiEventHandler = uiEventHandler,
            clEventHandler = clEventHandler,
            appView = appView,
            lazyListState = lazyListState,
            onPlayerClick = { item, index ->
                clEventHandler.onClEvent(
                    PlayerListEvents.PlayerClicked(
                        player = item,
                        appView = appView,
                        sectionType = section.sectionType,
                        index = (sectionStartPositions[sectionIndex] ?: 0) + index
                    )
                )
            },
            isTv = isTv,
            onSectionExpanded = {
                expandedStates[section.sectionType] =
                    !(expandedStates[section.sectionType] ?: true)
            },
            modifier = Modifier,
            isExpanded = expandedStates[section.sectionType] ?: true,
        )
    }
    // The closing spacer is added even when no section is shown.
    item {
        Spacer(modifier = Modifier.height(20.dp))
    }
}
