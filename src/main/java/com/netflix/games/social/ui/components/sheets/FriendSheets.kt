/*
 * Three public entry points differ only in how they receive the state and the view, and all pass
 * them to one private sheet. That sheet builds the player's action list from their relationship,
 * turns each action into a player event through actionEvent, and reads the per-player action
 * states to disable a button while its action is loading.
 */
package com.netflix.games.social.ui.components.sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.db.getDropdownActions
import com.netflix.games.social.db.getPrimarySocialAction
import com.netflix.games.social.db.getSecondarySocialAction
import com.netflix.games.social.ui.FetchState
import com.netflix.games.social.ui.ModalState
import com.netflix.games.social.ui.models.MetricItemData
import com.netflix.games.social.ui.player.event.PlayerUiEvent
import com.netflix.games.social.ui.screen.actionLabel
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope

/**
 * The social list screen's player sheets (missing from the first commit; written from
 * SocialListScreen): each shows while its state holds a player (FetchState.Success): the player's
 * handle and the actions of their relationship, in the player card's order (db.SocialAction's
 * primary, secondary and menu actions), each sent as the player event the screens' view models take;
 * an action under way is off. Dismissing it sends OnSocialsPlayerBottomSheetDismiss.
 */
@Composable
fun FriendActionsSheet(
    state: ModalState<MetricItemData>,
    handler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
    actionStates: ImmutableMap<String, ImmutableMap<SocialAction, ModalState<Unit>>>,
    scope: CoroutineScope,
    modifier: Modifier = Modifier,
) = PlayerActionsSheet(state, view, handler, actionStates, modifier)

/** The sheet a list opens first on a player, under the view it names. */
@Composable
fun PrimaryFriendSheet(
    state: Pair<AppView, ModalState<MetricItemData>>,
    handler: UiEventHandler,
    clEventHandler: ClEventHandler,
    actionStates: ImmutableMap<String, ImmutableMap<SocialAction, ModalState<Unit>>>,
    scope: CoroutineScope,
    modifier: Modifier = Modifier,
) = PlayerActionsSheet(state.second, state.first, handler, actionStates, modifier)

/** The sheet a list opens over the first, under the view it names. */
@Composable
fun SecondaryFriendSheet(
    state: Pair<AppView, ModalState<MetricItemData>>,
    handler: UiEventHandler,
    clEventHandler: ClEventHandler,
    actionStates: ImmutableMap<String, ImmutableMap<SocialAction, ModalState<Unit>>>,
    scope: CoroutineScope,
    modifier: Modifier = Modifier,
) = PlayerActionsSheet(state.second, state.first, handler, actionStates, modifier)

/**
 * ModalBottomSheet is an experimental Material 3 API, so the opt-in is needed to call it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PlayerActionsSheet(
    state: ModalState<MetricItemData>,
    view: AppView,
    handler: UiEventHandler,
    actionStates: ImmutableMap<String, ImmutableMap<SocialAction, ModalState<Unit>>>,
    modifier: Modifier,
) {
    // Any state other than Success returns before the sheet is composed, so nothing shows while
    // loading, failed or idle.
    val player = (state as? FetchState.Success)?.data ?: return
    val relationship = player.socialRelationship
    // listOfNotNull drops a null primary or secondary action; the order is primary, secondary,
    // then the menu actions. For example, with no secondary action the list is the primary
    // followed by the menu actions.
    val actions = listOfNotNull(getPrimarySocialAction(relationship), getSecondarySocialAction(relationship)) +
        getDropdownActions(relationship)
    // Dismissal passes endOfFlow = false; closing or continuing is left to whoever handles the
    // event.
    ModalBottomSheet(
        onDismissRequest = { handler.onUiEvent(PlayerUiEvent.OnSocialsPlayerBottomSheetDismiss(endOfFlow = false)) },
        modifier = modifier,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp).withTestTag("test_tag_player_actions_sheet")) {
            // Falls back to the player id when there is no handle.
            Text(player.handle ?: player.playerId)
            actions.forEach { action ->
                val event = actionEvent(action, player, view)
                // A button is disabled when its action has no event or when this player's state
                // for that action is Loading; a missing entry counts as not loading.
                TextButton(
                    onClick = { event?.let(handler::onUiEvent) },
                    enabled = event != null && actionStates[player.playerId]?.get(action) != FetchState.Loading,
                ) {
                    // actionLabel gives a string resource id for the action.
                    Text(stringResource(actionLabel(action)))
                }
            }
        }
    }
}

/**
 * The when has no else branch, so every SocialAction value needs its own branch here.
 */
private fun actionEvent(action: SocialAction, player: MetricItemData, view: AppView): PlayerUiEvent? =
    when (action) {
        SocialAction.INVITE -> PlayerUiEvent.OnSendInviteClick(player.playerId)
        // INVITE_SENT maps to no event, so its button is always shown disabled.
        SocialAction.INVITE_SENT -> null
        SocialAction.ACCEPT_INVITE -> PlayerUiEvent.OnIncomingInviteAcceptClick(player.playerId)
        SocialAction.DECLINE_INVITE -> PlayerUiEvent.OnIncomingInviteDeclineClick(player.playerId)
        SocialAction.UNBLOCK -> PlayerUiEvent.OnUnblockPlayerClick(player.playerId)
        SocialAction.REMOVE_FRIEND -> PlayerUiEvent.OnRemoveFriendClick(player.playerId)
        // BLOCK and REPORT pass the whole player and the view, unlike the id-only events above.
        SocialAction.BLOCK -> PlayerUiEvent.OnDropDownBlockPlayerClick(player, view)
        SocialAction.REPORT -> PlayerUiEvent.OnDropDownReportPlayerClick(player, view)
    }
