package com.netflix.games.social.ui.webview

/**
 * A message from the social web app's bridge (missing from the first commit; named by the controller
 * interface events/WebViewController, which nothing implements yet, and no caller reads a member of it).
 */
class WebViewBridgeMessage
