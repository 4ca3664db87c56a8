package com.netflix.nfgsdk.internal.qoe.api.navigation

import android.content.Context

/**
 * The render metrics a fragment reports through (missing from the first commit; written from the
 * identity screen): ends its activity's render navigation level with the reason, as [endRender].
 */
object RenderMetrics {
    fun reportRender(context: Context, reason: RenderCompletionReason) = endRender(context, reason)
}
