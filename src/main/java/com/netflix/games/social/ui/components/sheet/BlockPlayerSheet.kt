/*
 * Shows the block-player sheet through ActionBottomSheet once the player fetch is no longer
 * Loading. A Success result gives the player whose playerId picks that player's map of
 * SocialAction to RequestState out of metricsTypesAndValues. That map decides whether the sheet
 * may close and is passed to the block content. A swipe or scrim close logs
 * SocialActionSelectedClosed when a player is known, then sends
 * OnBlockConfirmationBottomSheetDismiss(true). The content's own close callback is handed to
 * hideSheet together with sheetState and coroutineScope.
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
import com.netflix.games.social.ui.components.sheet.block.BlockPlayerBottomSheet as BlockPlayerContent
import com.netflix.games.social.ui.models.SocialPlayer as PlayerInfo
import com.netflix.games.social.ui.players.events.SocialEvent as SocialClEvent
import com.netflix.games.social.ui.player.event.PlayerUiEvent as SocialUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.collections.immutable.ImmutableMap as d_2

/**
 * Opt-in is required because SheetState and ModalBottomSheet are experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BlockPlayerSheet(
    selectedScreen: Pair<AppView, RequestState<PlayerInfo>>,
    uiEventHandler: UiEventHandler,
    moneyballEventHandler: ClEventHandler,
    metricsTypesAndValues: d_2<String, d_2<SocialAction, RequestState<Unit>>>,
    coroutineScope: CoroutineScope,
    modifier: Modifier = Modifier,
    itemEdited: SocialSheetConfig? = null
) {
    // The AppView half is passed as the screen argument of the close event.
    val screen = selectedScreen.first
    val currentSelectedScreen = selectedScreen.second

    // While Loading, nothing is composed; every other state shows the sheet.
    if (currentSelectedScreen !is RequestState.Loading) {
        // Any non-Success state leaves the player null, which also makes the metrics lookup below
        // null.
        val editedItem = if (currentSelectedScreen is RequestState.Success) {
            currentSelectedScreen.data
        } else {
            null
        }

        // Example: playerId "p1" with an entry yields that inner map, and a missing key yields
        // null; a null map is passed straight into canDismiss.
        val selectedMetricsState = rememberUpdatedState(
            editedItem?.playerId?.let { metricsTypesAndValues.get(it) }
        )

        // Receives the State holder itself rather than a snapshot of its value.
        val sheetState = rememberSocialSheetState(selectedMetricsState)
        ActionBottomSheet(
            editableMetrics = selectedMetricsState.value,
            onAddReport = {
                editedItem?.let {
                    // The click-log event needs a player, but the UI event below is sent in both
                    // cases.
                    moneyballEventHandler.onClEvent(
                        SocialClEvent.SocialActionSelectedClosed(it, screen, AppView.blockPlayer)
                    )
                }

                uiEventHandler.onUiEvent(SocialUiEvent.OnBlockConfirmationBottomSheetDismiss(true))
            },
            modifier = modifier,
            sheetState = sheetState,
            sheetContent = {
                BlockPlayerContent(
                    selectedScreen,
                    uiEventHandler,
                    moneyballEventHandler,
                    selectedMetricsState.value,
                    { show, event ->
                        hideSheet(sheetState, coroutineScope) {
                            // The show flag and event come unchanged from the block content's
                            // close callback.
                            uiEventHandler.onUiEvent(SocialUiEvent.OnBlockConfirmationBottomSheetDismiss(show, event))
                        }
                    },
                    config = itemEdited
                )
            }
        )
    }
}
