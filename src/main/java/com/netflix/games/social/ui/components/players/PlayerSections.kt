/*
 * Adds one player section to a lazy list: an optional header item, then one animated row per
 * player while the section is open. The header reports the section type through onHeaderClick,
 * while each row picks its composable by list-item kind, carries an impression modifier tied to
 * listState, and, except for basic rows, receives the action state looked up by player id. The
 * header and the rows share the caller's modifier and enabled flag.
 */
package com.netflix.games.social.ui.components.players

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.AnyDatabaseState
import com.netflix.games.social.ui.components.players.alternate.AlternatePlayerRow
import com.netflix.games.social.ui.components.players.extended.ExtendedPlayerRow
import com.netflix.games.social.ui.components.players.rows.PlayerActionRow
import com.netflix.games.social.ui.components.players.rows.PlayerRow
import com.netflix.games.social.ui.components.players.rows.SectionItemContainer
import com.netflix.games.social.ui.models.Player
import com.netflix.games.social.ui.models.PlayerListItem
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.impression
import util.Tuple

fun LazyListScope.MetricList(
    section: PlayerSection,
    actionStates: Map<String, Tuple<SocialAction, AnyDatabaseState<Unit>>>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    appView: AppView,
    listState: LazyListState,
    onImpression: (Player, Int) -> Unit,
    enabled: Boolean,
    onHeaderClick: ((PlayerSectionType) -> Unit)?,
    modifier: Modifier,
    forceExpanded: Boolean,
) {
    val headerRes = section.headerRes
    if (headerRes != null) {
        val headerResId = headerRes.toInt()
        // The key embeds the section type so that headers of several sections in one list stay
        // distinct; all headers share one content type.
        item("header: ${section.type}", "header row") {
            MetricHeader(section, onHeaderClick, enabled, modifier, headerResId, forceExpanded, this)
        }
    }
    // Player rows are only listed while the section is expanded or forced open.
    if (!forceExpanded && !section.isExpanded) {
        // The header item is already added at this point, so a collapsed section shows only its
        // header, and a collapsed section without a header adds nothing.
        return
    }
    val sectionItems = section.items
    // Row keys come from item.key, so rows keep their identity and animations when the list
    // reorders; the content type depends only on the section type, not the index.
    items(
        sectionItems.size,
        { index -> metricKey(index, sectionItems[index]) },
        { index -> "player row ${section.type}" },
        { index ->
            val item = sectionItems[index]
            // All four branches follow the same pattern and differ only in the row composable and
            // in whether action state and click-log handlers are passed.
            when (item) {
                is PlayerListItem.Action -> SectionItemContainer(enabled, {
                    val itemModifier = modifier.animateItem()
                    val impressionKey = item.key
                    // Keyed on onImpression, item and index so the callback keeps its identity
                    // across recompositions. It ignores the string it is given and reports the
                    // index within this section, so the third player reports 2.
                    val onSeen: (String) -> Unit = remember(onImpression, item, index) {
                        { onImpression(item.player, index) }
                    }
                    val impressionModifier = impression(itemModifier, impressionKey, listState, onSeen)
                    // The lookup yields null when actionStates has no entry for this player's id.
                    PlayerActionRow(item.player, actionStates[item.player.id], uiEventHandler, clEventHandler, appView, impressionModifier)
                })
                is PlayerListItem.Basic -> SectionItemContainer(enabled, {
                    val itemModifier = modifier.animateItem()
                    val impressionKey = item.key
                    val onSeen: (String) -> Unit = remember(onImpression, item, index) {
                        { onImpression(item.player, index) }
                    }
                    val impressionModifier = impression(itemModifier, impressionKey, listState, onSeen)
                    // Basic rows get neither action state nor click-log handler nor app view.
                    PlayerRow(item.player, uiEventHandler, impressionModifier)
                })
                is PlayerListItem.Alternate -> SectionItemContainer(enabled, {
                    val itemModifier = modifier.animateItem()
                    val impressionKey = item.key
                    val onSeen: (String) -> Unit = remember(onImpression, item, index) {
                        { onImpression(item.player, index) }
                    }
                    val impressionModifier = impression(itemModifier, impressionKey, listState, onSeen)
                    AlternatePlayerRow(item.player, actionStates[item.player.id], uiEventHandler, clEventHandler, appView, impressionModifier)
                })
                is PlayerListItem.Extended -> SectionItemContainer(enabled, {
                    val itemModifier = modifier.animateItem()
                    val impressionKey = item.key
                    val onSeen: (String) -> Unit = remember(onImpression, item, index) {
                        { onImpression(item.player, index) }
                    }
                    val impressionModifier = impression(itemModifier, impressionKey, listState, onSeen)
                    ExtendedPlayerRow(item.player, actionStates[item.player.id], uiEventHandler, clEventHandler, appView, impressionModifier)
                })
            }
        }
    )
}

/**
 * The onClick is built from section.isExpanded alone, so a collapsed section that is forced open
 * still shows all its rows and keeps a clickable header.
 */
@Composable
private fun MetricHeader(
    section: PlayerSection,
    onHeaderClick: ((PlayerSectionType) -> Unit)?,
    enabled: Boolean,
    modifier: Modifier,
    headerRes: Int,
    forceExpanded: Boolean,
    scope: LazyItemScope,
) {
    // The header is only clickable while the section is collapsed.
    val onClick: (() -> Unit)? = if (section.isExpanded) null else remember(onHeaderClick, section) {
        { invokeMetric(onHeaderClick, section) }
    }
    SectionItemContainer(enabled, {
        MetricRow(scope, modifier, headerRes, onClick, forceExpanded)
    })
}

@Composable
private fun MetricRow(
    scope: LazyItemScope,
    modifier: Modifier,
    headerRes: Int,
    onClick: (() -> Unit)?,
    forceExpanded: Boolean,
) {
    // animateItem is only available on LazyItemScope, so the header item's scope is passed down
    // and entered here.
    val itemModifier = with(scope) { modifier.animateItem() }
    // The text is resolved from the resource id during composition; a null onClick is what marks
    // an expanded section's header.
    SectionHeader(stringResource(headerRes), itemModifier, onClick, forceExpanded)
}

private fun invokeMetric(onHeaderClick: ((PlayerSectionType) -> Unit)?, section: PlayerSection) {
    // With no handler the click does nothing.
    onHeaderClick?.invoke(section.type)
}

private fun metricKey(index: Int, item: PlayerListItem): Any {
    // Only item.key is used, so the key stays stable when an item changes position.
    return item.key
}
