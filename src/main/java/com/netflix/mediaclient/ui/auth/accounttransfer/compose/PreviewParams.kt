/*
 * Holds the inputs that previews vary, and every field has a default. The no-argument instance is
 * a guest-to-member transfer with progress, no confirmation dialog and ShowError(false, 0).
 */
package com.netflix.mediaclient.ui.auth.accounttransfer.compose

import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.mediaclient.ui.auth.accounttransfer.model.ConfirmationDialogState
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferType

internal data class PreviewParams(
    val confirmationDialogState: ConfirmationDialogState? = null,
    val memberHasProgress: Boolean = true,
    val transferType: TransferType = TransferType.GUEST_TO_MEMBER,
    val showError: ShowError = ShowError(false, 0),
)
