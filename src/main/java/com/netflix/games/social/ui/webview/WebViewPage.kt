package com.netflix.games.social.ui.webview

/**
 * A page of the social web view (missing from the first commit; named by the controller interface
 * events/WebViewController, which nothing implements yet, and no caller reads a member of it).
 */
class WebViewPage
