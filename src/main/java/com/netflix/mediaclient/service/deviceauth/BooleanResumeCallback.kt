/*
 * Adapts a Boolean callback into a coroutine resume: each invocation completes the wrapped
 * continuation successfully with the value received.
 */
package com.netflix.mediaclient.service.deviceauth

import kotlinx.coroutines.CancellableContinuation

internal class BooleanResumeCallback(private val continuation: CancellableContinuation<Boolean>) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        resumeWithValue(p1)
    }

    fun resumeWithValue(p1: Boolean) {
        continuation.resumeWith(Result.success(p1))
    }
}
