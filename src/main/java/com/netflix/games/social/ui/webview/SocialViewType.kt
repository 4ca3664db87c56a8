package com.netflix.games.social.ui.webview

/** The social web app's views; SocialScreen under the name the web view's callers use. */
typealias SocialViewType = SocialScreen
