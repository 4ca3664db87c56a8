/*
 * Renders a modal sheet of actions for one profile once sheet data exists, and turns each way of
 * closing it into UI events. The profile's entry in the action map is wrapped in updated state, so
 * the sheet state's hide check and the content both read the latest actions without rebuilding the
 * sheet state. The dismiss callback given to ActionsBottomSheet logs a dismissal event and sends a
 * handled dismiss right away. Actions from the content first animate the sheet closed through
 * hideSheet and only then report the dismiss.
 */
package com.netflix.games.social.ui.components.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.logging.clStatusOf
import com.netflix.games.social.ui.LoadState
import com.netflix.games.social.ui.components.sheet.actions.SheetActionsContent
import com.netflix.games.social.ui.models.SocialProfile
import com.netflix.games.social.ui.sheet.events.SheetClEvent
import com.netflix.games.social.ui.sheet.events.SheetUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.CoroutineScope
import ld.d_2

/**
 * Bottom sheet showing the [SocialAction]s available for the profile in [sheetData].
 *
 * @param sheetData the data for the sheet to display; nothing is shown while it is [LoadState.Idle].
 * @param sheetActionMap the action states per profile id.
 * @param scope the scope used to hide the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SocialBottomSheet(
    sheetData: LoadState<SocialProfile>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    clPageView: AppView,
    sheetActionMap: d_2<String, d_2<SocialAction, LoadState<Unit>>>,
    scope: CoroutineScope,
    modifier: Modifier = Modifier,
) {
    // Idle returns before any remember call, so no sheet state is created until data is available.
    if (sheetData is LoadState.Idle) {
        return
    }
    // Any state other than Success gives a null profile, and then actions is null as well.
    val profile = (sheetData as? LoadState.Success<SocialProfile>)?.data
    val actions = profile?.profileId?.let { sheetActionMap[it] }
    // The hide check is remembered once per State object, so reading through this holder lets it
    // see the newest actions.
    val actionsState = rememberUpdatedState(actions)
    val sheetState = rememberSocialSheetState(actionsState)
    ActionsBottomSheet(
        actionsState.value,
        {
            // With no loaded profile the analytics event is skipped, but the dismiss UI event is
            // still sent.
            if (profile != null) {
                clEventHandler.onClEvent(
                    SheetClEvent.SheetDismissed(profile, clPageView, clStatusOf(profile.isValid))
                )
            }
            uiEventHandler.onUiEvent(SheetUiEvent.DismissSheet(true))
        },
        modifier,
        sheetState,
    ) {
        // The content receives the full sheetData rather than profile, so it can present states
        // other than Success.
        SheetActionsContent(
            sheetData,
            uiEventHandler,
            clEventHandler,
            clPageView,
            actionsState.value,
            Modifier
        ) { handled, event ->
            hideSheet(sheetState, scope) {
                // Sends the dismiss with the content's handled flag and event only after the hide
                // job has finished.
                uiEventHandler.onUiEvent(SheetUiEvent.DismissSheet(handled, event))
            }
        }
    }
}
