package com.netflix.mediaclient.ui.sign_up

import com.netflix.hawkins.consumer.icons.HawkinsIcon
import ld.c_2

/**
 * UI model of the copy-link sign-up screen.
 */
internal data class CopyLinkUiModel(
    val title: FallbackString,
    val description: FallbackString,
    val signOut: FallbackString,
    val features: c_2<Pair<HawkinsIcon, FallbackString>>,
    val doItLater: FallbackString,
    val copyLink: FallbackString,
    val copyLinkInstruction: FallbackString,
)
