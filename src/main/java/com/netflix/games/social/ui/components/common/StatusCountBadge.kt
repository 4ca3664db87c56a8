package com.netflix.games.social.ui.components.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.hawkinsColor

/**
 * A count on a round badge, as the menu shows its friends' and invitations' counts (missing from the
 * first commit; written from its caller, the menu's status counts).
 */
@Composable
fun StatusCountBadge(count: Int, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .heightIn(min = 19.dp)
            .widthIn(min = 19.dp)
            .background(hawkinsColor(Token.Color.BadgeBackground), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        HawkinsText(count.toString(), Modifier.padding(horizontal = 4.dp), style = Token.Typography.BadgeLabel)
    }
}
