/*
 * Draws a Hawkins icon centered in a filled circle. The caller's modifier comes first, followed by
 * a fixed 24 dp size and the icon-circle background color drawn in a circle shape.
 */
package com.netflix.games.social.ui.components.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.DrawIcon as Icon
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

@Composable
internal fun CircleIcon(
    icon: HawkinsIcon,
    modifier: Modifier = Modifier
) {
    // Size and background follow the caller's modifier, so a size the caller sets earlier in the
    // chain constrains the 24 dp one, and padding the caller adds lies outside the circle.
    Box(
        modifier = modifier
            .size(24.dp)
            .background(
                resolveColor(ColorTokens.Background.IconCircle),
                CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // The Small icon size sits inside the 24 dp circle, and the box's contentAlignment centers
        // it.
        Icon(
            icon,
            null,
            size = HawkinsIconSize.Small
        )
    }
}
