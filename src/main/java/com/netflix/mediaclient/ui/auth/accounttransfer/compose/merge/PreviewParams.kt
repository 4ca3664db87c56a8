/*
 * Preview input; memberHasProgress defaults to true when no value is given.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer.compose.merge

data class PreviewParams(
    val memberHasProgress: Boolean = true
)
