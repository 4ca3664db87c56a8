/*
 * Renders the account transfer screen from view-model state. The first overload collects four
 * flows and passes the current values to the second overload. The second draws a scaffold with a
 * back button and picks guest-to-member or merge content by transfer type. User actions leave the
 * screen only as events sent through the shared UiEventHandler, so the view model decides every
 * state change. Until transfer info is non-null, the error dialog is the only thing that can
 * appear.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.mediaclient.ui.common.compose.ErrorDialog
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.hawkins.consumer.component.j.HawkinsScaffold as ScreenScaffold
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.tokenColor
import com.netflix.mediaclient.ui.auth.accounttransfer.AccountTransferUiEvent
import com.netflix.mediaclient.ui.auth.accounttransfer.AccountTransferViewModel
import com.netflix.mediaclient.ui.auth.accounttransfer.compose.merge.MergeContent
import com.netflix.mediaclient.ui.auth.accounttransfer.compose.transfer.GuestToProfileContent
import com.netflix.mediaclient.ui.auth.accounttransfer.model.ConfirmationDialogState
import com.netflix.mediaclient.ui.auth.accounttransfer.model.MergeState
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferInfoData
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferType
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * Test tags that let UI tests find the screen root, the toolbar back button and the error dialog.
 */
const val TEST_TAG_ACCOUNT_TRANSFER = "test_tag_account_transfer"
const val TEST_TAG_ACCOUNT_TRANSFER_BACK = "test_tag_account_transfer_back"
const val TEST_TAG_ACCOUNT_TRANSFER_ERROR_DIALOG = "test_tag_account_transfer_error_dialog"

@Composable
internal fun AccountTransferScreen(
    model: AccountTransferViewModel,
    modifier: Modifier = Modifier,
) {
    // Each flow is collected only while the lifecycle is at least started, and every new value
    // recomposes the stateless overload below.
    val transferInfoData by model.transferInfoData.collectAsStateWithLifecycle()
    val mergeState by model.mergeState.collectAsStateWithLifecycle()
    val confirmationDialogState by model.confirmationDialogState.collectAsStateWithLifecycle()
    val errorDialog by model.showErrorState.collectAsStateWithLifecycle()

    // The root test tag is added to the caller's modifier here, so the stateless overload can
    // still be previewed or tested with any modifier.
    AccountTransferScreen(
        transferInfoData = transferInfoData,
        confirmationDialogState = confirmationDialogState,
        mergeState = mergeState,
        uiEventHandler = model.uiEventHandler,
        errorDialog = errorDialog,
        modifier = modifier.withTestTag(TEST_TAG_ACCOUNT_TRANSFER),
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AccountTransferScreen(
    transferInfoData: TransferInfoData?,
    confirmationDialogState: ConfirmationDialogState?,
    mergeState: MergeState,
    uiEventHandler: UiEventHandler,
    errorDialog: ShowError,
    modifier: Modifier = Modifier,
) {
    // A null transferInfoData skips the back handler, scaffold, content and confirmation dialog
    // entirely.
    transferInfoData?.let {
        // Swallows back presses while the merge is running or already confirmed.
        BackHandler(
            enabled = mergeState.isConfirmed || mergeState.isInProgress,
            onBack = {},
        )

        // The toolbar back button is disabled under exactly the conditions that enable the empty
        // BackHandler, so system back and toolbar back are blocked together during and after a
        // merge. The bar uses the same color token when idle and when scrolled, so its color does
        // not shift as content scrolls.
        ScreenScaffold(
            modifier = modifier,
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(
                            onClick = { uiEventHandler.onUiEvent(BaseUiEvent.NavigationBack) },
                            modifier = Modifier.withTestTag(TEST_TAG_ACCOUNT_TRANSFER_BACK),
                            enabled = !mergeState.isInProgress && !mergeState.isConfirmed,
                        ) {
                            // The content description comes from a string resource so
                            // accessibility services can announce the button.
                            Icon(
                                Icons.AutoMirrored.Filled.ArrowBack,
                                stringResource(R.string.back_arrow_content_description),
                            )
                        }
                    },
                    colors =
                        TopAppBarDefaults.topAppBarColors(
                            containerColor = tokenColor(Token.Colors.ErrorDetails),
                            scrolledContainerColor = tokenColor(Token.Colors.ErrorDetails),
                        ),
                )
            },
            containerColor = Color.Transparent,
        ) { _ ->
            when (it.transferType) {
                // Guest-to-member content gets the event handler itself and raises its own events.
                TransferType.GUEST_TO_MEMBER ->
                    GuestToProfileContent(
                        it,
                        uiEventHandler,
                        Modifier.fillMaxSize(),
                    )

                // Merge content gets the merge state and two callbacks instead of the handler: one
                // sends OnMerge, the other sends OnMergeAnimationFinish.
                TransferType.MERGE ->
                    MergeContent(
                        it,
                        mergeState,
                        { uiEventHandler.onUiEvent(AccountTransferUiEvent.OnMerge) },
                        { uiEventHandler.onUiEvent(AccountTransferUiEvent.OnMergeAnimationFinish) },
                        Modifier.fillMaxSize(),
                    )
            }
        }

        // The dialog is composed only while the view model exposes a non-null state. Its three
        // callbacks map one-to-one to the confirm, back and confirm-animation-finished events.
        if (confirmationDialogState != null) {
            ConfirmationDialog(
                confirmationDialogState = confirmationDialogState,
                onConfirm = { uiEventHandler.onUiEvent(AccountTransferUiEvent.OnTransferConfirmed) },
                onBack = { uiEventHandler.onUiEvent(AccountTransferUiEvent.OnConfirmationBackClicked) },
                onConfirm3dEffectFinished = { uiEventHandler.onUiEvent(AccountTransferUiEvent.OnConfirmAnimationFinish) },
            )
        }
    }

    // This check sits outside the let block, so the error dialog can show even when no transfer
    // info has loaded. Closing it sends CloseErrorDialog carrying the key of the error being
    // shown.
    if (errorDialog.isVisible) {
        ErrorDialog(
            { uiEventHandler.onUiEvent(BaseUiEvent.CloseErrorDialog(errorDialog.errorKey)) },
            modifier.withTestTag(TEST_TAG_ACCOUNT_TRANSFER_ERROR_DIALOG),
            errorDialog.messageResId,
        )
    }
}
