package com.netflix.games.social.ui.components.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

/**
 * The social list screen's header (missing from the first commit; written from SocialListScreen): it
 * sits over the list, tells its height in pixels as it is laid out (the list's top padding), and takes
 * the surface's colour once the list scrolls under it.
 */
@Composable
fun ScreenHeader(
    scrolled: Boolean,
    onHeightChanged: (Int) -> Unit,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (scrolled) MaterialTheme.colorScheme.surface else Color.Transparent)
            .onSizeChanged { onHeightChanged(it.height) },
    ) {
        content()
    }
}

/** The list screen's title: with a back button (SocialScreenHeader, which sends NavigationBack) or by itself. */
@Composable
fun ScreenTitle(
    title: String,
    handler: UiEventHandler,
    modifier: Modifier = Modifier,
    showBackButton: Boolean = true,
) {
    if (showBackButton) {
        SocialScreenHeader(title, handler, modifier)
    } else {
        HawkinsText(title, modifier.padding(12.dp), style = Token.Typography.Subtitle)
    }
}
