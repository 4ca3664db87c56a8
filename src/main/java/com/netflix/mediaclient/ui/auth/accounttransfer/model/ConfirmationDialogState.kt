package com.netflix.mediaclient.ui.auth.accounttransfer.model

/**
 * The transfer confirmation dialog's state (missing from the first commit; written from its
 * callers): whose progress the player chose to keep, for which guest and member profile, and
 * whether the choice was confirmed and the transfer completed.
 */
data class ConfirmationDialogState(
    val guestPlayerId: String,
    val guestProfileName: String?,
    val memberProfileName: String?,
    val memberProfileHasProgress: Boolean,
    val userChoseKeepGuest: Boolean,
    val isConfirmed: Boolean,
    val isComplete: Boolean,
    /** Whether the claim runs, as the dialog reads it: its form sets it, the view model leaves it false. */
    val isInProgress: Boolean = false,
)
