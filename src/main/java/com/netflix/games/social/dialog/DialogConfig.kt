package com.netflix.games.social.dialog

/**
 * A dialog the social web view's bridge interface (`ui/webview/WebViewBridge.java`) can be asked to
 * show (missing from the first commit; written empty, as nothing implements or calls that interface).
 */
class DialogConfig {
    /** The dialog's kind. */
    enum class Type
}
