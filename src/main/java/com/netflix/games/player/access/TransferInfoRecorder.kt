package com.netflix.games.player.access

internal class TransferInfoRecorder(private val service: PlayerAccessService) {
    
    /**
     * Takes the pending transfer info and, if there is any, resets the access
     * event and records the transfer info.
     */
    fun run() {
        val accessEvent = service.takeTransferInfo()
        // With no pending transfer info, neither the access event reset nor the metric happens.
        if (accessEvent != null) {
            service.setAccessEvent(PlayerAccessEvent(null, null))
            service.metricsTracker().recordMetric(accessEvent)
        }
    }
}
