package com.netflix.games.performance.crashreporting

import android.content.Context
import com.netflix.mediaclient.android.app.ActivityStateTracker
import com.netflix.mediaclient.service.config.SdkConfigAgent
import java.io.File

/**
 * Where crash reports go: set up once with the reporter's token, it keeps the [CrashReporterConfig]
 * up to date (player, foreground state) and tells the registered [ConfigChangeListener].
 */
interface ReporterBackend {
    val symbolicationId: String

    fun initialize(context: Context, token: String, registrar: ActivityStateTracker, agent: SdkConfigAgent)

    fun updatePlayerId(playerId: String?)

    fun reporterConfig(context: Context): CrashReporterConfig

    fun registerConfigChangeListener(listener: ConfigChangeListener)

    fun addAttribute(key: String, value: String)

    fun leaveBreadcrumb(message: String)

    fun addAttachment(file: File)

    fun removeAllAttachments()

    fun logHandledException(e: Throwable)
}
