/*
 * File-private holder of three flags whose defaults are not in progress, not confirmed, and member
 * has progress.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer.compose

private data class State(
    val isInProgress: Boolean = false,
    val isConfirmed: Boolean = false,
    val memberHasProgress: Boolean = true,
)
