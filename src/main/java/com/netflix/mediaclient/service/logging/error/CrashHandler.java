package com.netflix.mediaclient.service.logging.error;

/**
 * Handles a thread's uncaught exception before the previous handler does (missing from the first
 * commit; CrashReporter.installUncaughtHandler calls it from the default handler it installs).
 */
public interface CrashHandler {
    void handleCrash(Thread thread, Throwable throwable, Thread.UncaughtExceptionHandler previous);
}
