package com.netflix.games.social.ui.webview

/**
 * Where the social web view stands, as SocialWebViewActivity names it: its bridge's state
 * ([BridgeState]; READY once the web app is ready, ERROR once setup failed for good).
 */
typealias WebViewState = BridgeStatus
