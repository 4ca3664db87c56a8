package com.netflix.games.social.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.games.social.InGameSocialActivity
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.db.getDropdownActions
import com.netflix.games.social.db.getPrimarySocialAction
import com.netflix.games.social.db.getSecondarySocialAction
import com.netflix.games.social.ui.viewmodel.InGameSocialViewModel
import com.netflix.games.social.ui.viewmodel.InGameSocialViewModel.Step
import com.netflix.nfgsdk.R

/**
 * The in-game social screen in its plainest form (missing under this name; the full player card,
 * screens/InGameSocialScreen, is out of the build): the player the game named with the actions of
 * their relationship, and the block or report confirmation with its buttons. The close button ends the flow unless the override says
 * otherwise.
 */
@Composable
internal fun InGameSocialScreen(
    viewModel: InGameSocialViewModel,
    endOfFlowOverrideParams: InGameSocialActivity.EndOfFlowOverrideParams?,
) {
    val state by viewModel.state.collectAsState()
    val name = state.player?.handle ?: state.playerName ?: state.playerId ?: ""
    Column(modifier = Modifier.padding(24.dp)) {
        Text(text = name)
        state.error?.let { Text(text = it) }
        when (state.step) {
            Step.PLAYER -> Row {
                val relationship = state.player?.socialRelationship ?: SocialRelationship.NONE
                val actions = listOfNotNull(getPrimarySocialAction(relationship), getSecondarySocialAction(relationship)) +
                    getDropdownActions(relationship)
                actions.forEach { action ->
                    Button(onClick = { viewModel.act(action) }, enabled = action != SocialAction.INVITE_SENT) {
                        Text(stringResource(actionLabel(action)))
                    }
                }
            }
            Step.BLOCK_CONFIRMATION -> {
                Text(stringResource(R.string.social_block_player_sheet_title))
                Button(onClick = { viewModel.confirmBlock() }) { Text(stringResource(R.string.social_block)) }
            }
            Step.REPORT_CONFIRMATION -> {
                var harassment by remember { mutableStateOf(false) }
                var behaviour by remember { mutableStateOf(false) }
                var info by remember { mutableStateOf("") }
                Row {
                    Checkbox(checked = harassment, onCheckedChange = { harassment = it })
                    Text(stringResource(R.string.social_report_in_game_harassment))
                }
                Row {
                    Checkbox(checked = behaviour, onCheckedChange = { behaviour = it })
                    Text(stringResource(R.string.social_report_inappropriate_behaviour))
                }
                OutlinedTextField(value = info, onValueChange = { info = it })
                Button(onClick = { viewModel.confirmReport(harassment, behaviour, info) }) {
                    Text(stringResource(R.string.social_player_card_report_action))
                }
            }
            Step.DONE -> Unit
        }
        if (endOfFlowOverrideParams?.closeClick != false) {
            TextButton(onClick = { viewModel.close() }) { Text(stringResource(R.string.accessibility_close_button)) }
        }
    }
}

/** Each action's label, as the first commit's player card names them. */
internal fun actionLabel(action: SocialAction): Int = when (action) {
    SocialAction.INVITE -> R.string.social_player_card_send_friend_request_cta_button
    SocialAction.INVITE_SENT -> R.string.social_player_card_player_sent_request
    SocialAction.ACCEPT_INVITE -> R.string.social_accept_request_cta
    SocialAction.DECLINE_INVITE -> R.string.social_dismiss_request_cta
    SocialAction.UNBLOCK -> R.string.social_unblock_player_cta
    SocialAction.REPORT -> R.string.social_player_card_report_action
    SocialAction.BLOCK -> R.string.social_player_card_block_action
    SocialAction.REMOVE_FRIEND -> R.string.social_player_card_remove_friend_action
}
