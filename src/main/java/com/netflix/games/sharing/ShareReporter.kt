package com.netflix.games.sharing

import com.netflix.mediaclient.ui.sharing.ShareResult

/**
 * What the share sheet reports when it ends: its result, or the message of what went wrong.
 */
interface ShareReporter {
    fun reportResult(shareResult: ShareResult? = null, systemMessage: String? = null, latencyMs: Long, transactionId: String)
}
