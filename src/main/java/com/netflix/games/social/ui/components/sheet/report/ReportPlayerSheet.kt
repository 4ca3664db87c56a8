/*
 * Renders the report confirmation sheet from a (view, fetch state) pair. The two reason checkboxes
 * are composition state, the primary action reads them when tapped, and the primary action's
 * enablement follows them. Outcomes go out three ways: UI events to uiEventHandler, client-log
 * events to clEventHandler (each logged with the opening view as source and AppView.reportPlayer
 * as current), and onResult, which tells the host whether to close and what to send next.
 */
package com.netflix.games.social.ui.components.sheet.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.netflix.cl.model.AppView
import com.netflix.games.social.config.SocialSheetConfig
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.FetchState
import com.netflix.games.social.ui.components.bottomsheet.actions.BottomSheetActions
import com.netflix.games.social.ui.components.sheets.bottomsheet.SocialsBottomSheet
import com.netflix.games.social.ui.models.ReportPlayerData
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.noneIdle
import com.netflix.games.social.ui.noneSuccess
import com.netflix.games.social.ui.player.event.PlayerUiEvent
import com.netflix.games.social.ui.players.events.SocialEvent
import com.netflix.hawkins.consumer.component.action.HawkinsPrimaryAction
import com.netflix.hawkins.consumer.component.action.HawkinsSecondaryAction
import com.netflix.hawkins.consumer.component.checkbox.CheckboxText
import com.netflix.hawkins.consumer.component.checkbox.HawkinsCheckboxWithText
import com.netflix.hawkins.consumer.component.sheet.HawkinsSheetHeader
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.ImmutableMap

/**
 * Sheet asking the player what to report about another player: an inappropriate game handle, an
 * inappropriate behavior, or both. Like the block sheet it draws nothing while Idle, and only a
 * loaded player gets a title and buttons; the report can be sent once a reason is checked.
 * @param onResult Called when the sheet is dismissed, confirmed or cancelled, with whether the flow
 * ends and the event to send after it.
 */
@Composable
fun ReportPlayerBottomSheet(
    data: Pair<AppView, FetchState<SocialPlayer>>,
    actionStates: ImmutableMap<SocialAction, FetchState<Unit>>?,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    onResult: (Boolean, PlayerUiEvent?) -> Unit,
    modifier: Modifier = Modifier,
    config: SocialSheetConfig? = null,
) {
    val (view, state) = data
    // Returning before the remember calls drops the checkbox state, so the reasons start unchecked
    // each time the sheet leaves Idle.
    if (state == FetchState.Idle) {
        return
    }
    val context = LocalContext.current
    // Loading and Fail give a null player, so title and actions stay null while the sheet itself
    // is still drawn from the state.
    val player = (state as? FetchState.Success)?.data
    // Keyed by player id, so switching to another player clears both reasons.
    var inappropriateHandle by remember(player?.playerId) { mutableStateOf(false) }
    var inappropriateBehavior by remember(player?.playerId) { mutableStateOf(false) }
    // Keyed on the whole pair: each change of data, such as Loading turning into Success,
    // relaunches it, and only a state holding a player logs the presentation.
    LaunchedEffect(data) {
        player?.let {
            clEventHandler.onClEvent(SocialEvent.SocialPlayerCardPresented(it, view, AppView.reportPlayer))
        }
    }
    val title = player?.let {
        HawkinsSheetHeader(
            context.getString(R.string.social_report_player_sheet_title),
            HawkinsSheetHeader.TextAlignment.Center,
        )
    }
    val actions = player?.let { selectedPlayer ->
        val actionState = actionStates?.get(SocialAction.REPORT) ?: FetchState.Idle
        val isSucceeded = actionState is FetchState.Success
        val isEnabled = noneIdle(actionStates) && noneSuccess(actionStates)
        // The lambda reads the checkbox values when tapped, not when composed; a null handle is
        // sent as an empty string.
        val primaryAction = HawkinsPrimaryAction(context.getString(R.string.social_player_card_report_action)) {
            uiEventHandler.onUiEvent(
                PlayerUiEvent.OnReportPlayerConfirmedClick(
                    ReportPlayerData(
                        selectedPlayer.playerId,
                        selectedPlayer.handle.orEmpty(),
                        inappropriateHandle,
                        inappropriateBehavior,
                        "",
                    ),
                ),
            )
            // The report request is sent before the selection is logged.
            clEventHandler.onClEvent(
                SocialEvent.SocialActionSelected(selectedPlayer, SocialAction.REPORT, view, AppView.reportPlayer),
            )
        }
        val secondaryAction = HawkinsSecondaryAction(context.getString(R.string.social_action_cancel)) {
            // A null config counts as false here, so by default cancel keeps the flow going and
            // asks for the player's own sheet instead of closing.
            if (config?.closeOnCancel == true) {
                onResult(true, null)
            } else {
                onResult(false, PlayerUiEvent.OnSocialPlayerBottomSheetRequest(selectedPlayer.playerId))
            }
            clEventHandler.onClEvent(SocialEvent.SocialActionSelectedCancelled(selectedPlayer, view, AppView.reportPlayer))
        }
        // The primary action is enabled only when isEnabled holds and at least one reason is
        // checked; for example, handle checked and behaviour unchecked qualifies. The next flag is
        // true while the report is Loading or has failed. The lambda after isSucceeded closes by
        // default when config is null and resets the player's REPORT state. Cancel is hidden once
        // the report succeeds.
        BottomSheetActions(
            primaryAction,
            isEnabled && (inappropriateHandle || inappropriateBehavior),
            actionState == FetchState.Loading || actionState is FetchState.Fail,
            isSucceeded,
            {
                onResult(
                    config?.closeOnConfirm ?: true,
                    PlayerUiEvent.OnResetPlayerActionState(selectedPlayer.playerId, SocialAction.REPORT),
                )
            },
            secondaryAction,
            isEnabled,
            secondaryActionVisible = !isSucceeded,
        )
    }

    SocialsBottomSheet(
        state,
        { _ ->
            Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each change writes back into the remembered state, which recomposes the actions
                // built above.
                HawkinsCheckboxWithText(
                    inappropriateHandle,
                    CheckboxText(context.getString(R.string.social_report_option_inappropriate_handle)),
                    { inappropriateHandle = it },
                    Modifier.withTestTag("test_tag_report_option_handle"),
                )
                HawkinsCheckboxWithText(
                    inappropriateBehavior,
                    CheckboxText(context.getString(R.string.social_report_option_inappropriate_behavior)),
                    { inappropriateBehavior = it },
                    Modifier.withTestTag("test_tag_report_option_behavior"),
                )
            }
        },
        modifier.withTestTag("test_tag_report_confirmation_bottom_sheet"),
        title,
        actions,
        {
            // Dismissing logs the close only when a player is loaded; closeOnDismiss defaults to
            // closing when config is null.
            player?.let {
                clEventHandler.onClEvent(SocialEvent.SocialActionSelectedClosed(it, view, AppView.reportPlayer))
            }
            onResult(config?.closeOnDismiss ?: true, null)
        },
        noneIdle(actionStates),
    )
}
