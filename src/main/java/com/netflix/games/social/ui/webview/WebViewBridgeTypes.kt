package com.netflix.games.social.ui.webview

/*
 * What `WebViewBridge.java` loads, hears and reports (missing from the first commit; written empty,
 * as nothing implements or calls that interface).
 */

/** A source the web view loads. */
class WebViewSource

/** A message from the page. */
class WebViewMessage

/** The result of a load. */
class WebViewResult
