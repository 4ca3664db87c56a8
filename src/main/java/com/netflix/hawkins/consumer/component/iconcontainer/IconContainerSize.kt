/*
 * Fixed size presets for an icon container. Each preset pairs plain integer measurements with a
 * HawkinsIconSize, a Dp icon size and a design size token.
 */
package com.netflix.hawkins.consumer.component.iconcontainer

import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.tokens.DesignToken

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class IconContainerSize(
    val outerSize: Int,
    val padding: Int,
    val cornerRadius: Int,
    val hawkinsIconSize: HawkinsIconSize,
    val iconSize: Dp,
    val token: DesignToken.SizeToken,
) {
    /**
     * Outer size minus twice the padding gives 32 − 2×5 = 22 here, against a 21.dp icon; Standard
     * gives 40 − 2×8 = 24, equal to its icon size.
     */
    Small(
        outerSize = 32,
        padding = 5,
        cornerRadius = 12,
        hawkinsIconSize = HawkinsIconSize.Small,
        iconSize = 21.dp,
        token = DesignToken.SizeToken.Small,
    ),
    Standard(
        outerSize = 40,
        padding = 8,
        cornerRadius = 16,
        hawkinsIconSize = HawkinsIconSize.Standard,
        iconSize = 24.dp,
        token = DesignToken.SizeToken.Standard,
    ),
}
