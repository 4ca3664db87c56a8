/*
 * Tells the service's metrics tracker to flush its metrics when run.
 */
package com.netflix.games.player.access

internal class MetricsFlusher(private val service: PlayerAccessService) {
    
    fun run() {
        service.metricsTracker().flushMetrics()
    }
}
