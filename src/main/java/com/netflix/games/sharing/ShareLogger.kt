package com.netflix.games.sharing

import com.netflix.mediaclient.ui.sharing.ShareResult

/**
 * Logs each share modal: its start, and its end with the result or the error, under one request id.
 */
internal interface ShareLogger {
    fun logStart(config: ShareModalConfig, requestId: String)

    fun logEnd(result: ShareResult? = null, errorCode: String? = null, durationMs: Long, requestId: String)
}
