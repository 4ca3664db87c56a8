/*
 * Draws shimmering loading skeletons in Compose: a title bar above caller content, and a
 * fixed-height card. Both put the shimmering box in a Column and end with a 32 dp spacer. The
 * caller's modifier goes only on the shimmering box, not on the outer Column.
 */
package com.netflix.depp.impl

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.text.HawkinsText as TextLabel
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.ui.common.compose.shimmerBrush

/**
 * Shimmering half-width title placeholder, followed by [content] and a trailing spacer.
 */
@Composable
fun PlaceholderSection(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column {
        Box(
            modifier = modifier
                .padding(top = 4.dp, bottom = 6.dp)
                .fillMaxWidth(0.5f)
                .clip(RoundedCornerShape(6.dp))
                .border(1.dp, resolveColor(Token.Colors.Border), RoundedCornerShape(6.dp))
                .shimmerBrush()
        ) {
            // The box has no explicit height, so this empty Body-style text gives it the height of
            // one text line.
            TextLabel("", Modifier.fillMaxWidth(), style = Token.Typography.Body)
        }

        // Runs in the Column's scope, so its children stack below the bar.
        content()

        Spacer(Modifier.size(32.dp))
    }
}

/**
 * Shimmering full-width card placeholder, followed by a trailing spacer.
 */
@Composable
fun PlaceholderCard(modifier: Modifier = Modifier) {
    Column {
        // Padding comes after height, so the 12 dp bottom gap sits inside the 120 dp and the
        // clipped, bordered card is 108 dp tall.
        Box(
            modifier = modifier
                .height(120.dp)
                .fillMaxWidth()
                .padding(bottom = 12.dp)
                .clip(RoundedCornerShape(6.dp))
                .border(1.dp, resolveColor(Token.Colors.Border), RoundedCornerShape(6.dp))
                .shimmerBrush()
        )
        Spacer(Modifier.size(32.dp))
    }
}
