package com.netflix.games.social.ui.webview

/**
 * The process-wide social web view, as SocialWebViewActivity names it: [SingletonWebView] (its
 * `getInstance`, over the application context wrapped so that each activity can put itself in while
 * it shows it).
 */
typealias SocialWebView = SingletonWebView
