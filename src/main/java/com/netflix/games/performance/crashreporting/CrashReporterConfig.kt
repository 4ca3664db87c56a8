package com.netflix.games.performance.crashreporting

/**
 * What a crash reporter is set up with: its token, the app, the device, the player, and the app's
 * state and data rules.
 */
data class CrashReporterConfig(
    val token: String,
    val packageName: String,
    val appVersionName: String?,
    val appVersionCode: Long,
    val esn: String?,
    val deviceInfo: String?,
    val playerId: String?,
    val isForegrounded: Boolean,
    val shouldScrubData: Boolean,
    val isAccessible: Boolean,
    val isAttachmentEnabled: Boolean = false,
)
