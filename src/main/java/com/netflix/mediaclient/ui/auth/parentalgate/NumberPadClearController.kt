package com.netflix.mediaclient.ui.auth.parentalgate

import td.e0_2
import td.g0_2
import td.z_2

class NumberPadClearController {
    /**
     * Kept private; callers only see it through resetEvent, so emitting happens in reset().
     */
    private val mutableResetEvent: z_2<Unit> = g0_2.b(0, 0, null, 7, null)
    val resetEvent: e0_2<Unit> = mutableResetEvent

    suspend fun reset() {
        mutableResetEvent.emit(Unit)
    }
}
