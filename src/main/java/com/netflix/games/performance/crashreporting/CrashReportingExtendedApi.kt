package com.netflix.games.performance.crashreporting

/**
 * Crash reporting as the game's engine plug-in needs it: the reporter's config and its changes, the
 * symbolication id, and a crash on demand.
 */
interface CrashReportingExtendedApi {
    val crashReporterConfig: CrashReporterConfig

    fun forceCrash()

    fun getSymbolicationId(): String

    fun registerConfigChangeListener(listener: ConfigChangeListener)
}
