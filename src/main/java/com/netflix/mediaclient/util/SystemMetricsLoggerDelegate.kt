/*
 * Provides one shared coroutine exception handler that logs each uncaught exception at debug level
 * under the menu settings tag and does not rethrow it.
 */
@file:JvmName("SystemMetricsLoggerDelegate")

package com.netflix.mediaclient.util

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Extending the context-element base with the handler key lets this object be added directly to a
 * coroutine context.
 */
val exceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.debug(
            MenuSettingsViewModel.logTag,
            "CoroutineExceptionHandler caught exception $exception"
        )
    }
}
