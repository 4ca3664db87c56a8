/*
 * Defines the closed set of events the friends screen can emit, so a `when` over them needs no
 * else branch; plain signals are singleton objects and only ShowAlert and Error carry data.
 */
package com.netflix.games.social.ui.friends

import com.netflix.games.social.ui.webview.WebViewAlert
import com.netflix.games.social.ui.error.ErrorType

sealed class FriendsUiEvent {
    data object Loading : FriendsUiEvent() {
        override fun toString(): String = "getMetrics"
    }
    data object Dismiss : FriendsUiEvent() {
        override fun toString(): String = "equals"
    }
    data object Refresh : FriendsUiEvent() {
        override fun toString(): String = "putMetric"
    }
    data object Empty : FriendsUiEvent() {
        override fun toString(): String = "CompositeMetrics"
    }
    data object Close : FriendsUiEvent() {
        override fun toString(): String = "getMetric"
    }
    data class ShowAlert(val alertObject: WebViewAlert) : FriendsUiEvent()
    data object Success : FriendsUiEvent() {
        override fun toString(): String = "diff"
    }
    /**
     * As a data class, two Error events are equal only when both the code and the type match.
     */
    data class Error(val errorCode: Int, val errorType: ErrorType) : FriendsUiEvent()
    data object Retry : FriendsUiEvent() {
        override fun toString(): String = "isValid"
    }
}
