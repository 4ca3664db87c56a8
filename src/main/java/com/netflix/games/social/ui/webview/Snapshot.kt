/*
 * Names the social screens, each tied to a web identifier string.
 */
package com.netflix.games.social.ui.webview

enum class Snapshot(val value: String) {
    FRIENDS_LIST("friendsList"),
    ACTION_SHEET("socialActionSheet"),
    BLOCK_PLAYER_SHEET("blockPlayerActionSheet"),
    REPORT_PLAYER_SHEET("reportPlayerActionSheet"),
    PRIVACY_SETTINGS("privacySettings"),
    BLOCKED_LIST("blockedList");

    /**
     * Printing a constant yields its identifier, so ACTION_SHEET prints socialActionSheet.
     */
    override fun toString(): String = value
}
