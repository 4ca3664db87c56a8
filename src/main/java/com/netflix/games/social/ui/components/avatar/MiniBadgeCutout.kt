package com.netflix.games.social.ui.components.avatar

import androidx.compose.ui.unit.dp

/**
 * Badge cutout sized for mini avatars.
 */
object MiniBadgeCutout : BadgeCutout(
    cornerRadius = 4.dp,
    cutoutSize = 8.dp,
    cutoutOffset = (-5.3).dp
)
