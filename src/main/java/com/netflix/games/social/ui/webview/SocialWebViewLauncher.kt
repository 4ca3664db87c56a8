package com.netflix.games.social.ui.webview

import android.content.Context

/**
 * The social web view's screens as the game menu opens them (missing from the first commit; written
 * from MenuActionHandler): `SocialWebViewActivity`'s launchers under the menu's names.
 */
object SocialWebViewLauncher {
    fun openFriends(context: Context) = SocialWebViewActivity.showFriendsList(context)

    fun openBlockedPlayers(context: Context) = SocialWebViewActivity.showBlockedPlayers(context)

    fun openOnlineVisibility(context: Context) = SocialWebViewActivity.showPrivacySettings(context)
}
