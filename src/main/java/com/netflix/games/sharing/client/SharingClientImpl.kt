/*
 * Exposes the share modal through SharingApi as a fire-and-forget call: each showShareModal
 * launches a coroutine in this object's own scope, which runs on Dispatchers.IO by default, writes
 * a debug line and suspends on the ShareModalHost.
 */
package com.netflix.games.sharing.client

import com.netflix.games.logging.GameEventSink
import com.netflix.games.logging.MetricsDefaults
import com.netflix.games.sharing.ShareModalConfig
import com.netflix.games.sharing.SharingApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class SharingClientImpl(
    private val host: ShareModalHost,
    override val sink: GameEventSink,
    override val logTag: String = "SharingClientImpl",
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
) : SharingApi, CoroutineScope, MetricsDefaults {
    override fun showShareModal(config: ShareModalConfig) {
        // The caller returns at once, before the host has checked status or shown anything.
        launch {
            logDebug("showShareModal(config=$config")
            host.showShareModal(config)
        }
    }
}
