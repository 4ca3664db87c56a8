package com.netflix.games.social.ui.webview

/**
 * The button of a web view alert that the player pressed, as the page names it.
 */
enum class AlertType {
    CONFIRM,
    CANCEL,
}
