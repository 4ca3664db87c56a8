/*
 * Telemetry API implementation that passes event logging to an EventSink and answers attribution
 * questions through an AttributionGate. The synchronous attribution check asks the gate directly.
 * The callback form runs as a coroutine in this object's own scope and answers false without
 * asking the gate when the transport is unavailable or the recorder's health check fails.
 */
package com.netflix.games.performance.telemetry

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.api.GameApi
import com.netflix.games.api.GameApiComponent
import com.netflix.games.transport.Recorder
import com.netflix.games.transport.Transport

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TelemetryClientImpl(
    private val transport: Transport,
    private val recorder: Recorder,
    private val eventSink: EventSink,
    private val attribution: AttributionGate,
    override val gameApi: GameApi,
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
    private val name: String = "TelemetryClientImpl",
) : GameApiComponent,
    TelemetryApi,
    TelemetryExtendedApi,
    CoroutineScope {

    override fun clientName(): String {
        return name
    }

    override fun logEvent(event: InGameEvent) {
        eventSink.logEvent(event)
    }

    override fun sendCLEvent(eventName: String, jsonPayload: String) {
        eventSink.sendCLEvent(eventName, jsonPayload)
    }

    override fun shouldEnablePlayerAttribution(): Boolean {
        return attribution.isEnabled()
    }

    override fun shouldEnablePlayerAttribution(callback: Callback<Boolean>) {
        // Uses this object's coroutineContext, which is Dispatchers.IO by default, so the callback
        // runs on that dispatcher and not on the caller's thread.
        launch {
            val result: NetflixResult<Boolean> = if (!transport.isAvailable()) {
                NetflixResult.withData(false)
            } else {
                val healthCheckPassed = recorder.checkHealth()
                // A failed health check short-circuits to false, so the gate is asked only after
                // both transport and recorder checks pass.
                if (!healthCheckPassed) {
                    NetflixResult.withData(false)
                } else {
                    val result = shouldEnablePlayerAttribution()
                    NetflixResult.withData(result)
                }
            }

            callback.onResult(result)
        }
    }

    companion object
}
