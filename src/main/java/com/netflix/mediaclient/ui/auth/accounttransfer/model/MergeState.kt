/*
 * Holds two merge flags, in progress and confirmed, both false unless set.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer.model

data class MergeState(
    val isInProgress: Boolean = false,
    val isConfirmed: Boolean = false
)
