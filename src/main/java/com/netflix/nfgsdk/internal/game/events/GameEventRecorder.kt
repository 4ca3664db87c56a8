package com.netflix.nfgsdk.internal.game.events

import android.content.Context
import com.netflix.cl.model.event.discrete.DiscreteEvent

/**
 * The lifecycle events of the game-play session under way (missing from the first commit, written
 * from GameSessionTracker): a start clears them, and each start, heartbeat and stop is kept in order.
 */
class GameEventRecorder(context: Context) {
    private val events = mutableListOf<DiscreteEvent>()

    @Synchronized
    fun record(event: DiscreteEvent) {
        events.add(event)
    }

    fun recordStop(event: DiscreteEvent) = record(event)

    @Synchronized
    fun clear() {
        events.clear()
    }
}
