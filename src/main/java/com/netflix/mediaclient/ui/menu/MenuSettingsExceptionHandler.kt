/*
 * Supplies a coroutine exception handler that reports uncaught coroutine exceptions to the error
 * log under the menu settings view model's tag.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.mediaclient.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The parameter's type admits only the handler key object, so this element is always stored under
 * that key.
 */
internal class MenuSettingsExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception is only logged through its string form; the context is ignored and nothing
        // is rethrown.
        Log.e(
            MenuSettingsViewModel.logTag, "CoroutineExceptionHandler caught exception $exception"
        )
    }
}
