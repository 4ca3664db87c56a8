/*
 * Feeds Compose previews two PreviewParams cases: the default with member progress, and one
 * without it.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer.compose.transfer

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class PreviewParameterWrapperProvider : PreviewParameterProvider<PreviewParams> {
    override val values = sequenceOf(
        PreviewParams(),
        PreviewParams(memberHasProgress = false),
    )
}
