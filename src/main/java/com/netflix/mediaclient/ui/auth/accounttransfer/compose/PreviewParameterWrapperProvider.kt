/*
 * Gives Compose previews five PreviewParams: all defaults, a member without progress, a MERGE
 * transfer, a filled-in confirmation dialog state, and an error state. Each entry overrides one
 * field and keeps the other defaults.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.mediaclient.ui.auth.accounttransfer.model.ConfirmationDialogState
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferType

/**
 * The preview tooling renders one preview for each element of values, in sequence order.
 */
internal class PreviewParameterWrapperProvider : PreviewParameterProvider<PreviewParams> {
    override val values = sequenceOf(
        PreviewParams(),
        PreviewParams(memberHasProgress = false),
        PreviewParams(
            transferType = TransferType.MERGE,
        ),
        PreviewParams(
            confirmationDialogState = ConfirmationDialogState(
                "guestPlayerId",
                "Guest Name",
                "Profile Name",
                true,
                true,
                false,
                false,
            ),
        ),
        PreviewParams(
            showError = ShowError(true, -4),
        ),
    )
}
