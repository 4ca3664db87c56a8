/*
 * Builds a bottom sheet that asks the user to block a player, or to unblock one who is already
 * blocked, and reports the outcome through callbacks. BlockPlayerBottomSheet reads the fetched
 * player from its state, sets the file-level isAlreadyBlocked flag, logs events, and builds the
 * title and the confirm and cancel actions. The education helpers read that same flag while the
 * sheet content composes. The content picks a row or a column layout by the sheet's width; both
 * layouts list EducationMetric items and end with the subtitle.
 */
package com.netflix.games.social.ui.components.sheet.block

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.GameSdkType
import com.netflix.games.social.config.SocialSheetConfig
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.FetchState as SocialUiState
import com.netflix.games.social.ui.noneSuccess as awaitsActionResult
import com.netflix.games.social.ui.players.events.SocialEvent as PlayerClEvent
import com.netflix.games.social.ui.player.event.PlayerUiEvent
import com.netflix.games.social.ui.noneIdle as hasActionStates
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.hawkins.consumer.component.action.HawkinsPrimaryAction as SheetPrimaryAction
import com.netflix.hawkins.consumer.component.action.HawkinsSecondaryAction as SheetSecondaryAction
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.component.sheet.HawkinsSheetHeader as SheetTitle
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overBottomSheetWidthThreshold
import com.netflix.mediaclient.util.withTestTag
import kotlinx.collections.immutable.ImmutableMap as d_2
import com.netflix.games.social.ui.components.bottomsheet.actions.BottomSheetActions as SocialSheetActions
import com.netflix.games.social.ui.components.sheets.bottomsheet.SocialsBottomSheet as SocialBottomSheet

/**
 * Education items shown on the block sheet when the player is not blocked yet.
 */
private val blockEducationMetrics = listOf(
    EducationMetric(
        HawkinsIcon.BlockPrimary,
        com.netflix.nfgsdk.R.string.social_block_education_info_1
    ),
    EducationMetric(
        HawkinsIcon.BlockSecondary,
        com.netflix.nfgsdk.R.string.social_block_education_info_2
    ),
    EducationMetric(
        HawkinsIcon.BlockTertiary,
        com.netflix.nfgsdk.R.string.social_block_education_info_3
    )
)

/**
 * Education items shown on the block sheet when the player is already blocked.
 */
private val alreadyBlockedEducationMetrics = listOf(
    EducationMetric(
        HawkinsIcon.BlockPrimary,
        com.netflix.nfgsdk.R.string.social_block_education_info_already_blocked
    ),
    EducationMetric(
        HawkinsIcon.BlockSecondary,
        com.netflix.nfgsdk.R.string.social_block_education_info_2
    )
)

/**
 * Shared by every composable in this file. BlockPlayerBottomSheet assigns it on each composition
 * before the sheet content composes, and the education lists, the subtitle, the title and the
 * action texts all branch on it.
 */
private var isAlreadyBlocked = false

/**
 * The education content of the block sheet laid out in a row, used on wide sheets.
 */
@Composable
private fun BlockEducationRow() {
    // Lays out a 12 dp gap, then the items side by side, then an 18 dp gap and the subtitle.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.Companion.height(12.dp))

        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Chooses three items for a player who is not blocked and two for one who is. Each
            // item gets weight 1f, so the row splits its width evenly, in thirds or in halves.
            val metrics = if (isAlreadyBlocked) alreadyBlockedEducationMetrics else blockEducationMetrics
            metrics.forEach { metric ->
                EducationItem(
                    metric = metric,
                    modifier = Modifier.Companion.weight(1f),
                )
            }
        }
        Spacer(modifier = Modifier.Companion.height(18.dp))
        // Renders nothing when the player is already blocked, so that layout ends with the 18 dp
        // gap.
        BlockSheetSubtitle()
    }
}

/**
 * The education content of the block sheet laid out in a column, used on narrow sheets.
 */
@Composable
private fun BlockEducationColumn() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.Companion.height(12.dp))
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Uses the same choice of list as the row layout. Here each item fills the width, and
            // items are 8 dp apart.
            val metrics = if (isAlreadyBlocked) alreadyBlockedEducationMetrics else blockEducationMetrics
            metrics.forEach { metric ->
                EducationRowItem(metric = metric, modifier = Modifier.Companion.fillMaxWidth())
            }
        }
        Spacer(modifier = Modifier.Companion.height(12.dp))
        BlockSheetSubtitle()
    }
}


/**
 * The subtitle is shared by both layouts. It is limited to two centred lines.
 */
@Composable
private fun BlockSheetSubtitle() {
    // Not shown for a player that is already blocked
    if (isAlreadyBlocked) return
    HawkinsText(
        text = stringResource(com.netflix.nfgsdk.R.string.social_block_sheet_subtitle),
        modifier = Modifier.fillMaxWidth(),
        color = HawkinsTokens.Colors.TextSecondary,
        style = HawkinsTokens.Typography.Subtitle,
        textAlign = TextAlign.Center,
        maxLines = 2
    )
}

/**
 * A single item of the education content with the icon above its text.
 * @param metric The [EducationMetric] which aligns with this educational item.
 */
@Composable
private fun EducationItem(
    metric: EducationMetric,
    modifier: Modifier = Modifier
) {
    // Shows the icon above the text, centred. The caption may wrap to four lines, because each
    // item has only a share of the row's width.
    Column(
        modifier = modifier.padding(horizontal = 8.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(metric.icon.drawableRes),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(10.dp))
        HawkinsText(
            text = stringResource(metric.textRes),
            style = HawkinsTokens.Typography.Caption,
            textAlign = TextAlign.Center,
            maxLines = 4,
        )
    }
}

/**
 * A single item of the education content with the icon beside its text.
 * @param metric The [EducationMetric] which aligns with this educational item.
 */
@Composable
private fun EducationRowItem(
    metric: EducationMetric,
    modifier: Modifier = Modifier
) {
    // Shows the icon to the left of the text, centred vertically. Body text may wrap to three
    // lines.
    Row(
        modifier = modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(metric.icon.drawableRes),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(10.dp))
        HawkinsText(
            text = stringResource(metric.textRes),
            style = HawkinsTokens.Typography.Body,
            textAlign = TextAlign.Start,
            maxLines = 3,
        )
    }
}

/**
 * Bottom sheet asking the user to block a player, or to unblock one that is already blocked.
 * @param data The view the sheet is shown from and the state of the player.
 * @param uiEventHandler Handler for the block and unblock events.
 * @param clEventHandler Handler for the logging events of the sheet.
 * @param actionStates States of the social actions, if they are tracked.
 * @param onResult Called when the sheet is dismissed, confirmed or cancelled.
 * @param config Optional configuration of the results passed to [onResult].
 */
@Composable
fun BlockPlayerBottomSheet(
    data: Pair<AppView, SocialUiState<SocialPlayer>>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    actionStates: d_2<SocialAction, SocialUiState<Unit>>?,
    onResult: (Boolean, PlayerUiEvent?) -> Unit,
    modifier: Modifier = Modifier,
    config: SocialSheetConfig? = null,
) {
    // The first part of the pair is the view the sheet was opened from. It is passed to every
    // logging event as the source view.
    val (view, state) = data
    // In the Idle state nothing is composed at all, not even an empty sheet.
    if (state == SocialUiState.Idle) {
        return
    }
    val context: Context = LocalContext.current
    // Stays null for every state other than Success. With a null player the sheet has no title, no
    // actions and no presented event, and its dismissal logs nothing.
    var player: SocialPlayer? = null
    val isSuccess = state is SocialUiState.Success
    if (state is SocialUiState.Success) {
        player = state.data
    }
    // A null player counts as not blocked. For example, while the state is Loading, the flag
    // becomes false.
    isAlreadyBlocked = player?.socialRelationship == SocialRelationship.BLOCKED
    if (isAlreadyBlocked) {
        // This runs in the composable body rather than in an effect. The error event is therefore
        // logged again on every recomposition while the player stays blocked.
        val errorDetails = ErrorDetails(
            "SOCIAL_INTERNAL_PLAYER_ALREADY_BLOCKED",
            StatusCode.SOCIAL_INTERNAL_PLAYER_ALREADY_BLOCKED.value.toString(),
            true,
            null,
            null
        )
        val gameSdkType: GameSdkType = NetflixPlatformProvider.gameSdkType
        Logger.INSTANCE.logEvent(
            ErrorOccurred(null, ErrorType.socialApi, null, errorDetails, null, gameSdkType, null)
        )
    }
    // Keyed on the whole data pair. A change from Loading to Success restarts the effect, and the
    // presented event is logged once the player is known.
    LaunchedEffect(data) {
        player?.let {
            clEventHandler.onClEvent(PlayerClEvent.SocialPlayerCardPresented(it, view, AppView.blockPlayer))
        }
    }
    val sheetModifier = modifier.withTestTag("test_tag_block_confirmation_bottom_sheet")
    // The title tells a blocked player's state; otherwise it asks the user to block.
    val sheetTitle = player?.let {
        val title = when {
            isAlreadyBlocked -> context.getString(com.netflix.nfgsdk.R.string.social_player_card_blocked_player_title)
            else -> context.getString(com.netflix.nfgsdk.R.string.social_block_player_sheet_title)
        }
        SheetTitle(title, SheetTitle.TextAlignment.Center)
    }

    // Actions exist only for a Success state. The two checks together also give the smart cast
    // that state.data needs.
    val actions = if (isSuccess && state is SocialUiState.Success) {
        val selectedPlayer = state.data
        val action = when (isAlreadyBlocked) {
            true -> SocialAction.UNBLOCK
            else -> SocialAction.BLOCK
        }
        // Falls back to the idle state when the action is not tracked
        val actionState = actionStates?.get(action) ?: SocialUiState.Idle
        // Loading and Fail are grouped into one flag for the actions component. Success is passed
        // separately.
        val isLoadingOrFailed = actionState == SocialUiState.Loading || actionState is SocialUiState.Fail
        val isSucceeded = actionState is SocialUiState.Success
        // Both helpers take the whole map rather than the single action's state, so this flag can
        // depend on actions other than this one.
        val isResultAwaited = hasActionStates(actionStates) && awaitsActionResult(actionStates)

        val confirmText = context.getString(
            if (isAlreadyBlocked) com.netflix.nfgsdk.R.string.social_player_card_unblock_action else com.netflix.nfgsdk.R.string.social_block
        )
        val primaryAction = SheetPrimaryAction(
            confirmText,
            onClick = {
                if (isAlreadyBlocked) {
                    uiEventHandler.onUiEvent(PlayerUiEvent.OnUnblockPlayerClick(selectedPlayer.playerId))
                    clEventHandler.onClEvent(
                        PlayerClEvent.SocialActionSelected(selectedPlayer, SocialAction.UNBLOCK, view, AppView.unblockButton)
                    )
                } else {
                    uiEventHandler.onUiEvent(PlayerUiEvent.OnBlockPlayerConfirmedClick(selectedPlayer.playerId))
                    clEventHandler.onClEvent(
                        PlayerClEvent.SocialActionSelected(selectedPlayer, SocialAction.BLOCK, view, AppView.blockPlayer)
                    )
                }
            }
        )
        val cancelText = context.getString(com.netflix.nfgsdk.R.string.social_action_cancel)
        // A cancel with closeOnCancel true closes with no follow-up event. Otherwise, including
        // when config is null, it returns false and asks for the player's own sheet for this
        // player. The cancel is logged in both cases.
        val secondaryAction = SheetSecondaryAction(cancelText) {
            if (config?.closeOnCancel == true) {
                onResult(true, null)
            } else {
                onResult(false, PlayerUiEvent.OnSocialPlayerBottomSheetRequest(selectedPlayer.playerId))
            }
            clEventHandler.onClEvent(PlayerClEvent.SocialActionSelectedCancelled(selectedPlayer, view, AppView.blockPlayer))
        }
        // isResultAwaited fills two parameters, one beside the primary action's state and one
        // beside the secondary action. The cancel button is hidden once the action has succeeded.
        SocialSheetActions(
            primaryAction,
            isResultAwaited,
            isLoadingOrFailed,
            isSucceeded,
            {
                // Passes closeOnConfirm, which is true when config or the field is null, along
                // with an event to reset the state of the action this sheet performed for the
                // player.
                onResult(
                    config?.closeOnConfirm ?: true,
                    PlayerUiEvent.OnResetPlayerActionState(
                        selectedPlayer.playerId,
                        if (isAlreadyBlocked) SocialAction.UNBLOCK else SocialAction.BLOCK
                    )
                )
            },
            secondaryAction,
            isResultAwaited,
            secondaryActionVisible = !isSucceeded,
        )
    } else {
        null
    }

    // The content lambda's receiver is handed to BlockSheetContent, so the layout can be chosen
    // from the sheet's measured width.
    SocialBottomSheet(
        state,
        { _ -> BlockSheetContent(this) },
        sheetModifier,
        sheetTitle,
        actions,
        {
            // A dismissal closes the sheet by default, with closeOnDismiss true when config is
            // null, and carries no follow-up event.
            player?.let {
                clEventHandler.onClEvent(PlayerClEvent.SocialActionSelectedClosed(it, view, AppView.blockPlayer))
            }
            onResult(config?.closeOnDismiss ?: true, null)
        },
        hasActionStates(actionStates),
        errorContent = {},
    )
}

/**
 * Picks the layout from the measured space of the sheet's content.
 */
@Composable
private fun BlockSheetContent(scope: BoxWithConstraintsScope) {
    // Above the width threshold, the items sit side by side with centred captions. At or below it,
    // they stack as full-width rows with the icon beside the text.
    if (scope.overBottomSheetWidthThreshold()) {
        BlockEducationRow()
    } else {
        BlockEducationColumn()
    }
}
