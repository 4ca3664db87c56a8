package com.netflix.games.social.ui.e

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only the `true` values of a [Boolean] flow to [collector]
 *
 * @see FilteredFlow
 * @see DiffCollector
 */
class FilteredCollector constructor(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    /**
     * False values are dropped, so downstream can see repeated true values with nothing in
     * between.
     */
    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
