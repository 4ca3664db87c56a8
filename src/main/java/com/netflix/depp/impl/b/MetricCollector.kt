package com.netflix.depp.impl.b

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharedFlow as e0_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow as z_2

/**
 * Emits each submitted key at most once. A key is emitted when an item with that key is visible
 * in the list and, if any metrics are registered, at least one of them accepts the key.
 */
internal class MetricCollector(
        private val lazyListState: LazyListState, initialMetrics: Set<Metric>
) : MetricSource {

    private val events: z_2<Any> = MutableSharedFlow(0, 1)

    private val observable: e0_2<Any> = events.asSharedFlow()

    override fun observe(): e0_2<Any> = observable

    override suspend fun submit(event: Any) {
        withContext(Dispatchers.Default) {
            // Keys already emitted return early, so each key is emitted at most once.
            if (seen.contains(event)) return@withContext
            val all =
                    lazyListState
                            .layoutInfo
                            .visibleItemsInfo
            val filtered = if (metrics.isEmpty()) all else all.filter { visibleItem ->
                metrics.any { metric ->
                    metric.matches(lazyListState, event) }
                }
            // Only a key matching a visible item is recorded; otherwise it stays unrecorded and
            // can be submitted again.
            if (filtered.any { it.key == event }) {
                if (!synchronized(seen) { seen.add(event) }) return@withContext
                events.emit(event)
            }
        }
    }

    private val seen = mutableSetOf<Any>()
    private val seenSnapshot = seen.toSet()
    /**
     * Copied from the caller's set; empty means every visible item passes.
     */
    private val metrics = initialMetrics.toMutableSet()
}
