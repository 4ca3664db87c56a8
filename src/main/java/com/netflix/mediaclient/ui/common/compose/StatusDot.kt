package com.netflix.mediaclient.ui.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.games.social.ui.models.PresenceState as UserStatus
import com.netflix.hawkins.consumer.tokens.compose.hawkinsColor
import com.netflix.hawkins.consumer.tokens.Token.Color as ColorToken
import com.netflix.mediaclient.ui.common.compose.Circle
import com.netflix.mediaclient.ui.common.compose.Ring

/**
 * Status switcher property used to display user status dot at given circumstance
 *
 * Available: display Circle
 * Away: display Ring
 * NA: nothing is displayed
 */
@Composable
fun StatusDot(
    status: UserStatus,
    modifier: Modifier = Modifier,
) {
    // Available draws a filled circle and Away draws a 2dp ring. NA emits nothing, so the modifier
    // is unused and no space is taken.
    when (status) {
        UserStatus.Available -> Circle(
            hawkinsColor(
                ColorToken.StatusFill
            ), modifier
        )
        UserStatus.Away -> Ring(
            hawkinsColor(
                ColorToken.StatusRing
            ),
            2.dp,
            modifier,
        )
        UserStatus.NA -> {
            // Nothing is drawn
        }
    }
}
