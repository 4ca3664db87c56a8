/*
 * Finishes the held activity on each non-null emitted value and ignores null emissions.
 */
package com.netflix.games.social

import kotlinx.coroutines.flow.FlowCollector

internal class FinishActivityCollector(
    private val activity: InGameSocialActivity
) : FlowCollector<Unit?> {
    override suspend fun emit(value: Unit?) {
        if (value != null) {
            activity.finish()
        }
    }
}
