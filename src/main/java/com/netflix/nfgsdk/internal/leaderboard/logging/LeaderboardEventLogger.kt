/*
 * Sends analytics events through Logger for leaderboard requests: a start event, a completion
 * event with a status string, and an error event carrying a LeaderboardStatus and the thrown
 * exception. Every event gets metrics from the optional provider and the SDK type from
 * NetflixPlatformProvider, and the start and completion events both carry the requestId. The class
 * keeps no state between calls.
 */
package com.netflix.nfgsdk.internal.leaderboard.logging

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.LeaderboardEventCompleted
import com.netflix.cl.model.event.discrete.game.LeaderboardEventStarted
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.api.leaderboard.LeaderboardStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.metrics.MetricsProvider

/**
 * When metrics is null, every event is still sent, with null in its metrics slot instead of a
 * created snapshot.
 */
class LeaderboardEventLogger(private val metrics: MetricsProvider?) : LeaderboardLogger {
    override fun logStarted(
        profileId: String, service: LeaderboardService, requestId: String,
    ) {
        Logger.logEvent(
            LeaderboardEventStarted(
                profileId,
                requestId,
                service,
                metrics?.createMetrics(),
                NetflixPlatformProvider.getGameSdkType(),
                null,
            )
        )
    }

    override fun logCompleted(
        profileId: String,
        entityId: String?,
        service: LeaderboardService,
        requestId: String,
        status: String,
    ) {
         // entityId may be null and is passed on unchanged. Status here is a free-form string,
         // unlike logError, which takes a LeaderboardStatus.
         Logger.logEvent(
            LeaderboardEventCompleted(
                entityId,
                requestId, service, status, profileId,
                metrics?.createMetrics(),
                NetflixPlatformProvider.getGameSdkType(),
                null,
            )
        )
    }

    /**
     * The ErrorDetails holds the status name, its numeric code as a string (for example a code of
     * 5 becomes "5"), and the full stack trace text of e.
     */
    override fun logError(profileId: String, metric: LeaderboardStatus, e: Throwable) {
         Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.leaderboardApi,
                profileId,
                ErrorDetails(
                    metric.name, metric.code.toString(), null, Log.getStackTraceString(e), null
                ),
                metrics?.createMetrics(),
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }
}
