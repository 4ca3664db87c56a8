/*
 * Feeds Compose previews a single PreviewParams that uses its default values.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer.compose.merge

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class PreviewParameterWrapperProvider : PreviewParameterProvider<PreviewParams> {
    override val values = sequenceOf(
        PreviewParams(),
    )
}
