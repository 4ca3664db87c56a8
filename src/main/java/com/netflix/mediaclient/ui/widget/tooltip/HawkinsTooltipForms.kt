package com.netflix.mediaclient.ui.widget.tooltip

import android.view.View
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.netflix.android.widgetry.utils.compose.ComposeViewOverlayManager
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.compose.LocalTheme

/*
 * The tooltip calls in the forms the identity screen makes them (missing from the first commit;
 * written from its calls), over the ones that stand.
 */

/**
 * Shows [content] in a tooltip over [anchorView], as [showTooltip] does, and tells [onTooltipShown]
 * once it is shown.
 */
fun ComposeViewOverlayManager.showTooltip(
    anchorView: View,
    style: HawkinsTooltip.Style,
    onTooltipShown: (Boolean) -> Unit,
    content: @Composable BoxScope.(TooltipDismissListener) -> Unit,
) {
    showTooltip(anchor = anchorView, style = style, content = content)
    onTooltipShown(true)
}

/** The tooltip's bubble with its notch where [notchPlacement] says; it has no close button of its own. */
@Composable
internal fun HawkinsTooltip(
    text: String,
    notchPlacement: HawkinsTooltipNotchPlacement,
    @Suppress("UNUSED_PARAMETER") showCloseButton: Boolean,
) {
    HawkinsTooltip(text = text, placement = notchPlacement, darkMode = LocalTheme.current == Theme.Dark)
}
