/*
 * Coroutine exception handler for handle fetch coroutines: it logs the uncaught exception under
 * the auto-handle tag instead of rethrowing it.
 */
package com.netflix.nfgsdk.internal.playeridentity

import com.netflix.mediaclient.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class PrefetchExceptionHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.error("nf_identity_autoHandle", "prefetchAutoHandle Failed exception: $exception")
    }
}
