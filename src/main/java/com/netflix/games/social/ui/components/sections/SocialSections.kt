package com.netflix.games.social.ui.components.sections

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.UiAction
import com.netflix.games.social.ui.components.players.SectionData
import com.netflix.games.social.ui.components.players.SocialPlayersList
import com.netflix.games.social.ui.models.PlayerItem
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

/** The social list screen's names for the player lists' sections (components/players). */
typealias SectionType = com.netflix.games.social.ui.components.players.SectionType

typealias MetricsList = SectionData

/** A section as the list screen makes one: its type, its header's text and its players. */
fun MetricsList(id: SectionType, titleResId: Int? = null, items: ImmutableList<PlayerItem>): MetricsList =
    SectionData(sectionType = id, headerTextRes = titleResId, items = items)

/**
 * The list screen's section list: the first commit's SocialPlayersList, with the player actions'
 * states by player, expanded on a wide screen as on a TV, and the header slot as its first item.
 */
@Composable
fun SocialSectionList(
    sections: List<MetricsList>,
    actionStates: Map<String, ImmutableMap<SocialAction, UiAction<Unit>>>,
    handler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
    isWide: Boolean,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    topPadding: Dp = 0.dp,
    header: @Composable () -> Unit,
) = SocialPlayersList(
    sections,
    actionStates,
    handler,
    clEventHandler,
    view,
    isWide,
    modifier,
    lazyListState = listState,
    topPadding = topPadding,
    addFriendsSection = header,
)

/** The add friends screen's names for a section and its type. */
typealias SocialSection = SectionData

typealias SocialSectionType = SectionType

