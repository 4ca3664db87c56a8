package com.netflix.games.social.ui.error

/** Where a social web view failure came from, as SingletonWebView and its coroutines name it. */
typealias ErrorSource = ErrorType
