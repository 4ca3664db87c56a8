package com.netflix.games.social.ui.components.avatar

import androidx.compose.ui.unit.dp

/**
 * Badge cutout sized for big avatars.
 */
object BigBadgeCutout : BadgeCutout(
    cornerRadius = 8.dp,
    cutoutSize = 11.5.dp,
    cutoutOffset = (-5.8).dp
)
