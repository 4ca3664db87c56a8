package com.netflix.games.sharing

import com.netflix.mediaclient.ui.sharing.ShareResult

/**
 * Ends the share modal's session that showShareModal started: its result, or the error, is logged
 * under the request id the modal was started with.
 */
class ShareSession internal constructor(private val shareLogger: ShareLogger) : ShareReporter {
    constructor() : this(ClShareLogger())

    override fun reportResult(shareResult: ShareResult?, systemMessage: String?, latencyMs: Long, transactionId: String) {
        shareLogger.logEnd(shareResult, systemMessage, latencyMs, transactionId)
    }
}
