package com.netflix.games.social.ui.webview

/**
 * Where the social web view stands (missing from the first commit; written from
 * SocialWebViewActivity): nothing loaded, loading, ready for the player, or failed.
 */
enum class WebViewState {
    NONE,
    LOADING,
    READY,
    ERROR,
}
