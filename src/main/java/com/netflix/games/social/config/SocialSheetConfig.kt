package com.netflix.games.social.config

/**
 * Whether a confirmation sheet ends the flow when it is dismissed, confirmed or cancelled; each
 * does by default.
 */
data class SocialSheetConfig(
    val closeOnDismiss: Boolean = true,
    val closeOnConfirm: Boolean = true,
    val closeOnCancel: Boolean = true,
)
