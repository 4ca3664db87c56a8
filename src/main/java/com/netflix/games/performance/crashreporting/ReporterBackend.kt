package com.netflix.games.performance.crashreporting

import android.content.Context
import com.netflix.mediaclient.android.app.ActivityStateTracker
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.io.File

/**
 * Where crash reports go: set up once with the reporter's token, it keeps the [CrashReporterConfig]
 * up to date (player, foreground state) and tells the registered [ConfigChangeListener].
 */
interface ReporterBackend {
    val symbolicationId: String

    fun initialize(context: Context, token: String, registrar: ActivityStateTracker, agent: SdkConfigAgent)

    /**
     * The set-up as the SDK's start (NetflixSdkImpl) calls it, with the app's runtime info: the foreground
     * registrar is the activity tracker of the platform's agents.
     */
    fun start(context: Context, token: String, appInfo: PlatformClientContext, agent: SdkConfigAgent) =
        initialize(context, token, requireNotNull(NetflixPlatformProvider.getNetflixPlatform()).agentRegistry.getConfig(), agent)

    fun updatePlayerId(playerId: String?)

    fun reporterConfig(context: Context): CrashReporterConfig

    fun registerConfigChangeListener(listener: ConfigChangeListener)

    fun addAttribute(key: String, value: String)

    fun leaveBreadcrumb(message: String)

    fun addAttachment(file: File)

    fun removeAllAttachments()

    fun logHandledException(e: Throwable)
}
