/*
 * Registers debug-only command handlers with the platform when the app starts. start gives each
 * handler in the companion list the context, the platform and the IO dispatcher. The list sits in
 * the companion, so every runner registers the same handlers. The runner's own coroutineContext is
 * not passed on to the handlers.
 */
package com.netflix.games.internal

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.netflix.games.internal.commands.AccessCommands
import com.netflix.games.internal.commands.BlobStoreCommands
import com.netflix.games.internal.headless.AchievementCommands
import com.netflix.games.internal.headless.HeadlessCommandHandler
import com.netflix.games.internal.headless.LoginCommands
import com.netflix.games.internal.headless.SocialCommands
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.util.DebugUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class HeadlessCommandsRunner(
    private val context: Context,
    private val platform: NetflixPlatform,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + CoroutineName("HeadlessCommandsInitializer"),
) : CoroutineScope {
    fun start() {
        // TextUtils.equals tolerates a null fingerprint. On a release run outside Robolectric,
        // neither branch matches, so start returns without registering anything.
        if (DebugUtils.isDebuggable(context) || TextUtils.equals("robolectric", Build.FINGERPRINT)) {
            commands.forEach { it.register(context, platform, Dispatchers.IO) }
        }
    }

    companion object {
        /**
         * Handlers are registered in list order, and all five are registered for each call to
         * start.
         */
        private var commands: List<HeadlessCommandHandler> = listOf(
            AccessCommands,
            LoginCommands,
            SocialCommands,
            AchievementCommands,
            BlobStoreCommands,
        )
    }
}
