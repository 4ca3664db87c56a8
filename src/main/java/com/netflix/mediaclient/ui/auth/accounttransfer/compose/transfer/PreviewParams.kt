/*
 * Preview input saying whether the member profile has progress, true by default.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer.compose.transfer

internal data class PreviewParams(
    val memberHasProgress: Boolean = true,
)
