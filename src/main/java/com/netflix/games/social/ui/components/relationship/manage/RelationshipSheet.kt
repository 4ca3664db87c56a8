/*
 * Draws the control for managing a relationship with one user: a spinner while any of the sheet's
 * actions is running, an animated success mark after an action picked here succeeds, and otherwise
 * a "more" button that opens a dropdown of the given actions. The state entries for each action,
 * keyed by SocialAction, decide which of the three shows, checked in that order. A menu click sets
 * a remembered flag, runs the item's notification, UI and CL event callbacks, and closes the menu.
 * A later Success state for one of the actions, with that flag set, turns the button into the
 * success animation.
 */
package com.netflix.games.social.ui.components.relationship.manage

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.ActionState
import com.netflix.games.social.ui.isActionStateLoaded
import com.netflix.games.social.ui.isActionStateSettled
import com.netflix.games.social.ui.model.events.SocialClEvent
import com.netflix.games.social.ui.model.events.SocialUiEvent
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.IconButton
import com.netflix.hawkins.consumer.component.divider.Divider
import com.netflix.hawkins.consumer.component.divider.DividerType
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.component.progress.ProgressIndicator
import com.netflix.hawkins.consumer.component.progress.ProgressIndicatorStyle
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.compose.colorOf
import com.netflix.mediaclient.ui.common.compose.AnimatedSuccess
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.ActivityUtils
import com.netflix.mediaclient.util.hawkinsTestTag
import ld.d_2

@Composable
fun RelationshipSheet(
    userId: String,
    socialActionState: d_2<SocialAction, ActionState<Unit>>?,
    actionItems: List<RelationshipActionItem>,
    handler: UiEventHandler,
    clEventHandler: ClEventHandler,
    appView: AppView,
    modifier: Modifier = Modifier,
    onSuccessNotification: (Boolean, UiEvent?) -> Unit,
) {
    // Only a dropdown item click sets this, and only to true. This keeps a Success state from
    // showing the animation until the user has picked an entry in this menu.
    var isHeldEntryClicked by remember { mutableStateOf(false) }

    // These are the action keys in menu order, used both to narrow the state entries and to find
    // the first success.
    val actions = actionItems.map { it.socialAction }
    // This is true if any state for this sheet's actions is Loading or an InProgress instance. A
    // null state gives null before `== true`, so it counts as not in progress, and states for
    // other actions are ignored.
    val anyActionInProgress: Boolean =
        socialActionState?.filterKeys { it in actions }?.values?.any { it == ActionState.Loading } == true ||
            socialActionState?.filterKeys { it in actions }?.values?.any { it is ActionState.InProgress } == true

    // This is the first action, in actionItems order, whose state is Success. An action with no
    // state entry defaults to Idle, so with no states at all this is null.
    val successextNotificationItem: SocialAction? =
        actions.firstOrNull { action ->
            val actionState = socialActionState?.get(action) ?: ActionState.Idle
            actionState is ActionState.Success
        }

    Box(modifier = modifier) {
        // This is held inside the Box, so it survives recomposition only while the Box stays in
        // the tree. The when branches below swap the button out, so the menu's open state is kept
        // only while the else branch shows.
        var isDropdownOpen by remember { mutableStateOf(false) }

        val actionsIcon = HawkinsIcon.ActionMoreHorizontal

        // The order of the branches sets precedence. If one action is Loading and another is
        // Success, only the spinner shows, because the first branch wins.
        when {
            anyActionInProgress -> {
                ProgressIndicator(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(colorOf(ColorTokens.Semantic.IconBackground))
                        .padding(6.dp),
                    style = ProgressIndicatorStyle.Standard,
                    strokeWidth = 2.dp,
                )
            }

            // Both parts must hold: a stored Success alone, without a click in this menu, falls
            // through to the button.
            successextNotificationItem != null && isHeldEntryClicked -> {
                // The notification callback reports true with an ActionSucceeded event naming the
                // user and the first succeeded action.
                AnimatedSuccess(
                    showAnimation = true,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(colorOf(ColorTokens.Semantic.IconBackground))
                        .padding(6.dp),
                    iconSize = HawkinsIconSize.Small,
                    onSnackNotification = {
                        onSuccessNotification(
                            true,
                            SocialUiEvent.ActionSucceeded(userId, successextNotificationItem)
                        )
                    },
                )
            }

            else -> {
                // A click opens the menu and logs a click on the settings icon button for the
                // current AppView. The button is enabled only when both state helpers return true
                // for the current state.
                IconButton(
                    type = HawkinsButtonType.Secondary,
                    onClick = {
                        isDropdownOpen = true
                        clEventHandler.onClEvent(
                            SocialClEvent.ButtonClicked(appView, AppView.socialConnectionSettingsIconButton)
                        )
                    },
                    source = actionsIcon,
                    contentDescription = "More options",
                    modifier = Modifier.hawkinsTestTag(
                        "test_tag_manage_relationship_bottom_sheet_open",
                    ),
                    size = HawkinsButtonSize.Small,
                    enabled = isActionStateLoaded(socialActionState) && isActionStateSettled(socialActionState),
                )

                // The extraSmall shape is overridden only inside this scope, so that the menu uses
                // 8 dp corners.
                MaterialTheme(
                    shapes = MaterialTheme.shapes.copy(extraSmall = RoundedCornerShape(8.dp)),
                ) {
                    val density = LocalDensity.current
                    val activity = ActivityUtils.findActivity(LocalContext.current)
                    // If no activity can be found from the context, the insets are null and the
                    // bottom offset falls back to 0 dp.
                    val insets = activity?.let { ActivityUtils.getSystemBarInsets(it) }
                    // Lift the menu above the bottom system inset.
                    val bottomInset = if (insets != null) with(density) { insets.bottom.toDp() } else 0.dp

                    // The y offset is negative, so the menu moves up. For example, a 48 px bottom
                    // inset at density 2 becomes 24 dp, and the menu sits 24 dp higher.
                    DropdownMenu(
                        expanded = isDropdownOpen,
                        onDismissRequest = { isDropdownOpen = false },
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(colorOf(ColorTokens.Semantic.MenuBackground))
                            .border(
                                1.dp,
                                colorOf(ColorTokens.Semantic.MenuBorder),
                                RoundedCornerShape(8.dp),
                            ),
                        offset = DpOffset(0.dp, -bottomInset),
                    ) {
                        // A divider is placed before every item except the first, so three items
                        // get two dividers.
                        actionItems.forEachIndexed { index, action ->
                            if (index > 0) {
                                Divider(
                                    modifier = Modifier.padding(vertical = 8.dp),
                                    type = DividerType.Low,
                                )
                            }

                            // On a click, the steps run in this order: mark that an entry was
                            // clicked, send the notification update if the item asks for one (with
                            // its visibility flag and no event), dispatch its UI event, log its CL
                            // event when present, then close the menu.
                            DropdownMenuItem(
                                text = { Text(stringResource(action.labelRes)) },
                                onClick = {
                                    isHeldEntryClicked = true
                                    if (action.updatesNotification) {
                                        onSuccessNotification(action.notificationVisible, null)
                                    }
                                    handler.onUiEvent(action.uiEvent)
                                    action.clEvent?.let { clEventHandler.onClEvent(it) }
                                    isDropdownOpen = false
                                },
                                modifier = Modifier.padding(horizontal = 8.dp).hawkinsTestTag(
                                    when (index) {
                                        // Test tags exist only for indices 0 to 2. A fourth item
                                        // throws IllegalArgumentException while composing, so
                                        // actionItems must hold at most three entries.
                                        0 -> "test_tag_manage_relationship_bottom_sheet_dropdown_item1"
                                        1 -> "test_tag_manage_relationship_bottom_sheet_dropdown_item2"
                                        2 -> "test_tag_manage_relationship_bottom_sheet_dropdown_item3"
                                        else -> throw IllegalArgumentException("Invalid index: $index")
                                    },
                                ),
                                trailingIcon = { Icon(action.icon, null, size = HawkinsIconSize.Small) },
                            )
                        }
                    }
                }
            }
        }
    }
}
