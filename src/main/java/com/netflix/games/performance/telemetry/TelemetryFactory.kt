/*
 * Builds the public TelemetryApi by assembling a TelemetryClientImpl with a default event sink and
 * a default attribution gate from the supplied SDK services.
 */
package com.netflix.games.performance.telemetry

import com.netflix.games.api.GameApi
import com.netflix.games.cl.ClLogger
import com.netflix.games.transport.Recorder
import com.netflix.games.transport.Transport
import com.netflix.mediaclient.service.MetricsService
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.GameAppContext

object TelemetryFactory {
    @JvmStatic
    fun create(
        gameApi: GameApi,
        logger: ClLogger,
        appContext: GameAppContext,
        platform: NetflixPlatform,
        metrics: MetricsService,
        configAgent: SdkConfigAgent,
        transport: Transport,
        recorder: Recorder,
    ): TelemetryApi {
        // Coroutine context and client name keep their constructor defaults, so attribution
        // callbacks run on Dispatchers.IO and clientName returns "TelemetryClientImpl". The same
        // gameApi goes to the sink, the gate and the client.
        return TelemetryClientImpl(
            transport,
            recorder,
            DefaultEventSink(gameApi, logger, metrics, appContext),
            DefaultAttributionGate(configAgent, metrics, logger, gameApi),
            gameApi,
        )
    }
}
