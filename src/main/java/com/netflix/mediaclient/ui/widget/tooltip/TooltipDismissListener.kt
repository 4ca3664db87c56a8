package com.netflix.mediaclient.ui.widget.tooltip

/**
 * Handed to a tooltip's content so that the content can close its tooltip (missing from the first
 * commit; written from its callers).
 */
interface TooltipDismissListener {
    fun dismiss()
}
