/*
 * Shows the report-player sheet through ActionBottomSheet once the player fetch is no longer
 * Loading. A Success result supplies the player whose playerId selects that player's SocialAction
 * map from metrics. That map both gates dismissal in ActionBottomSheet and is passed to the report
 * content. Swipe or scrim closes go through reportMetric, which logs SocialActionSelectedClosed
 * for a known player and then always sends OnReportConfirmationBottomSheetDismiss(true). The
 * content's own close callback is handed to hideSheet with sheetState and coroutineScope.
 */
package com.netflix.games.social.ui.components.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.netflix.cl.model.AppView
import com.netflix.games.social.config.SocialSheetConfig
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.FetchState as RequestState
import com.netflix.games.social.ui.components.sheet.report.ReportPlayerBottomSheet as ReportPlayerContent
import com.netflix.games.social.ui.models.SocialPlayer as PlayerInfo
import com.netflix.games.social.ui.players.events.SocialEvent as SocialClEvent
import com.netflix.games.social.ui.player.event.PlayerUiEvent as SocialUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.collections.immutable.ImmutableMap as d_2

/**
 * Dismiss handler for the report sheet, called only from onAddReport once canDismiss has allowed
 * the close.
 */
private fun reportMetric(
    item: PlayerInfo?,
    uiEventHandler: UiEventHandler,
    moneyballEventHandler: ClEventHandler,
    screen: AppView,
) {
    // A null player skips the logging event.
    item?.let {
        moneyballEventHandler.onClEvent(
            SocialClEvent.SocialActionSelectedClosed(it, screen, AppView.reportPlayer)
        )
    }

    // Sent whether or not a player was known.
    uiEventHandler.onUiEvent(SocialUiEvent.OnReportConfirmationBottomSheetDismiss(true))
}

/**
 * Opt-in is required because SheetState and ModalBottomSheet are experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportPlayerSheet(
    selectedScreen: Pair<AppView, RequestState<PlayerInfo>>,
    uiEventHandler: UiEventHandler,
    moneyballEventHandler: ClEventHandler,
    metrics: d_2<String, d_2<SocialAction, RequestState<Unit>>>,
    coroutineScope: CoroutineScope,
    modifier: Modifier = Modifier,
    itemEdited: SocialSheetConfig? = null
) {
    // The AppView half becomes the screen argument of the close event in reportMetric.
    val screen = selectedScreen.first
    val currentSelectedScreen = selectedScreen.second

    // While Loading, nothing is composed; every other state shows the sheet.
    if (currentSelectedScreen !is RequestState.Loading) {
        // Non-Success states give a null player and therefore null metrics.
        val editedItem = if (currentSelectedScreen is RequestState.Success) {
            currentSelectedScreen.data
        } else {
            null
        }


        // Example: a playerId present in metrics yields its inner map, and an absent one yields
        // null; the lookup is redone on each recomposition.
        val  selectedMetricsState = rememberUpdatedState(
            editedItem?.playerId?.let { metrics.get(it) }
        )

        // Receives the State holder rather than a snapshot of its value.
        val sheetState = rememberSocialSheetState(selectedMetricsState)
        // Unlike the block sheet, the metrics argument here comes before the two event handlers in
        // the content call.
        ActionBottomSheet(
            editableMetrics = selectedMetricsState.value,
            onAddReport = {
                reportMetric(editedItem, uiEventHandler, moneyballEventHandler, screen)
            },
            modifier = modifier,
            sheetState = sheetState,
            sheetContent = {
                ReportPlayerContent(
                    selectedScreen,
                    selectedMetricsState.value,
                    uiEventHandler,
                    moneyballEventHandler,
                    { show, event ->
                        hideSheet(sheetState, coroutineScope) {
                            // The show flag and event come unchanged from the report content's
                            // close callback.
                            uiEventHandler.onUiEvent(SocialUiEvent.OnReportConfirmationBottomSheetDismiss(show, event))
                        }
                    },
                    config = itemEdited
                )
            }
        )
    }
}
