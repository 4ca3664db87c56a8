package com.netflix.nfgsdk.internal.qoe.api.navigation

import android.content.Context

/**
 * Ends the screen's render navigation level with the reason, as the screens call it on their
 * context (missing from the first commit; written from its callers): [endRender].
 */
fun Context.reportRenderCompletion(reason: RenderCompletionReason) = endRender(this, reason)
