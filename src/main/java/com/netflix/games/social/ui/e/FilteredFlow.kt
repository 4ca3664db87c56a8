package com.netflix.games.social.ui.e

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a [Flow] on [Boolean] so that only its `true` values are emitted
 *
 * @see DiffCollector
 * @see FilteredCollector
 */
class FilteredFlow constructor(
    private val flow: Flow<Boolean>
) : Flow<Boolean> {
    /**
     * Each collect call wraps the given collector anew, so every collection is filtered on its
     * own.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        flow.collect(FilteredCollector(collector))
}
