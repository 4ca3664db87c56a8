package com.netflix.games.performance.telemetry

import com.netflix.games.api.GameApi
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.service.MetricsService
import com.netflix.mediaclient.service.config.SdkConfigAgent

/**
 * The attribution gate TelemetryFactory builds (missing from the first commit): player attribution
 * is on when the server's SDK config says so; until a config has arrived it is off.
 */
class DefaultAttributionGate(
    private val configAgent: SdkConfigAgent,
    metrics: MetricsService,
    logger: ClLogger,
    gameApi: GameApi,
) : AttributionGate {
    override fun isEnabled(): Boolean = configAgent.isPlayerAttributionEnabled
}
