package com.netflix.games.social.ui

/**
 * The social web view's timeouts, as SingletonWebView names them: the agent's `WebViewConfig`
 * (its `initSetupTimeoutSeconds`, `setupTimeoutSeconds`, `loadingTimeoutSeconds` are the
 * background setup, open-view setup and open-view timeouts; see `webview/SocialWebViewTimeouts`).
 */
typealias SocialWebViewConfig = WebViewConfig
