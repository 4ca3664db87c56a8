/*
 * Renders one suggested-friend entry: a tappable row with the friend's info and a trailing control
 * that is either an invite button or a progress spinner, chosen from the INVITE entry of
 * friendActions. Tapping the row sends FriendClicked. Tapping the button sends a click-log event
 * and an InviteClicked UI event, and sets a remembered flag. A LaunchedEffect keyed on that flag
 * and on friendActions then watches for the invite state becoming an error and reports it through
 * the same UI handler.
 */
package com.netflix.games.social.ui.components.friends.suggested

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.ActionState
import com.netflix.games.social.ui.actionStateFor
import com.netflix.games.social.ui.components.friends.FriendInfo
import com.netflix.games.social.ui.events.friends.FriendClEvent
import com.netflix.games.social.ui.events.friends.FriendUiEvent
import com.netflix.games.social.ui.isActionEnabled
import com.netflix.games.social.ui.models.SuggestedFriend
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.progress.HawkinsProgressIndicator
import com.netflix.hawkins.consumer.component.progress.HawkinsProgressIndicatorStyle
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import ld.d_2

@Composable
fun SuggestedFriendRow(
    friend: SuggestedFriend,
    friendActions: d_2<SocialAction, out ActionState<Unit>>?,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    appView: AppView,
    modifier: Modifier = Modifier,
) {
    // Set only by the invite button, so an Error state that existed before any tap in this row is
    // never reported.
    var inviteClicked by remember { mutableStateOf(false) }

    // Once the invite was tapped, report a failed invite back to the screen.
    LaunchedEffect(inviteClicked, friendActions) {
        if (inviteClicked) {
            // Because the effect is keyed on friendActions, it reruns for each new actions object;
            // after a tap, a Loading update sends nothing and a later Error update sends one
            // ActionError.
            if (friendActions?.let { actionStateFor(it, SocialAction.INVITE) } is ActionState.Error) {
                uiEventHandler.onUiEvent(FriendUiEvent.ActionError(friend.id, SocialAction.INVITE))
            }
        }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(resolveColor(ColorTokens.Background.Row))
            .clickable { uiEventHandler.onUiEvent(FriendUiEvent.FriendClicked(friend.id)) }
            .withTestTag("test_tag_suggested_friend_row"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FriendInfo(friend, Modifier.weight(1f))
        // A null friendActions, or one with no INVITE entry, falls back to Idle, so the button is
        // shown.
        val inviteState = friendActions?.get(SocialAction.INVITE) ?: ActionState.Idle
        // Idle and Error both keep the button, so a failed invite can be tapped again; only
        // Loading or Success swap in the spinner.
        if (inviteState != ActionState.Loading && inviteState !is ActionState.Success) {
            HawkinsIconButton(
                HawkinsButtonType.Secondary,
                {
                    // The flag is raised before the events go out, so the effect is already armed
                    // when the state change caused by the invite arrives.
                    inviteClicked = true
                    clEventHandler.onClEvent(
                        FriendClEvent.ActionClicked(friend, SocialAction.INVITE, appView, AppView.addFriendIconButton)
                    )
                    uiEventHandler.onUiEvent(FriendUiEvent.InviteClicked(friend.id, true))
                },
                HawkinsIcon.PersonAdd,
                "Invite friend",
                Modifier.padding(12.dp),
                size = HawkinsButtonSize.Small,
                enabled = isActionEnabled(friendActions),
            )
        } else {
            // The same 12dp outer padding as the button keeps the row's height when the control
            // swaps; the 32dp circle with 6dp inner padding leaves a 20dp ring.
            HawkinsProgressIndicator(
                Modifier
                    .padding(12.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(resolveColor(ColorTokens.Background.Spinner))
                    .padding(6.dp),
                style = HawkinsProgressIndicatorStyle.Standard,
                strokeWidth = 2.dp,
            )
        }
    }
}
