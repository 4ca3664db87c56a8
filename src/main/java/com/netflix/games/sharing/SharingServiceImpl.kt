/*
 * Checks the user agent's status, logs a share start under a fresh request id, and then either
 * asks the game host's presenter to show the modal or logs an immediate end with an error code.
 */
package com.netflix.games.sharing

import com.netflix.games.errors.ErrorCodes
import com.netflix.games.internal.time.nowMillis
import com.netflix.games.logging.GameEventSink
import com.netflix.games.logging.MetricsDefaults
import com.netflix.games.sharing.client.ShareModalHost
import com.netflix.mediaclient.service.checkStatus
import com.netflix.mediaclient.service.user.UserAgent
import java.util.UUID

internal class SharingServiceImpl(
    private val agent: UserAgent,
    override val sink: GameEventSink,
    private val shareLogger: ShareLogger = ClShareLogger(),
    override val logTag: String = "SharingServiceImpl",
) : ShareModalHost, MetricsDefaults {
    override suspend fun showShareModal(config: ShareModalConfig) {
        val status = agent.checkStatus()
        val requestId = UUID.randomUUID().toString()
        val startedAt = nowMillis()
        // The start is logged before the status is examined, so every call logs a start, even one
        // that then fails.
        shareLogger.logStart(config, requestId)
        // A failed status reports its status code name, and a succeeded status with no current
        // profile reports error -3. Only the presenter path logs no end here; it passes startedAt
        // and requestId on to the presenter.
        val errorCode =
            if (status.isSucceeded() && agent.currentProfileGuid == null) {
                // -3: the current profile has no id
                ErrorCodes.getErrorString(-3)
            } else if (status.isSucceeded()) {
                agent.gameHost.shareModalPresenter.showShareModal(config, startedAt, requestId)
                null
            } else {
                status.statusCode.name
            }
        errorCode?.let { error ->
            shareLogger.logEnd(
                errorCode = error,
                durationMs = nowMillis() - startedAt,
                requestId = requestId,
            )
        }
    }

    companion object
}
