/*
 * Renders a modal confirmation step for a guest account transfer, built from a
 * ConfirmationDialogState and three caller callbacks. ConfirmationDialog picks the heading and
 * body strings from the state's keep-guest and member-progress flags, falling back to localized
 * names when a name is missing. It then checks the dialog width once and hands the same flags and
 * callbacks to one of two private button layouts, which differ only in arrangement and order. The
 * state's in-progress and confirmed flags disable both buttons and also reach the Continue
 * button's ActionButton. They also stop the dialog from being dismissed while in progress.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.hawkins.consumer.tokens.compose.colorOf
import com.netflix.mediaclient.ui.auth.accounttransfer.model.ConfirmationDialogState
import com.netflix.mediaclient.ui.common.compose.ActionButton
import com.netflix.mediaclient.ui.common.compose.ActionButtonProperties
import com.netflix.mediaclient.ui.common.compose.dialogWidth
import com.netflix.mediaclient.ui.common.compose.overDialogWidthThreshold
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * Confirmation dialog shown before completing the guest account transfer.
 *
 * The Continue (primary) and Back (secondary) buttons are placed side by side when the
 * dialog is over the width threshold, and stacked vertically otherwise.
 *
 * Test tags:
 * - [TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_TITLE]: confirmation title
 * - [TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_DESC]: confirmation description
 * - [TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_CONTINUE]: primary Continue action
 * - [TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_BACK]: secondary Back action
 * - [TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION]: dialog container
 */

const val TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_TITLE = "test_tag_account_transfer_confirmation_title"
const val TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_DESC = "test_tag_account_transfer_confirmation_desc"
const val TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_CONTINUE = "test_tag_account_transfer_confirmation_continue"
const val TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_BACK = "test_tag_account_transfer_confirmation_back"
/**
 * Tag on the Card itself, so tests can find the whole dialog surface rather than the outer Dialog
 * window.
 */
const val TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION = "test_tag_account_transfer_confirmation"

/**
 * onDismiss is optional and is never wired to the Dialog's dismiss request. It only reaches
 * ActionButton as dismissDialog, wrapped so a null value becomes a no-op.
 */
@Composable
fun ConfirmationDialog(
    state: ConfirmationDialogState,
    onContinue: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    onDismiss: (() -> Unit)? = null,
) {
    // Dismissing the dialog acts like Back; it can't be dismissed while the transfer runs.
    Dialog(
        onDismissRequest = onBack,
        properties = DialogProperties(
            dismissOnBackPress = !state.isInProgress,
            dismissOnClickOutside = !state.isInProgress,
            usePlatformDefaultWidth = false,
        ),
    ) {
        // With usePlatformDefaultWidth turned off, the platform no longer sets the dialog's width,
        // so wrapContentWidth and dialogWidth here decide it.
        BoxWithConstraints(
            modifier = modifier
                .wrapContentWidth()
                .dialogWidth(),
        ) {
            // Read once in this scope and used only to choose between the row and stacked button
            // layouts further down.
            val isOverDialogWidthThreshold = overDialogWidthThreshold()
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag(TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(
                    containerColor = colorOf(HawkinsTokens.Color.Background),
                    contentColor = colorOf(HawkinsTokens.Color.Foreground),
                ),
                border = BorderStroke(1.dp, colorOf(HawkinsTokens.Color.Border)),
            ) {
                Column(
                    modifier = Modifier.padding(40.dp),
                ) {
                    // ifBlank turns an empty or whitespace-only name into null, so the localized
                    // fallback is used. For example, a guestName of "   " shows
                    // R.string.guest_mode_guest_name, just as null does.
                    val guestName = state.guestName?.ifBlank { null } ?: stringResource(R.string.guest_mode_guest_name)
                    val memberProfileName = state.memberProfileName?.ifBlank { null }
                        ?: stringResource(R.string.guest_mode_member_profile_name_fallback)

                    // There are three cases. Keep-guest with member progress names the member
                    // profile. Keep-guest without member progress uses the alternative text with
                    // the guest name. Otherwise the standard text names the guest.
                    val bodyText = buildString {
                        if (state.userChoseKeepGuest) {
                            if (state.memberHasProgress) {
                                append(stringResource(R.string.guest_mode_transfer_confirmation_description, memberProfileName))
                            } else {
                                append(stringResource(R.string.guest_mode_transfer_confirmation_description_alternative, guestName))
                            }
                        } else {
                            append(stringResource(R.string.guest_mode_transfer_confirmation_description, guestName))
                        }
                    }

                    // The alternative heading covers exactly the case that gets the alternative
                    // body, keep-guest with no member progress. Every other case shares the plain
                    // title, which takes no name argument.
                    val headingText = if (state.userChoseKeepGuest && !state.memberHasProgress) {
                        stringResource(R.string.guest_mode_transfer_confirmation_title_alternative, guestName)
                    } else {
                        stringResource(R.string.guest_mode_transfer_confirmation_title)
                    }

                    // Buttons are only usable while nothing is running and the transfer isn't confirmed yet.
                    val buttonsEnabled = !state.isInProgress && !state.isConfirmed

                    // The text is passed positionally, then the test-tag modifier, then the color
                    // token, so argument order matters if HawkinsText's signature changes.
                    HawkinsText(
                        headingText,
                        Modifier.withTestTag(TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_TITLE),
                        HawkinsTokens.Color.TextPrimary,
                        style = HawkinsTokens.Typography.Title,
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    HawkinsText(
                        bodyText,
                        Modifier.withTestTag(TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_DESC),
                        HawkinsTokens.Color.TextSecondary,
                        style = HawkinsTokens.Typography.Body,
                    )
                    // Gap of 24dp between the description and the buttons, matching the gap under
                    // the heading.
                    Spacer(modifier = Modifier.height(24.dp))

                    // Side by side when the dialog is wide enough, stacked otherwise.
                    if (isOverDialogWidthThreshold) {
                        // Both layouts get the same enabled flag, callbacks and state, so behavior
                        // stays the same when the width crosses the threshold. Only placement and
                        // order differ.
                        ConfirmationButtons(
                            enabled = buttonsEnabled,
                            onBack = onBack,
                            onContinue = onContinue,
                            state = state,
                            onDismiss = onDismiss,
                        )
                    } else {
                        // Called with the Column as receiver, so its buttons and spacer become
                        // direct children of this Column.
                        StackedConfirmationButtons(
                            enabled = buttonsEnabled,
                            onContinue = onContinue,
                            state = state,
                            onDismiss = onDismiss,
                            onBack = onBack,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Setting the Row's height to IntrinsicSize.Min, together with fillMaxHeight on each button, gives
 * both buttons the height of the taller one. For example, if the Continue label wraps to two
 * lines, Back stretches to match.
 */
@Composable
private fun ConfirmationButtons(
    enabled: Boolean,
    onBack: () -> Unit,
    onContinue: () -> Unit,
    state: ConfirmationDialogState,
    onDismiss: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // Row layout: Back (secondary) on the left, Continue (primary) on the right, equal widths.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
    ) {
        // Back button (secondary)
        HawkinsButton(
            HawkinsButtonType.Secondary,
            stringResource(R.string.guest_mode_transfer_confirmation_button_back),
            onBack,
            Modifier
                .weight(1f)
                .fillMaxHeight()
                .withTestTag(TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_BACK),
            enabled = enabled,
        )

        // Both buttons have weight 1f, so after this 8dp gap each gets half of the remaining row
        // width.
        Spacer(modifier = Modifier.width(8.dp))

        // Continue button (primary)
        ActionButton(
            label = stringResource(R.string.guest_mode_transfer_confirmation_button_continue),
            onClick = onContinue,
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            type = HawkinsButtonType.Primary,
            isEnabled = enabled,
            isConfirmed = state.isConfirmed,
            isInProgress = state.isInProgress,
            properties = ActionButtonProperties(true, false, false, true),
            testTag = TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_CONTINUE,
            dismissDialog = { onDismiss?.invoke() },
        )
    }
}

/**
 * The ColumnScope receiver means this can only be called inside a Column, and it emits into the
 * caller's Column instead of making its own. The order is the reverse of the row layout: Continue
 * first, Back second.
 */
@Composable
private fun ColumnScope.StackedConfirmationButtons(
    enabled: Boolean,
    onContinue: () -> Unit,
    state: ConfirmationDialogState,
    onDismiss: (() -> Unit)?,
    onBack: () -> Unit,
) {
    // Continue (primary) on top, Back (secondary) below, both full width.
    ActionButton(
        label = stringResource(R.string.guest_mode_transfer_confirmation_button_continue),
        onClick = onContinue,
        modifier = Modifier.fillMaxWidth(),
        type = HawkinsButtonType.Primary,
        isEnabled = enabled,
        isConfirmed = state.isConfirmed,
        isInProgress = state.isInProgress,
        properties = ActionButtonProperties(true, false, false, true),
        testTag = TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_CONTINUE,
        dismissDialog = { onDismiss?.invoke() },
    )

    // Keeps an 8dp gap between the stacked buttons, the same size as the horizontal gap in the row
    // layout.
    Spacer(modifier = Modifier.height(8.dp))

    // Back is always called as onBack and disabled under the same conditions as Continue. So while
    // a transfer is in progress or confirmed, neither this button nor a back press or outside
    // click can return the user.
    HawkinsButton(
        HawkinsButtonType.Secondary,
        stringResource(R.string.guest_mode_transfer_confirmation_button_back),
        onBack,
        Modifier
            .fillMaxWidth()
            .withTestTag(TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_BACK),
        enabled = enabled,
    )
}
