package com.netflix.games.player.access

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that filters out NOT_READY access results of the upstream flow.
 */
internal class ReadyFilteredFlow(private val upstream: Flow<AccessResult>) : Flow<AccessResult> {
    override suspend fun collect(collector: FlowCollector<AccessResult>) {
        // Upstream runs unchanged; only the wrapped collector skips NOT_READY results, per
        // collection.
        upstream.collect(ReadyFilterCollector(collector))
    }
}
