/*
 * Names the social screens, from the home view to the report-player form.
 */
package com.netflix.games.social.ui.webview

enum class SocialScreen {
    HOME,
    FRIENDS_LIST,
    PLAYER_ACTION,
    PRIVACY_SETTINGS,
    BLOCKED_PLAYERS,
    BLOCK_PLAYER,
    REPORT_PLAYER
}
