/*
 * Draws a one-line header row: an icon button that sends BaseUiEvent.NavigationBack to the given
 * handler, then the title. The row only forwards the event, so what back does is decided by
 * whoever handles it.
 */
package com.netflix.games.social.ui.components.header

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.nfgsdk.R

/**
 * A social settings screen's header (missing from the first commit; written from OnlineVisibilityScreen):
 * a back button that sends NavigationBack to the screen's handler, and the title.
 */
@Composable
fun SocialScreenHeader(title: String, onUiEvent: UiEventHandler, modifier: Modifier = Modifier) {
    // The caller's modifier is extended rather than replaced, so padding or tags it carries still
    // apply along with full width; vertical centring lines up the icon and the title.
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { onUiEvent.onUiEvent(BaseUiEvent.NavigationBack) }) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = stringResource(R.string.back_arrow_content_description),
            )
        }
        // maxLines = 1 keeps a long title from wrapping and making the row taller than the back
        // button.
        HawkinsText(title, style = Token.Typography.TitleSmall, maxLines = 1)
    }
}
