/*
 * Draws one incoming friend invite as a clickable row with decline and accept icon buttons. Each
 * button gives way to a spinner while its action's state in actionStates is Loading or InProgress.
 * A tap logs a CL event and sends a UI event that starts the action. A per-button flag then lets a
 * LaunchedEffect send ActionCompleted once that action reports Success. All results reach the
 * caller only through uiEventHandler and clEventHandler; the row never changes the invite itself.
 */
package com.netflix.games.social.ui.components.friends.list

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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.ActionState
import com.netflix.games.social.ui.actionStateFor
import com.netflix.games.social.ui.actionsEnabled
import com.netflix.games.social.ui.components.friends.InviteDetails
import com.netflix.games.social.ui.friends.events.FriendsClEvent
import com.netflix.games.social.ui.friends.events.FriendsUiEvent
import com.netflix.games.social.ui.models.FriendInvite
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.progress.HawkinsProgressIndicator
import com.netflix.hawkins.consumer.component.progress.ProgressIndicatorStyle
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.hawkins.consumer.tokens.compose.colorOf
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.nfgsdk.R
import ld.d_2

/**
 * actionStates is looked up by SocialAction. When it is null, both actions count as Idle for
 * drawing, so both buttons show.
 */
@Composable
fun IncomingInviteRow(
    invite: FriendInvite,
    actionStates: d_2<SocialAction, ActionState<Unit>>?,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    appView: AppView,
    modifier: Modifier = Modifier,
) {
    // The flag is kept with remember and is only ever set to true here. A Success that shows up
    // without a tap in this row is therefore never reported.
    var declineClicked by remember { mutableStateOf(false) }
    // Once a decline tapped here has succeeded, report it back
    LaunchedEffect(declineClicked, actionStates) {
        // The effect restarts whenever the flag or actionStates changes. Before the first tap it
        // does nothing.
        if (declineClicked) {
            // This check uses actionStateFor, while the drawing code below reads actionStates.get
            // directly.
            if (actionStates?.actionStateFor(SocialAction.DECLINE_INVITE) is ActionState.Success) {
                // Carries invite.id so the handler knows which invite finished, and with which
                // action.
                uiEventHandler.onUiEvent(FriendsUiEvent.ActionCompleted(invite.id, SocialAction.DECLINE_INVITE))
            }
        }
    }
    // Works the same way as declineClicked, but for the accept button.
    var acceptClicked by remember { mutableStateOf(false) }
    // Once an accept tapped here has succeeded, report it back
    LaunchedEffect(acceptClicked, actionStates) {
        if (acceptClicked) {
            // For example, after a tap the flag is true. A later actionStates whose accept state
            // is Success restarts the effect, and the event is sent.
            if (actionStates?.actionStateFor(SocialAction.ACCEPT_INVITE) is ActionState.Success) {
                uiEventHandler.onUiEvent(FriendsUiEvent.ActionCompleted(invite.id, SocialAction.ACCEPT_INVITE))
            }
        }
    }
    // Order matters here. The 4dp vertical padding sits outside the clipped, rounded background,
    // so rows have gaps between them. clickable comes after clip, so the touch ripple keeps the
    // rounded shape.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .testTag("incomingInviteRow")
            .padding(vertical = 4.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(colorOf(HawkinsTokens.Color.RowBackground))
            .clickable {
                // A tap anywhere outside the two buttons reports only the invite id. The buttons
                // take their own taps.
                uiEventHandler.onUiEvent(FriendsUiEvent.RowClicked(invite.id))
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the details all the width the fixed-size buttons leave over.
        InviteDetails(invite, Modifier.weight(1f))
        // A missing key or a null actionStates falls back to Idle, which shows the button.
        val declineState = actionStates?.get(SocialAction.DECLINE_INVITE) ?: ActionState.Idle
        // Loading is compared by equality, but InProgress by type, so any InProgress instance
        // counts. Every other state, Success included, shows the button again.
        if (declineState != ActionState.Loading && declineState !is ActionState.InProgress) {
            // The tap sets the flag the effect above waits on, logs the CL event, then sends
            // DeclineInvite. Both buttons share one enabled check over the whole actionStates
            // rather than their own entry.
            HawkinsIconButton(
                type = HawkinsButtonType.Secondary,
                onClick = {
                    declineClicked = true
                    clEventHandler.onClEvent(
                        FriendsClEvent.InviteAction(
                            invite,
                            SocialAction.DECLINE_INVITE,
                            appView,
                            AppView.declineFriendIconButton,
                        ),
                    )
                    uiEventHandler.onUiEvent(FriendsUiEvent.DeclineInvite(invite.id, true))
                },
                icon = HawkinsIcon.Dismiss,
                contentDescription = stringResource(R.string.social_dismiss_request_cta),
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 12.dp),
                size = HawkinsButtonSize.Small,
                enabled = actionsEnabled(actionStates),
            )
        } else {
            // The spinner uses the same outer padding as the button it replaces, so the row does
            // not shift. The 32dp circle with 6dp of inner padding leaves 20dp for the spinner.
            HawkinsProgressIndicator(
                Modifier
                    .padding(horizontal = 6.dp, vertical = 12.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(colorOf(HawkinsTokens.Color.IndicatorBackground))
                    .padding(6.dp),
                style = ProgressIndicatorStyle.Standard,
                strokeWidth = 2.dp,
            )
        }
        // Same Idle fallback as for decline.
        val acceptState = actionStates?.get(SocialAction.ACCEPT_INVITE) ?: ActionState.Idle
        if (acceptState != ActionState.Loading && acceptState !is ActionState.InProgress) {
            // Works like the decline button, but sends AcceptInvite and logs
            // acceptFriendIconButton. The 12dp end padding sets it off from the row's rounded
            // edge.
            HawkinsIconButton(
                type = HawkinsButtonType.Secondary,
                onClick = {
                    acceptClicked = true
                    clEventHandler.onClEvent(
                        FriendsClEvent.InviteAction(
                            invite,
                            SocialAction.ACCEPT_INVITE,
                            appView,
                            AppView.acceptFriendIconButton,
                        ),
                    )
                    uiEventHandler.onUiEvent(FriendsUiEvent.AcceptInvite(invite.id, true))
                },
                icon = HawkinsIcon.Accept,
                contentDescription = stringResource(R.string.social_accept_request_cta),
                modifier = Modifier.padding(start = 6.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
                size = HawkinsButtonSize.Small,
                enabled = actionsEnabled(actionStates),
            )
        } else {
            // Keeps the accept button's padding, so the spinner sits exactly where the button was.
            HawkinsProgressIndicator(
                Modifier
                    .padding(start = 6.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(colorOf(HawkinsTokens.Color.IndicatorBackground))
                    .padding(6.dp),
                style = ProgressIndicatorStyle.Standard,
                strokeWidth = 2.dp,
            )
        }
    }
}
