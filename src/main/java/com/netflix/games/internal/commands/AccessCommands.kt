/*
 * Handles two broadcast commands about player access: one refreshes the access state and one
 * clears the access monitor's record. Each answers with a matching "_COMPLETE" broadcast once that
 * work has returned. Both read accessApi from the shared NetflixGames instance, and filters lists
 * exactly these two actions.
 */
package com.netflix.games.internal.commands

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.netflix.games.NetflixGames
import com.netflix.games.internal.headless.HeadlessCommandHandler
import com.netflix.games.player.access.AccessApiImpl
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform

/**
 * Broadcast commands for [com.netflix.games.player.access.AccessApi].
 */
internal object AccessCommands : HeadlessCommandHandler(tag = "nf_AccessCommands") {

    override suspend fun handleCommand(context: Context, platform: NetflixPlatform, intent: Intent) {
        // A null action returns at once, and an unlisted action hits else and sends no completion
        // broadcast.
        when (intent.action ?: return) {
            "com.netflix.games.CHECK_PLAYER_ACCESS" -> {
                // Requires accessApi to be set and to be an AccessApiImpl, or !! or the cast
                // throws before anything is sent.
                val accessApi = NetflixGames.instance.accessApi!! as AccessApiImpl
                accessApi.refresh()
                Log.d(tag, "Sending broadcast CHECK_PLAYER_ACCESS_COMPLETE")
                context.sendBroadcast(Intent("com.netflix.games.CHECK_PLAYER_ACCESS_COMPLETE"))
            }
            "com.netflix.games.RESET_LAST_PLAYER_ACCESS" -> {
                val accessApi = NetflixGames.instance.accessApi!! as AccessApiImpl
                accessApi.accessMonitor().clear()
                Log.d(tag, "Sending broadcast RESET_LAST_PLAYER_ACCESS_COMPLETE")
                context.sendBroadcast(Intent("com.netflix.games.RESET_LAST_PLAYER_ACCESS_COMPLETE"))
            }
            else -> Unit
        }
    }

    override val filters: List<IntentFilter>
        get() = listOf(
            "com.netflix.games.CHECK_PLAYER_ACCESS",
            "com.netflix.games.RESET_LAST_PLAYER_ACCESS"
        ).map { IntentFilter(it) }
}
