/*
 * Handles the headless show-social-action-sheet broadcast by opening the social modal for the
 * given player GUID through the games social API. No completion broadcast is sent back.
 */
package com.netflix.games.internal.headless

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.netflix.games.NetflixGames
import com.netflix.mediaclient.service.NetflixPlatform

internal object SocialCommands : HeadlessCommandHandler("nf_SocialCommands") {
    override val filters = listOf(
        IntentFilter("com.netflixgames.HEADLESS_SHOW_SOCIAL_ACTION_SHEET"),
    )

    override suspend fun handleCommand(ctx: Context, netflixPlatform: NetflixPlatform, intent: Intent) {
        // A missing playerGuid extra throws NullPointerException, and no modal is opened.
        val playerGuid = intent.getStringExtra("playerGuid")!!
        NetflixGames.instance.socialApi.showSocialModal(playerGuid)
    }
}
