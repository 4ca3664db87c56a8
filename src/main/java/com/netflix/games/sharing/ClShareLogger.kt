/*
 * Turns the start and end of a share-modal presentation into ShowShareModalStart and
 * ShowShareModalEnd events and hands them to a ClLogger, which is ClEvents by default. Both events
 * carry the caller's requestId and the current game play session id and SDK type from
 * NetflixPlatformProvider, so a start event can be matched with its end. logEnd maps the share
 * outcome to a target app, a presentation status and an end error code.
 */
package com.netflix.games.sharing

import com.netflix.cl.model.event.discrete.game.mobile.ShowShareModalEnd
import com.netflix.cl.model.event.discrete.game.mobile.ShowShareModalStart
import com.netflix.games.cl.ClEvents
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.sharing.ShareResult

internal class ClShareLogger(
    private val logger: ClLogger = ClEvents(),
) : ShareLogger {
    override fun logStart(config: ShareModalConfig, requestId: String) {
        val event =
            ShowShareModalStart(
                config.message,
                config.url,
                requestId,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
            )
        logger.logEvent(event)
    }

    override fun logEnd(
        result: ShareResult?,
        errorCode: String?,
        durationMs: Long,
        requestId: String,
    ) {
        val shared = result is ShareResult.Shared
        // Shared reports the chosen package and Copied reports the fixed name CopyToPasteboard;
        // every other outcome, including null, leaves it empty.
        val targetApp = if (result is ShareResult.Shared) result.targetPackageName else if (result is ShareResult.Copied) "CopyToPasteboard" else ""
        val presentationStatus =
            if (shared || result is ShareResult.Copied) {
                StatusCode.OK.value.toString()
            } else if (result is ShareResult.Cancelled) {
                "SHARE_MODAL_PRESENTATION_CANCELLED"
            } else {
                "SHARE_MODAL_PRESENTATION_FAILED"
            }
        val endErrorCode =
            if (shared || result is ShareResult.Copied) {
                "OK"
            } else if (result is ShareResult.Cancelled) {
                "CANCELLED"
            } else {
                // A null or unrecognised result falls through to the caller's errorCode, which may
                // itself be null; Shared, Copied and Cancelled results ignore it.
                errorCode
            }
        val event =
            ShowShareModalEnd(
                targetApp,
                null,
                null,
                1L,
                presentationStatus,
                requestId,
                endErrorCode,
                durationMs,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
            )
        logger.logEvent(event)
    }
}
