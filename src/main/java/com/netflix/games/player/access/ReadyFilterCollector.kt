package com.netflix.games.player.access

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards to a downstream collector only the results
 * whose status is not NOT_READY.
 */
internal class ReadyFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T must be AccessResult at runtime, otherwise this cast throws.
        if ((value as AccessResult).status() != AccessStatus.NOT_READY) {
            downstream.emit(value)
        }
    }
}
