package com.netflix.mediaclient.util

/**
 * Whether the network agent simulates the network speed saved in the debug settings (missing from
 * the first commit): only in debug builds.
 */
object NetworkSpeedConfig {
    @JvmStatic
    fun isEnabled(): Boolean = DebugUtils.isDebugBuild()
}
