package com.netflix.games.internal

import android.content.Context
import androidx.startup.Initializer
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.GameAppContext

/**
 * Debug builds only (NetflixSdkInitializer): registers the headless commands, the broadcasts that
 * automation drives the SDK with, on the SDK's platform.
 */
class HeadlessCommandsInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val platform = NetflixPlatformProvider.getOrCreateNetflixPlatform(GameAppContext.getInstance(context))
        HeadlessCommandsRunner(context, platform).start()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(LogConfigInitializer::class.java)
}
