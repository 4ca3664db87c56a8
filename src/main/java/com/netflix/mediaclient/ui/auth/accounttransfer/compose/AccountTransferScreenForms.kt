package com.netflix.mediaclient.ui.auth.accounttransfer.compose

import androidx.compose.runtime.Composable
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.mediaclient.ui.auth.accounttransfer.model.ConfirmationDialogState
import com.netflix.mediaclient.ui.common.compose.UiEvent

/*
 * The account transfer's screen under the names it calls (in no file): the confirmation dialog's
 * form, its state's and the error state's fields under the names the screens read.
 */

@Composable
fun ConfirmationDialog(
    confirmationDialogState: ConfirmationDialogState,
    onConfirm: () -> Unit,
    onBack: () -> Unit,
    onConfirm3dEffectFinished: () -> Unit,
) = ConfirmationDialog(
    // The view model confirms the transfer when the claim starts and completes it when the claim
    // returns; the dialog reads these as in progress and confirmed (its success, which ends it).
    state = confirmationDialogState.copy(
        isConfirmed = confirmationDialogState.isComplete,
        isInProgress = confirmationDialogState.isConfirmed && !confirmationDialogState.isComplete,
    ),
    onContinue = onConfirm,
    onBack = onBack,
    onDismiss = onConfirm3dEffectFinished,
)

val ConfirmationDialogState.guestName: String? get() = guestProfileName
val ConfirmationDialogState.memberHasProgress: Boolean get() = memberProfileHasProgress

val ShowError.isVisible: Boolean get() = showError
val ShowError.errorKey: UiEvent? get() = uiEventOnClose
val ShowError.messageResId: Int? get() = errorCode
