package com.netflix.games.social.ui.d

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only `false` visibility values, i.e. when the app is not visible.
 */
class BackgroundVisibilityFilter(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {

    /**
     * True values are dropped. Emission suspends until downstream returns.
     */
    override suspend fun emit(value: Boolean) {
        if (!value) {
            downstream.emit(value)
        }
    }
}
