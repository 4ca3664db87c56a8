package com.netflix.mediaclient.util

import com.netflix.mediaclient.Log
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The context the view models' coroutines start with (missing from the first commit; written where
 * SdkAuthViewModel names it): a failure in one of them is logged rather than ending the app.
 */
object CoroutineContexts {
    private const val TAG = "nf_coroutines"

    private val base: CoroutineContext = CoroutineExceptionHandler { _, exception ->
        Log.e(TAG, "Coroutine failed: $exception")
    }

    fun base(): CoroutineContext = base
}
