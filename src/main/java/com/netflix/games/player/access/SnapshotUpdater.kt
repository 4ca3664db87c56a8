/*
 * Recomputes the service's ready flag, then sends the service's current snapshot to the metrics
 * tracker.
 */
package com.netflix.games.player.access

internal class SnapshotUpdater(private val service: PlayerAccessService) {
    
    fun run() {
        service.setReady(service.checkReady())
        service.metricsTracker().updateSnapshot(service.getSnapshot())
    }
}
