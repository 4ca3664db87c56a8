/*
 * Sends reset signals through a shared flow with no replay or buffer, so reset suspends until
 * current collectors take the signal, and a signal sent with no collectors is lost.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class NumberPadClearController {
    private val mutableResetEvent: MutableSharedFlow<Unit> = MutableSharedFlow()
    val resetEvent: SharedFlow<Unit> = mutableResetEvent

    suspend fun reset() {
        mutableResetEvent.emit(Unit)
    }
}
