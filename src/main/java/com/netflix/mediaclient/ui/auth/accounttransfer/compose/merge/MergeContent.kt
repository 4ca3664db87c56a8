/*
 * Builds the account-merge screen as a centered, vertically scrollable column: a title, the guest
 * and member avatars from MergeProfiles, and a continue button. The caller owns MergeState and the
 * callbacks; this composable only reads the state and forwards clicks to onContinue. Test tags on
 * the root box, the title and the button let UI tests find each part.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer.compose.merge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.auth.accounttransfer.model.MergeState
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferInfoData
import com.netflix.mediaclient.ui.common.compose.ActionButton
import com.netflix.mediaclient.ui.common.compose.ActionButtonProperties
import com.netflix.mediaclient.util.testTag
import com.netflix.nfgsdk.R

/**
 * Tags that UI tests use to look up the root, title and continue button; renaming one breaks any
 * test that searches for the old value.
 */
const val TEST_TAG_ACCOUNT_MERGE = "test_tag_account_merge"

const val TEST_TAG_ACCOUNT_MERGE_TITLE = "test_tag_account_merge_title"

const val TEST_TAG_ACCOUNT_MERGE_CONTINUE = "test_tag_account_merge_continue"

@Composable
fun MergeContent(
    data: TransferInfoData,
    state: MergeState,
    onContinue: () -> Unit,
    onDismiss: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // Remembered so the scroll position survives recomposition; tall content on small screens
    // scrolls instead of being clipped.
    val scrollState = rememberScrollState()
    Box(
        modifier = modifier.testTag(TEST_TAG_ACCOUNT_MERGE)
    ) {
        // Padding sits before verticalScroll, so the 16dp side margins stay fixed while the
        // content scrolls inside them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = 16.dp
                )
                .align(Alignment.Center)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(16.dp))
            // The title is tagged before its 32dp inner padding is applied, so the tagged node
            // includes that padding.
            HawkinsText(
                text = stringResource(R.string.guest_mode_transfer_title_merge),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(TEST_TAG_ACCOUNT_MERGE_TITLE)
                    .padding(horizontal = 32.dp),
                typography = Token.Typography.Title1,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(8.dp))
            MergeProfiles(
                guest = data.guestData,
                member = data.memberData,
                modifier = Modifier.padding(vertical = 24.dp)
            )
            // The button's look comes from MergeState: isInProgress true gives a disabled button
            // with progress shown, isConfirmed true gives a disabled button in its success state,
            // and only both false enables it. Focus requests from the bottom sheet go to
            // onDismiss, or do nothing when onDismiss is null.
            ActionButton(
                text = stringResource(id = R.string.guest_mode_transfer_confirmation_button_continue),
                onClick = onContinue,
                modifier = Modifier
                    .widthIn(max = 272.dp)
                    .fillMaxWidth(),
                buttonType = HawkinsButtonType.Primary,
                enabled = !state.isInProgress && !state.isConfirmed,
                isInProgress = state.isInProgress,
                isSuccess = state.isConfirmed,
                actionButtonProperties = ActionButtonProperties(
                    isEnabled = true,
                    isVisible = true,
                ),
                modifierTag = TEST_TAG_ACCOUNT_MERGE_CONTINUE,
                onBottomSheetFocusRequested = { onDismiss?.invoke() },
            )
        }
    }
}
