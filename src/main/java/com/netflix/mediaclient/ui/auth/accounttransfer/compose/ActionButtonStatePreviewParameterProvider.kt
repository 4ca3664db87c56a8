/*
 * Supplies button states to Compose previews: the default State, then loading, confirmed and
 * disabled variants, each changing only one field from its default.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Because values is a getter, each access builds a fresh sequence.
 */
private class ActionButtonStatePreviewParameterProvider : PreviewParameterProvider<State> {
    override val values: Sequence<State>
        get() =
            sequenceOf(
                State(),
                State(
                    isLoading = true,
                ),
                State(
                    isConfirmed = true,
                ),
                State(
                    enabled = false,
                ),
            )
}
