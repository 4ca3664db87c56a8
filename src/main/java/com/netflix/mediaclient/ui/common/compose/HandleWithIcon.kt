/*
 * Shows a user handle as one vertically centred row: a small HandleBadge icon, a 4 dp gap, then
 * the handle text, with icon and text both in the HandleContent color. An empty or whitespace-only
 * handle makes the function return before it emits anything, so the caller gets no row and no
 * spacing at all.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.DrawIconWithTheme as Icon
import com.netflix.hawkins.consumer.component.text.HawkinsText as Text
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token

@Composable
fun HandleWithIcon(
    handle: String,
    modifier: Modifier = Modifier,
) {
    // A blank handle shows nothing
    val safeHandle = handle.takeIf { it.isNotBlank() } ?: return
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            icon = HawkinsIcon.HandleBadge,
            contentDescription = "",
            modifier = Modifier,
            size = HawkinsIconSize.Small,
            color = Token.Color.HandleContent,
        )
        Spacer(modifier = Modifier.size(4.dp))
        // The text is the handle exactly as passed, with no trimming, and it is limited to a
        // single line.
        Text(
            text = safeHandle,
            color = Token.Color.HandleContent,
            style = Token.Typography.HandleLabel,
            textAlign = TextAlign.Center,
            softWrap = true,
            maxLines = 1,
        )
    }
}
