package com.netflix.nfgsdk.internal.e.e.a

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the non-empty lists of the wrapped flow.
 */
internal class NonEmptyFlow(private val flow: Flow<List<Achievement>>) : Flow<List<Achievement>> {
    override suspend fun collect(collector: FlowCollector<List<Achievement>>) {
        // Each collect wraps its own collector, so empty lists never reach it.
        flow.collect(FlowEmitter(collector))
    }
}
