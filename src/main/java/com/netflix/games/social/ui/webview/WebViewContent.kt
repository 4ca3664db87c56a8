package com.netflix.games.social.ui.webview

/**
 * What a message to the page opens, as the event reporter names it: the page's open-view arguments
 * ([OpenViewArgs]; its `screen` is the view, see `social/events/WebViewTracking`).
 */
typealias WebViewContent = OpenViewArgs

/** The page's bridge configuration as the event reporter logs it at the bridge's init: its features. */
class WebBridgeConfig(val features: List<String>)
