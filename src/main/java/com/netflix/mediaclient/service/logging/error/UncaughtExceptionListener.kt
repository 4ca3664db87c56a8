package com.netflix.mediaclient.service.logging.error

/**
 * Hears a thread's uncaught exception before the handler that was in place (missing from the first
 * commit): the crash handler that CrashReporter.installUncaughtHandler calls, under the name
 * ThreadExceptionHandler implements.
 */
interface UncaughtExceptionListener : CrashHandler {
    fun onUncaughtException(thread: Thread, e: Throwable, handler: Thread.UncaughtExceptionHandler)

    override fun handleCrash(thread: Thread, throwable: Throwable, previous: Thread.UncaughtExceptionHandler) =
        onUncaughtException(thread, throwable, previous)
}
