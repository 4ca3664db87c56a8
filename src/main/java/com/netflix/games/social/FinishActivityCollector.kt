package com.netflix.games.social

import td.f_2

internal class FinishActivityCollector(
    private val activity: InGameSocialActivity
) : f_2<Unit?> {
    /**
     * Null emissions are ignored, so only a non-null Unit finishes the activity.
     */
    override suspend fun emit(value: Unit?) {
        if (value != null) {
            activity.finish()
        }
    }
}
