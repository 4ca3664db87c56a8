package com.netflix.mediaclient.ui.sharing

/**
 * How the share sheet ended: shared to an app, copied to the clipboard, or cancelled.
 */
sealed class ShareResult {
    data class Shared(val targetPackageName: String) : ShareResult()

    object Copied : ShareResult()

    object Cancelled : ShareResult()
}
