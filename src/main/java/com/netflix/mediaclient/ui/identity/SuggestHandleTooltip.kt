package com.netflix.mediaclient.ui.identity

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.netflix.mediaclient.ui.widget.tooltip.TooltipDismissListener

/**
 * The suggest-handle tooltip's content, the shared lambda of [ComposableSingletonsIdentityFragment]
 * (missing from the first commit; written from IdentityFragment's call). The tooltip closes itself,
 * so the content's dismiss listener does nothing.
 */
@Composable
internal fun BoxScope.SuggestHandleTooltipContent() {
    ComposableSingletonsIdentityFragment.suggestHandleTooltip(this, NoDismiss)
}

private object NoDismiss : TooltipDismissListener {
    override fun dismiss() = Unit
}
