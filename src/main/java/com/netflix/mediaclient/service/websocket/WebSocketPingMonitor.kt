/*
 * Keeps a WebSocket alive by sending a ping text on a timer, and calls a reconnect callback when
 * too much time passes without a reset. A coroutine loop wakes once per check interval and
 * measures the time since lastPingTime. It pings once the ping interval has passed and reconnects
 * once the timeout has passed. Callers pass in the socket with setWebSocket and push the deadline
 * back with resetLastPing.
 */
package com.netflix.mediaclient.service.websocket

import com.netflix.games.internal.Clock
import com.netflix.mediaclient.Log
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.WebSocket
import kotlinx.coroutines.delay

class WebSocketPingMonitor(
    val pingIntervalMs: Long = 30_000L,
    private val pongCheckIntervalMs: Long = pingIntervalMs / 3,
    private val timeoutMs: Long = 300_000L,
    val responseTimeoutMs: Long = 5_000L,
    private val onReconnect: () -> Unit,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
) {
    private val tag: String = "nf_websocket_ping"
    private var webSocket: WebSocket? = null
    /**
     * Sending a ping does not update this; only start, resetLastPing and a reconnect do.
     */
    private var lastPingTime: Long = 0L
    private var job: Job? = null
    private val pingMessage = "ECHO ping"
    private val isRunning: AtomicBoolean = AtomicBoolean(false)

    private fun sendPing() {
        val currentWs = webSocket
        if (currentWs == null) {
            Log.e(tag, "Websocket not opened, unable to send ping!")
            return
        }
        Log.d(tag, "Sending ping")
        currentWs.send(pingMessage)
    }

    fun setWebSocket(webSocket: WebSocket?) {
        this.webSocket = webSocket
    }

    fun start() {
        // Any earlier loop is cancelled first, so calling start again restarts monitoring instead
        // of running two loops.
        job?.cancel()
        job = null
        isRunning.set(false)
        Log.d(tag, "Ping monitoring stopped")

        if (isRunning.compareAndSet(false, true)) {
            Log.d(tag, "Starting ping monitoring system...")

            lastPingTime = Clock.now()
            job = scope.launch {
                while (isActive) {
                    val now = Clock.now()
                    // Elapsed time is taken once per round, before any reset below.
                    val elapsed = now - lastPingTime
                    if (elapsed > timeoutMs) {
                        Log.d(tag, "Ping timed out, reopening WebSocket")
                        onReconnect()
                        lastPingTime = now
                    }
                    // Both checks use the same elapsed value, so a reconnect round also pings. For
                    // example, at elapsed 40_000 the loop pings each round but does not reconnect.
                    if (elapsed >= pingIntervalMs) {
                        sendPing()
                    }

                    delay(pongCheckIntervalMs)
                }
            }
        } else {
            Log.d(tag, "Ping monitoring already running, skipping start")

        }
    }

    /**
     * Moves both the ping and the timeout deadlines forward from now.
     */
    fun resetLastPing() {
        lastPingTime = Clock.now()
    }

}
