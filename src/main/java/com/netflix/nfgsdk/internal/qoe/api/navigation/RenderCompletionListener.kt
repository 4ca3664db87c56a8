package com.netflix.nfgsdk.internal.qoe.api.navigation

/** Told once when a rendering ends, with how it ended. */
interface RenderCompletionListener {
    fun onRenderEnded(reason: RenderCompletionReason)
}
