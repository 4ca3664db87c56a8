/*
 * Logs the lifecycle of one player access check: a start event when the tracker is built, then an
 * optional error event and an end event when a result is reported. Both later events carry the
 * time elapsed since construction, read from the shared startTime. Subclasses produce the result
 * in checkAccess, and callers then pass it to reportResult. Each reportResult call logs again.
 */
package com.netflix.nfgsdk.internal

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheck
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheckEnd
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheckError
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClLogger
import com.netflix.games.internal.Clock
import com.netflix.games.player.access.PlayerAccessResult
import com.netflix.games.player.access.PlayerAccessStatus
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.CompositeMetricsCollector
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.metrics.Metrics

abstract class PlayerAccessTracker(
    private val gameAppContext: GameAppContext,
    private val platform: NetflixPlatform,
    val userAgent: UserAgent,
    private val logger: ClLogger,
    val metricsCollector: CompositeMetricsCollector,
    val metrics: Metrics,
    val sessionId: String
) {

    /**
     * Set once, at construction. Every event in reportResult subtracts it from Clock.now(), so the
     * reported duration runs from creating the tracker to reporting, not from calling checkAccess.
     */
    private val startTime = Clock.now()

    /**
     * Runs during construction, before any method can be called, so each tracker logs exactly one
     * PlayerAccessCheck ahead of its end event.
     */
    init {
        logger.log(
            PlayerAccessCheck(
                sessionId,
                metrics.createMetrics(),
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    /**
     * The tracker never calls this itself, so its result is only logged once a caller hands it to
     * reportResult.
     */
    abstract suspend fun checkAccess(): PlayerAccessResult

    fun reportResult(result: PlayerAccessResult) {
        // Only error statuses get a PlayerAccessCheckError, always typed as auth and logged before
        // the end event. Non-error results produce just the end event.
        if (result.status().isError()) {
            logger.log(
                PlayerAccessCheckError(
                    1L,
                    Clock.now() - startTime,
                    null,
                    ErrorType.auth,
                    sessionId,
                    ErrorDetails(
                        result.status().error().name,
                        result.status().error().code().toString(),
                        false,
                        null,
                        null
                    ),
                    metrics.createMetrics(),
                    NetflixPlatformProvider.getGameSdkType(),
                    null
                )
            )
        }

        // Logged for every result. Access counts as granted only for PLAYER_ACCESS_OK, and the
        // error code and name come from status().error() whether or not the status is an error.
        logger.log(
            PlayerAccessCheckEnd(
                result.accessStatus() == PlayerAccessStatus.PLAYER_ACCESS_OK,
                result.reason(),
                result.isCached(),
                1L,
                result.status().error().code().toString(),
                result.status().error().name,
                Clock.now() - startTime,
                sessionId,
                metrics.createMetrics(),
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

}
