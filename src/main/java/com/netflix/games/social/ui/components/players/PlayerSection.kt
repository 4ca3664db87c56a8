/*
 * Adds one section's items to a lazy list: an optional header item, then one row per player while
 * the section is open. Item keys join the section type with the header or player id, so one player
 * can sit in two sections, but ids must be unique within a section because lazy list keys must be
 * unique. Expansion state lives with the caller: the header only calls onSectionExpanded, and the
 * caller passes the new isExpanded back.
 */
package com.netflix.games.social.ui.components.players

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.UiAction
import com.netflix.games.social.ui.models.PlayerItem
import com.netflix.games.social.ui.models.listedPlayer
import com.netflix.games.social.ui.player.event.PlayerUiEvent
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import kotlinx.collections.immutable.ImmutableMap

/**
 * One section of SocialPlayersList (missing from the first commit; written from its call): the
 * section's header, which folds the section unless it is always expanded, then, while expanded, a row
 * a player: their presence and handle. A row's tap is told to the list (onPlayerClick, its client
 * log) and to the screen (PlayerUiEvent.OnPlayerRowClick).
 */
fun LazyListScope.playerSection(
    expandableContent: SectionData,
    playerMenuItems: Map<String, ImmutableMap<SocialAction, UiAction<Unit>>>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    appView: AppView,
    lazyListState: LazyListState,
    onPlayerClick: (PlayerItem, Int) -> Unit,
    isTv: Boolean,
    onSectionExpanded: () -> Unit,
    modifier: Modifier,
    isExpanded: Boolean,
) {
    val section = expandableContent
    // With a null headerTextRes no header item is added, so nothing can toggle the section; its
    // rows show only if isExpanded or alwaysExpanded is true.
    section.headerTextRes?.let { header ->
        item(key = "playerSection - header: ${section.sectionType}", contentType = "Section header") {
            // Only the header gets the caller's modifier. Its click is disabled for
            // always-expanded sections, so tapping their header does nothing.
            HawkinsText(
                stringResource(header),
                modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .clickable(enabled = !section.alwaysExpanded, onClick = onSectionExpanded),
                style = Token.Typography.Subtitle,
            )
        }
    }
    // Returning after the header keeps a collapsed section's title on screen while its rows are
    // left out. For example, with a header and 3 players, both flags false adds 1 item, and either
    // flag true adds 4.
    if (!isExpanded && !section.alwaysExpanded) return
    // One fixed contentType for every row lets the list reuse a row's composition for any player.
    itemsIndexed(
        section.items,
        key = { _, item -> "playerSection - ${section.sectionType}: ${item.id}" },
        contentType = { _, _ -> "Player row" },
    ) { index, item ->
        val player = item.listedPlayer
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The index is the player's position within this section, not within the whole
                    // list.
                    onPlayerClick(item, index)
                    // The screen event carries only the player id, while onPlayerClick gets the
                    // whole item.
                    uiEventHandler.onUiEvent(PlayerUiEvent.OnPlayerRowClick(player.playerId))
                }
                .padding(vertical = 12.dp)
                .withTestTag("test_tag_player_row_${player.playerId}"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Falls back to the player id when the handle is null; the weight gives the text the
            // row's remaining width.
            HawkinsText(player.handle ?: player.playerId, Modifier.weight(1f), style = Token.Typography.Body)
        }
    }
}
