package com.netflix.games.social.ui

/**
 * The screen a web view bridge (`webview/WebViewBridge.java`) binds to (missing from the first
 * commit; written empty, as nothing implements or calls that interface).
 */
class ScreenModel
