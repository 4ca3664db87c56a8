package com.netflix.games.performance.crashreporting

/**
 * Hears each change of the crash reporter's config.
 */
fun interface ConfigChangeListener {
    fun onConfigChanged(config: CrashReporterConfig)
}
