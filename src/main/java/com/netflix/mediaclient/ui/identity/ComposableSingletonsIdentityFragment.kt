/*
 * Holds a single composable lambda that draws the suggest-handle tooltip. The tooltip is a Hawkins
 * tooltip with a localized message, its notch at the bottom center and no close button. Because it
 * lives in an object, every caller shares the same lambda instance.
 */
package com.netflix.mediaclient.ui.identity

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.netflix.mediaclient.ui.widget.tooltip.HawkinsTooltip
import com.netflix.mediaclient.ui.widget.tooltip.HawkinsTooltipNotchPlacement
import com.netflix.mediaclient.ui.widget.tooltip.TooltipDismissListener
import com.netflix.nfgsdk.R
import androidx.compose.ui.res.stringResource

object ComposableSingletonsIdentityFragment {
    // Tooltip content suggesting a handle; the dismiss listener is not used.
    internal val suggestHandleTooltip: @Composable BoxScope.(TooltipDismissListener) -> Unit = {
        HawkinsTooltip(
            text = stringResource(R.string.suggest_handle_tooltip),
            notchPlacement = HawkinsTooltipNotchPlacement.BottomCenter,
            showCloseButton = false,
        )
    }
}
