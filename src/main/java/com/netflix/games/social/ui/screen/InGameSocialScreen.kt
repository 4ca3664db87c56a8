package com.netflix.games.social.ui.screen

import androidx.compose.runtime.Composable
import com.netflix.games.social.InGameSocialActivity
import com.netflix.games.social.config.SocialSheetConfig
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.viewmodel.InGameSocialViewModel
import com.netflix.nfgsdk.R

/**
 * The in-game social screen as InGameSocialActivity names it (missing under this name): the first
 * commit's screens/InGameSocialScreen, its confirmation sheets ending the flow as the activity's
 * end-of-flow override says (a dismissal, a confirmed action, a cancel); without one, a cancel goes
 * back to the player card.
 */
@Composable
internal fun InGameSocialScreen(
    viewModel: InGameSocialViewModel,
    endOfFlowOverrideParams: InGameSocialActivity.EndOfFlowOverrideParams?,
) = com.netflix.games.social.ui.screens.InGameSocialScreen(
    viewModel,
    sectionConfig = endOfFlowOverrideParams?.let {
        SocialSheetConfig(closeOnDismiss = it.closeClick, closeOnConfirm = it.primaryActionSuccess, closeOnCancel = it.secondaryActionClick)
    },
)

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
