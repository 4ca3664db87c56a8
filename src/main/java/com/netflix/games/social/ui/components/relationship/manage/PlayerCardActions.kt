/*
 * Builds the bottom sheet where the user manages their relationship with another player.
 * PlayerCardActions reads the player's LoadState, logs a view event once loaded and picks a title.
 * It also turns the primary and secondary actions for the relationship into button specs, with
 * flags for loading, completion and progress tracking, and hands them all to
 * PlayerCardBottomSheet. PlayerCardHeader fills the sheet body with a subtitle, the profile and a
 * dropdown of overflow actions. getActionLabel and getLogParams map each SocialAction to its
 * button text and UI event, where a null drops the label or the event; clicks go through
 * handleSelection, and notifyAction closes the sheet with the chosen action.
 */
package com.netflix.games.social.ui.components.relationship.manage

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.db.getDropdownActions
import com.netflix.games.social.db.getPrimarySocialAction
import com.netflix.games.social.db.getSecondarySocialAction
import com.netflix.games.social.logging.appViewFor
import com.netflix.games.social.ui.LoadState
import com.netflix.games.social.ui.canShowActionProgress
import com.netflix.games.social.ui.components.profile.PlayerProfile
import com.netflix.games.social.ui.events.playercard.SocialClEvents
import com.netflix.games.social.ui.events.playercard.SocialEvents
import com.netflix.games.social.ui.hasActionStates
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.hawkins.consumer.component.button.PrimaryButtonSpec
import com.netflix.hawkins.consumer.component.button.SecondaryButtonSpec
import com.netflix.hawkins.consumer.component.sheet.SheetHeader
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.TextTokens
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.ImmutableMap

/**
 * Bottom sheet for managing the relationship with a player.
 *
 * Nothing is shown while [state] is [LoadState.Idle]. Once the player is loaded, a view event is logged and the
 * primary and secondary relationship actions are offered as buttons.
 *
 * @param state Load state of the player shown in the sheet.
 * @param uiEventHandler Receives the UI events of the actions.
 * @param clEventHandler Receives the logging events.
 * @param appView Screen the sheet is shown on.
 * @param actionStates State of each social action, if tracked.
 * @param modifier Modifier applied to the sheet.
 * @param onDismiss Called when the sheet should close, with the UI event of a selected action if any.
 */
@Composable
fun PlayerCardActions(
    state: LoadState<SocialPlayer>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    appView: AppView,
    actionStates: ImmutableMap<SocialAction, LoadState<Unit>>?,
    modifier: Modifier = Modifier,
    onDismiss: (Boolean, UiEvent?) -> Unit,
) {
    // Only Idle stops early; Loading and the other non-success states still reach
    // PlayerCardBottomSheet, but with no header and no buttons.
    if (state == LoadState.Idle) {
        return
    }
    val context = LocalContext.current
    // Keyed on state, so the view event fires again whenever a new Success value arrives, not once
    // per sheet; a recomposition with an equal state logs nothing.
    LaunchedEffect(state) {
        if (state is LoadState.Success) {
            clEventHandler.onClEvent(
                SocialClEvents.PlayerCardViewed(state.value, appView, appViewFor(state.value.relationship)),
            )
        }
    }
    val sheetModifier = modifier.withTestTag("test_tag_manage_relationship_bottom_sheet")
    // Captured by the dismiss lambda below, so a Dismissed event is only logged when the sheet was
    // showing a loaded player.
    val isComposite = state is LoadState.Success
    val header = if (state is LoadState.Success) {
        // Each relationship maps to one of three titles. For example, OUTGOING_INVITE shares the
        // friend title with CONNECTED, while MUTUAL_INVITE shares the send-request header with
        // NONE.
        val titleRes = when (state.value.relationship) {
            SocialRelationship.BLOCKED -> R.string.social_player_card_blocked_player_title
            SocialRelationship.NONE,
            SocialRelationship.SUGGESTED,
            SocialRelationship.INCOMING_INVITE,
            SocialRelationship.MUTUAL_INVITE,
            -> R.string.social_player_card_send_request_header
            SocialRelationship.OUTGOING_INVITE,
            SocialRelationship.CONNECTED,
            -> R.string.social_player_card_friend_title
        }
        SheetHeader(stringResource(titleRes), SheetHeader.TitleAlignment.Center)
    } else {
        null
    }

    // Stays null unless the player is loaded; PlayerCardBottomSheet then gets no buttons.
    var buttons: PlayerCardButtons? = null
    if (state is LoadState.Success) {
        val player = state.value

        // A null primary action leaves the label, both events, the state and the callback null, so
        // no primary button is built.
        val primaryAction = getPrimarySocialAction(player.relationship)
        val primaryLabel = primaryAction?.let { getActionLabel(it, context) }
        val primaryUiEvent = primaryAction?.let { getLogParams(it, player.playerId) }
        val primaryClEvent = primaryAction?.let {
            SocialClEvents.ActionClicked(player, it, appView, appViewFor(player.relationship))
        }
        // Actions without a tracked state count as idle.
        val primaryState = primaryAction?.let { actionStates?.get(it) ?: LoadState.Idle }
        // Both Loading and InProgress count as loading. The button then shows an empty label and
        // ignores clicks through handleSelection.
        val isPrimaryLoading = primaryState != null &&
            (primaryState == LoadState.Loading || primaryState is LoadState.InProgress)
        // Success of the tracked action marks the button as done. An untracked action defaults to
        // Idle, so it is neither loading nor done.
        val isPrimaryDone = primaryState is LoadState.Success
        // Wraps notifyAction so that choosing the action closes the sheet with a
        // SelectActionParams event instead of the plain dismiss.
        val onPrimarySelected: (() -> Unit)? = primaryAction?.let { action ->
            { notifyAction(onDismiss, player, action) }
        }

        // Mirrors the primary block step for step, using the secondary action for the same
        // relationship.
        val secondaryAction = getSecondarySocialAction(player.relationship)
        val secondaryLabel = secondaryAction?.let { getActionLabel(it, context) }
        val secondaryUiEvent = secondaryAction?.let { getLogParams(it, player.playerId) }
        val secondaryClEvent = secondaryAction?.let {
            SocialClEvents.ActionClicked(player, it, appView, appViewFor(player.relationship))
        }
        val secondaryState = secondaryAction?.let { actionStates?.get(it) ?: LoadState.Idle }
        val isSecondaryLoading = secondaryState != null &&
            (secondaryState == LoadState.Loading || secondaryState is LoadState.InProgress)
        val isSecondaryDone = secondaryState is LoadState.Success
        val onSecondarySelected: (() -> Unit)? = secondaryAction?.let { action ->
            { notifyAction(onDismiss, player, action) }
        }

        // Both checks must pass; with a null actionStates map, hasActionStates is what the call
        // order relies on before canShowActionProgress sees it.
        val showActionProgress = hasActionStates(actionStates) && canShowActionProgress(actionStates)

        // The onClick only sends the UI and logging events; closing the sheet is a separate
        // callback, onPrimaryClick, passed alongside in PlayerCardButtons.
        val primaryButton = primaryLabel?.let { label ->
            PrimaryButtonSpec(
                if (isPrimaryLoading) "" else label,
                onClick = {
                    handleSelection(isPrimaryLoading, primaryUiEvent, primaryClEvent, uiEventHandler, clEventHandler)
                },
            )
        }
        // An action with no UI event is never tracked, even when progress can be shown.
        // INVITE_SENT is one example, since getLogParams returns null for it.
        val isPrimaryStateTracked = primaryUiEvent != null && showActionProgress
        val onPrimaryClick: (() -> Unit)? = onPrimarySelected?.let { selected -> { onAction(selected) } }

        // Same rule as the primary button: a loading action gets an empty label, and clicks on it
        // are dropped.
        val secondaryButton = secondaryLabel?.let { label ->
            SecondaryButtonSpec(
                if (isSecondaryLoading) "" else label,
                {
                    handleSelection(
                        isSecondaryLoading,
                        secondaryUiEvent,
                        secondaryClEvent,
                        uiEventHandler,
                        clEventHandler,
                    )
                },
            )
        }
        val isSecondaryStateTracked = secondaryUiEvent != null && showActionProgress
        val onSecondaryClick: (() -> Unit)? = onSecondarySelected?.let { selected -> { onAction(selected) } }

        // The last argument turns false once the primary action reaches Success; every other
        // argument is passed in the order its field was computed.
        buttons = PlayerCardButtons(
            primaryButton,
            isPrimaryStateTracked,
            isPrimaryLoading,
            isPrimaryDone,
            onPrimaryClick,
            secondaryButton,
            isSecondaryStateTracked,
            isSecondaryLoading,
            isSecondaryDone,
            onSecondaryClick,
            !isPrimaryDone,
        )
    }

    // The content lambda is only called with a loaded player. The dismiss lambda and the
    // hasActionStates flag are passed for every non-idle state.
    PlayerCardBottomSheet(
        state,
        { player ->
            PlayerCardHeader(player, actionStates, uiEventHandler, clEventHandler, appView, onDismiss)
        },
        sheetModifier,
        header,
        buttons,
        {
            // The state check repeats isComposite so that state is smart-cast and state.value can
            // be read.
            if (isComposite && state is LoadState.Success) {
                val player = state.value
                clEventHandler.onClEvent(
                    SocialClEvents.Dismissed(player, appView, appViewFor(player.relationship)),
                )
            }
            // A dismiss that is not an action selection always passes null as the event, unlike
            // notifyAction.
            onDismiss(true, null)
        },
        hasActionStates(actionStates),
        decoration = {},
    )
}

/**
 * Lays out the sheet body for a loaded player: a subtitle chosen by relationship, then the profile
 * with a dropdown of overflow actions overlaid at its top end. Of the actions from
 * getDropdownActions, only REMOVE_FRIEND, BLOCK, UNBLOCK and REPORT become dropdown items. BLOCK
 * and REPORT log a NavigateTo event to their own screen rather than ActionClicked.
 */
@Composable
private fun PlayerCardHeader(
    player: SocialPlayer,
    actionStates: ImmutableMap<SocialAction, LoadState<Unit>>?,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    appView: AppView,
    onDismiss: (Boolean, UiEvent?) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // BLOCKED, OUTGOING_INVITE and CONNECTED have no subtitle, so the text and the spacer
        // after it are both skipped.
        val subtitleRes = when (player.relationship) {
            SocialRelationship.BLOCKED,
            SocialRelationship.OUTGOING_INVITE,
            SocialRelationship.CONNECTED,
            -> null
            SocialRelationship.NONE,
            SocialRelationship.SUGGESTED,
            -> R.string.social_player_card_add_friend_subtitle
            SocialRelationship.INCOMING_INVITE,
            SocialRelationship.MUTUAL_INVITE,
            -> R.string.social_player_card_incoming_invite_body
        }
        if (subtitleRes != null) {
            // The text is capped at two lines so that a long translation cannot push the profile
            // down.
            HawkinsText(
                text = stringResource(subtitleRes),
                style = TextTokens.Body.Standard,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        // The Box stacks the dropdown over the profile instead of placing it in its own row; both
        // fill the width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
        ) {
            PlayerProfile(
                player,
                Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth(),
            )

            val relationshipAppView = appViewFor(player.relationship)
            // Items are added in the order getDropdownActions returns them, which sets their order
            // in the menu.
            val dropdownItems = ArrayList<DropdownActionItem>()
            for (action in getDropdownActions(player.relationship)) {
                when (action) {
                    SocialAction.REMOVE_FRIEND -> dropdownItems.add(
                        DropdownActionItem(
                            SocialAction.REMOVE_FRIEND,
                            R.string.social_player_card_remove_friend_action,
                            HawkinsIcon.RemoveFriend,
                            SocialEvents.RemoveFriendParams(player.playerId),
                            SocialClEvents.ActionClicked(
                                player,
                                SocialAction.REMOVE_FRIEND,
                                appView,
                                relationshipAppView,
                            ),
                        ),
                    )
                    // BLOCK sends the whole player and the relationship's app view, not just the
                    // id, and its logging event records navigation to the block screen.
                    SocialAction.BLOCK -> dropdownItems.add(
                        DropdownActionItem(
                            SocialAction.BLOCK,
                            R.string.social_player_card_block_action,
                            HawkinsIcon.Block,
                            SocialEvents.BlockPlayerParams(player, relationshipAppView),
                            SocialClEvents.NavigateTo(relationshipAppView, AppView.blockPlayer),
                            true,
                            false,
                        ),
                    )
                    // UNBLOCK reuses the block icon but is marked non-destructive, and it logs
                    // ActionClicked like REMOVE_FRIEND.
                    SocialAction.UNBLOCK -> dropdownItems.add(
                        DropdownActionItem(
                            SocialAction.UNBLOCK,
                            R.string.social_player_card_unblock_action,
                            HawkinsIcon.Block,
                            SocialEvents.UnblockPlayerParams(player.playerId),
                            SocialClEvents.ActionClicked(
                                player,
                                SocialAction.UNBLOCK,
                                appView,
                                relationshipAppView,
                            ),
                            isDestructive = false,
                        ),
                    )
                    // REPORT follows the same pattern as BLOCK, with the report screen as the
                    // target app view.
                    SocialAction.REPORT -> dropdownItems.add(
                        DropdownActionItem(
                            SocialAction.REPORT,
                            R.string.social_player_card_report_action,
                            HawkinsIcon.Report,
                            SocialEvents.ReportPlayerParams(player, relationshipAppView),
                            SocialClEvents.NavigateTo(relationshipAppView, AppView.reportPlayer),
                            true,
                            false,
                        ),
                    )
                    else -> Unit
                }
            }

            // When the relationship has no supported dropdown actions, no dropdown is drawn at
            // all.
            if (dropdownItems.isNotEmpty()) {
                val modifier4dropdown = Modifier
                    .align(Alignment.TopEnd)
                    .padding(horizontal = 12.dp, vertical = 10.dp)
                    .withTestTag("test_tag_manage_relationship_bottom_sheet_dropdown")
                PlayerCardDropdown(
                    player.playerId,
                    actionStates,
                    dropdownItems,
                    uiEventHandler,
                    clEventHandler,
                    appViewFor(player.relationship),
                    modifier4dropdown,
                    onDismiss,
                )
            }
        }
    }
}

/**
 * Returns the button text for actions shown as buttons. REPORT, BLOCK and REMOVE_FRIEND return
 * null, so if one were picked as primary or secondary it would get no button.
 */
private fun getActionLabel(
    socialAction: SocialAction,
    context: Context,
): String? {
    return when (socialAction) {
        SocialAction.INVITE -> context.getString(R.string.social_player_card_send_friend_request_cta_button)
        SocialAction.INVITE_SENT -> context.getString(R.string.social_player_card_player_sent_request)
        SocialAction.ACCEPT_INVITE -> context.getString(R.string.social_accept_request_cta)
        SocialAction.DECLINE_INVITE -> context.getString(R.string.social_dismiss_request_cta)
        SocialAction.UNBLOCK -> context.getString(R.string.social_unblock_player_cta)
        SocialAction.REPORT -> null
        SocialAction.BLOCK -> null
        SocialAction.REMOVE_FRIEND -> null
    }
}

/**
 * Maps an action to the UI event sent when its button is clicked, with request being the player
 * id. INVITE_SENT has a label but no event, so its button only logs.
 */
private fun getLogParams(
    action: SocialAction,
    request: String,
): SocialEvents? {
    return when (action) {
        SocialAction.INVITE -> SocialEvents.InviteUserParams(request)
        SocialAction.INVITE_SENT -> null
        SocialAction.ACCEPT_INVITE -> SocialEvents.AcceptInviteParams(request)
        SocialAction.DECLINE_INVITE -> SocialEvents.DeclineInviteParams(request)
        SocialAction.UNBLOCK -> SocialEvents.UnblockPlayerParams(request)
        SocialAction.BLOCK -> null
        SocialAction.REPORT -> null
        SocialAction.REMOVE_FRIEND -> null
    }
}

/**
 * Handles a click on an action button; does nothing while the action is loading.
 *
 * @param isLoading Whether the action of the button is in progress.
 * @param event The UI event to send.
 * @param clEvent The logging event to send.
 * @param uiEventHandler Handler for UI events.
 * @param clEventHandler Handler for logging events.
 */
private fun handleSelection(
    isLoading: Boolean,
    event: SocialEvents?,
    clEvent: SocialClEvents.ActionClicked?,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
) {
    // A click while loading sends nothing. Otherwise each non-null event is sent, the UI event
    // before the logging event.
    if (!isLoading) {
        if (event != null) {
            uiEventHandler.onUiEvent(event)
        }

        if (clEvent != null) {
            clEventHandler.onClEvent(clEvent)
        }
    }
}

/**
 * Invokes the provided action when a button is clicked.
 */
private fun onAction(action: () -> Unit) {
    // Calls the lambda straight away; onPrimaryClick and onSecondaryClick use it to wrap their
    // notifyAction callbacks.
    action()
}

/**
 * Closes the sheet with the selected social action of the player.
 */
private fun notifyAction(
    cb: (Boolean, UiEvent?) -> Unit,
    player: SocialPlayer,
    action: SocialAction,
) {
    // Like the sheet's own dismiss, the first argument is true, but the event carries the player
    // id and the chosen action instead of null.
    cb(true, SocialEvents.SelectActionParams(player.playerId, action))
}
