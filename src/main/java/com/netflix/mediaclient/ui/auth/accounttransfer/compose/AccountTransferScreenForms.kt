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
    state = confirmationDialogState,
    onContinue = onConfirm,
    onBack = onBack,
    onDismiss = onConfirm3dEffectFinished,
)

/** The view model confirms the transfer when it starts and completes it when the claim returns. */
val ConfirmationDialogState.isInProgress: Boolean get() = isConfirmed && !isComplete
val ConfirmationDialogState.guestName: String? get() = guestProfileName
val ConfirmationDialogState.memberHasProgress: Boolean get() = memberProfileHasProgress

val ShowError.isVisible: Boolean get() = showError
val ShowError.errorKey: UiEvent? get() = uiEventOnClose
val ShowError.messageResId: Int? get() = errorCode
