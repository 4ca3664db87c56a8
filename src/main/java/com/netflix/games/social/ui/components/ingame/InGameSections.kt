package com.netflix.games.social.ui.components.ingame

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.cl.model.AppView
import com.netflix.games.social.config.SectionConfig
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.FetchState
import com.netflix.games.social.ui.components.sheet.BlockPlayerSheet
import com.netflix.games.social.ui.components.sheet.ReportPlayerSheet
import com.netflix.games.social.ui.components.sheets.FriendActionsSheet
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope

/*
 * The in-game social screen's three sheets, under the names it lays them out by (missing from the
 * first commit): the player card, and the first commit's block and report confirmation sheets.
 */

/** The player card: the player's sheet with the actions of their relationship (FriendActionsSheet). */
@Composable
fun LiveFriendsSection(
    player: FetchState<SocialPlayer>,
    handler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
    actionStates: ImmutableMap<String, ImmutableMap<SocialAction, FetchState<Unit>>>,
    scope: CoroutineScope,
    modifier: Modifier = Modifier,
) = FriendActionsSheet(player, handler, clEventHandler, view, actionStates, scope, modifier)

/** The block confirmation: the first commit's BlockPlayerSheet. */
@Composable
fun FriendsSection(
    player: Pair<AppView, FetchState<SocialPlayer>>,
    handler: UiEventHandler,
    clEventHandler: ClEventHandler,
    actionStates: ImmutableMap<String, ImmutableMap<SocialAction, FetchState<Unit>>>,
    scope: CoroutineScope,
    modifier: Modifier = Modifier,
    config: SectionConfig? = null,
) = BlockPlayerSheet(player, handler, clEventHandler, actionStates, scope, modifier, config)

/** The report confirmation: the first commit's ReportPlayerSheet. */
@Composable
fun OutgoingInvitesSection(
    player: Pair<AppView, FetchState<SocialPlayer>>,
    handler: UiEventHandler,
    clEventHandler: ClEventHandler,
    actionStates: ImmutableMap<String, ImmutableMap<SocialAction, FetchState<Unit>>>,
    scope: CoroutineScope,
    modifier: Modifier = Modifier,
    config: SectionConfig? = null,
) = ReportPlayerSheet(player, handler, clEventHandler, actionStates, scope, modifier, config)
